/*
 * Applies the IQ chat config and the user's chat setting to the view model. It chooses the bubble
 * text, sets icon and bubble visibility from the setting combined with the config's show flags,
 * and then calls refreshState.
 */
package app.home

import app.iq2.IqConfigBusinessModel
import app.util.isNotNullOrEmpty
import com.quamenix.data.preferences.entity.IqChatSetting
import com.dorritor.my.catalogue.R

class IqChatSettingHandler(val viewModel: HomeViewModel2) :
    (Pair<IqConfigBusinessModel, IqChatSetting>) ->
    Unit {

    override fun invoke(p1: Pair<IqConfigBusinessModel, IqChatSetting>) {
        with(viewModel) {
            with(p1.first) {
                // Uses the config's bubble text when it is present, and otherwise the default
                // wording string resource.
                iqBubbleText.s(
                    if (bubble.bubbleText.isNotNullOrEmpty()) {
                        bubble.bubbleText
                    } else {
                        application.getString(R.string.text_app_iq_chat_default_wording)!!
                    }
                )

                // The setting limits what the config allows. OFF hides both; SHOW_ICON_ONLY
                // follows icon.show and hides the bubble; SHOW_ICON_AND_MESSAGE needs both
                // icon.show and bubble.show for the bubble, so icon.show false hides the bubble
                // even when bubble.show is true.
                when (p1.second) {
                    IqChatSetting.OFF -> {
                        iqIconVisible.s(false)
                        iqBubbleVisible.s(false)
                    }

                    IqChatSetting.SHOW_ICON_ONLY -> {
                        iqIconVisible.s(icon.show)
                        iqBubbleVisible.s(false)
                    }

                    IqChatSetting.SHOW_ICON_AND_MESSAGE -> {
                        iqIconVisible.s(icon.show)
                        iqBubbleVisible.s(icon.show && this.bubble.show)
                    }
                }

                // Runs after the text and both visibility values are set, whichever setting
                // applies.
                refreshState()
            }
        }
    }
}
