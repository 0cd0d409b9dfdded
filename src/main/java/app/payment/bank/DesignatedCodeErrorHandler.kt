package app.payment.bank

import io.reactivex.rxjava3.functions.Consumer
import app.logging.Logger

/**
 * Logs a failure to read the designated code; the error still flows on to the subscriber.
 */
object DesignatedCodeErrorHandler : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Logger.FOREST.debug("Fetch designated code error : $t")
    }
}
