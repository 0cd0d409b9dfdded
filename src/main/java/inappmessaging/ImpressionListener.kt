package inappmessaging

import messages.DisplayMessage

/**
 * Told when a message was shown to the user.
 */
fun interface ImpressionListener {
    fun impressionDetected(message: DisplayMessage)
}
