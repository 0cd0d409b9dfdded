package app.message

import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext

class FetchMessageInvoker(
    private val repository: MessageRepositoryImpl<Any>,
    private val admin: Boolean,
    private val messageId: String
) : Function0<CompletableResumeNext> {

    /**
     * The fetch runs only when invoked, using the admin flag fixed at construction.
     */
    override fun invoke(): CompletableResumeNext {
        return repository.fetchMessage(messageId, admin)
    }
}
