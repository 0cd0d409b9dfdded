/*
 * Callback that applies an IQ chat config and the user's chat setting to ProductTabViewModel. It
 * first sets the query text to the bubble text or a default string. Then, depending on the
 * setting, it sets icon visibility in both the state and the subject, and either shows the chat
 * with that text or hides it.
 */
package app.search3

import app.binding2.getStateValue
import app.binding2.isNotNullOrEmpty
import app.iq2.IqConfigBusinessModel
import com.quamenix.data.preferences.entity.IqChatSetting
import com.dorritor.my.catalogue.R

class IqChatStateHandler(private val viewModel: ProductTabViewModel) :
    (Pair<IqConfigBusinessModel, IqChatSetting>) -> Unit {
    override fun invoke(pair: Pair<IqConfigBusinessModel, IqChatSetting>) {
        val config = pair.first
        val setting = pair.second

        // This is set before the branch so that updateChatState reads the new text. Null or empty
        // bubble text falls back to the default string resource.
        viewModel.queryState.set(
            if (config.bubble.bubbleText.isNotNullOrEmpty()) {
                config.bubble.bubbleText
            } else {
                viewModel.application.getString(R.string.text_app_iq_chat_default_wording)
            }
        )
        when (setting) {
            IqChatSetting.SHOW_ICON_AND_MESSAGE -> {
                viewModel.iconVisibleState.set(config.icon.show)
                viewModel.iconVisibleSubject.onNext(config.icon.show)
                // The chat is shown only when both icon.show and bubble.show are true.
                // SHOW_ICON_ONLY and OFF always hide it.
                if (config.icon.show && config.bubble.show) {
                    viewModel.updateChatState(viewModel.queryState.getStateValue())
                } else {
                    viewModel.hideChat()
                }
            }
            IqChatSetting.SHOW_ICON_ONLY -> {
                viewModel.iconVisibleState.set(config.icon.show)
                viewModel.iconVisibleSubject.onNext(config.icon.show)
                viewModel.hideChat()
            }
            // OFF hides the icon whatever config.icon.show says.
            IqChatSetting.OFF -> {
                val hidden = false
                viewModel.iconVisibleState.set(hidden)
                viewModel.iconVisibleSubject.onNext(hidden)
                viewModel.hideChat()
            }
        }
    }
}
