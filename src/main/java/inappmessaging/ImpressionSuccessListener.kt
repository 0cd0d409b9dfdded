package inappmessaging

import com.google.android.gms.tasks.OnSuccessListener
import messages.DisplayMessage

/**
 * Records the impression once the installation id is known.
 */
class ImpressionSuccessListener(val logger: EventLogger, val message: DisplayMessage) : OnSuccessListener<String> {

    override fun onSuccess(result: String) {
        logger.logImpression(message, result)
    }
}
