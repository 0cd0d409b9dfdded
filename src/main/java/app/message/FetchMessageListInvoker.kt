/*
 * Defers a message list fetch: each invoke calls the repository's fetchMessageList with the stored
 * category, offset, limit and locale, with admin always false. The secondary constructor casts the
 * service, so it needs a MessageRepositoryImpl.
 */
package app.message

import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext

class FetchMessageListInvoker(
    private val repository: MessageRepositoryImpl<Any>,
    private val category: String?,
    private val offset: Int?,
    private val limit: Int?,
    private val locale: String
) : Function0<CompletableResumeNext> {

    /** For the message service itself, with the arguments of the list fetch it repeats. */
    @Suppress("UNCHECKED_CAST")
    constructor(service: MessageService<*>, category: String?, imageRatio: String, limit: Int?, offset: Int?) :
        this(service as MessageRepositoryImpl<Any>, category, offset, limit, imageRatio)

    override fun invoke(): CompletableResumeNext {
        return repository.fetchMessageList(category, offset, limit, false, locale)
    }
}
