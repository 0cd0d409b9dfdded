package inappmessaging

import io.reactivex.rxjava3.functions.Consumer
import logging.Logging

/**
 * Error step of the impression lookup picked by kind. Kind 2 logs the failure.
 */
class ImpressionFunction(val kind: Int) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        when (kind) {
            2 -> Logging.error("Impression store read fail: " + t.message)
            else -> Logging.debug(t.toString())
        }
    }
}
