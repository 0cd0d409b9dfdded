package iqchat

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.floatingactionbutton.FloatingActionButton
import io.IqSpeechBubbleTooltip

/**
 * The IQ chat speech bubble of one screen, shown beside its chat button. Tapping the bubble text
 * works like tapping the button; the close icon only dismisses the bubble.
 */
class IqChatHelper private constructor(private val tooltip: IqSpeechBubbleTooltip) {

    companion object {
        fun create(context: Context, lifecycleOwner: LifecycleOwner): IqChatHelper =
            IqChatHelper(IqSpeechBubbleTooltip.createTooltip(context, lifecycleOwner))
    }

    fun attach(button: FloatingActionButton, text: String, onShown: () -> Unit, onHidden: () -> Unit) {
        tooltip.balloon.setOnBalloonDismissListener { onHidden() }
        tooltip.show(
            anchor = button,
            iqSpeechBubbleText = text,
            onTextClick = {
                tooltip.balloon.dismiss()
                button.performClick()
            },
            onCloseClick = {}
        )
        onShown()
    }

    fun destroy() {
        tooltip.balloon.dismiss()
    }
}
