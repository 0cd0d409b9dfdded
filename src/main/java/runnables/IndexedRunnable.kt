package runnables

import inappmessaging.ImpressionListener
import messages.DisplayMessage

/**
 * Runnable picked by kind. Kind 10 tells an impression listener (first) about a message (second).
 */
class IndexedRunnable(val kind: Int, val first: Any?, val second: Any?) : Runnable {

    override fun run() {
        when (kind) {
            10 -> (first as ImpressionListener).impressionDetected(second as DisplayMessage)
        }
    }
}
