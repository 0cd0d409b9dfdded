package inappmessaging

import messages.DisplayMessage

/**
 * A message just shown, with the logger that records it.
 */
class DisplayTask(val logger: EventLogger, val message: DisplayMessage)
