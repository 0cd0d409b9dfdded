package app.message

import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext

class FetchMessageInvoker(
    private val repository: MessageRepositoryImpl<Any>,
    private val admin: Boolean,
    private val messageId: String
) : Function0<CompletableResumeNext> {

    /** For the message service itself, repeating a fetch of the newest message with the same ratio. */
    @Suppress("UNCHECKED_CAST")
    constructor(service: MessageService<*>, withFallback: Boolean, imageRatio: String) :
        this(service as MessageRepositoryImpl<Any>, withFallback, imageRatio)

    /**
     * The fetch runs only when invoked, using the admin flag fixed at construction.
     */
    override fun invoke(): CompletableResumeNext {
        return repository.fetchMessage(messageId, admin)
    }
}
