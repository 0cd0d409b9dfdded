package objectboxrx

import io.objectbox.reactive.DataSubscription
import io.reactivex.rxjava3.functions.Cancellable

/**
 * Cancels the data subscription when the stream is disposed.
 */
class SubscriptionCancellable(private val subscription: DataSubscription) : Cancellable {

    override fun cancel() {
        subscription.cancel()
    }
}
