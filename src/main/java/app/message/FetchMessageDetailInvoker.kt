package app.message

import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext

class FetchMessageDetailInvoker(
    private val repository: MessageRepositoryImpl<Any>,
    private val messageId: String,
    private val categoryId: String
) : Function0<CompletableResumeNext> {

    override fun invoke(): CompletableResumeNext {
        // Invoking acknowledges the message through ackMessage, with admin always false.
        return repository.ackMessage(messageId, categoryId, false)
    }
}
