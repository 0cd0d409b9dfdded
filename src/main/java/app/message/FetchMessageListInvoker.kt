package app.message

import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext

class FetchMessageListInvoker(
    private val repository: MessageRepositoryImpl<Any>,
    private val category: String?,
    private val offset: Int?,
    private val limit: Int?,
    private val locale: String
) : Function0<CompletableResumeNext> {

    override fun invoke(): CompletableResumeNext {
        // admin is always false here. category, offset and limit pass through and may be null.
        return repository.fetchMessageList(category, offset, limit, false, locale)
    }
}
