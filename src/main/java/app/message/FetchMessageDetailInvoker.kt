package app.message

import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext

class FetchMessageDetailInvoker(
    private val repository: MessageRepositoryImpl<Any>,
    private val messageId: String,
    private val categoryId: String
) : Function0<CompletableResumeNext> {

    /** For the message service itself, with the device hash and token its registration repeats. */
    @Suppress("UNCHECKED_CAST")
    constructor(service: MessageService<*>, deviceHash: String, deviceToken: String) :
        this(service as MessageRepositoryImpl<Any>, deviceHash, deviceToken)

    override fun invoke(): CompletableResumeNext {
        // Invoking acknowledges the message through ackMessage, with admin always false.
        return repository.ackMessage(messageId, categoryId, false)
    }
}
