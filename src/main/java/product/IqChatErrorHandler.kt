package product

import timber.log.Timber

/** A failed chat config or setting stream leaves the chat as it is; the error is only logged. */
object IqChatErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error, "iq chat setting error")
    }
}
