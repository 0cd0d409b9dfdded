package app.webview

import app.binding2.isNotNullOrEmpty
import app.iq2.IqConfigBusinessModel
import com.quamenix.data.preferences.entity.IqChatSetting

/**
 * Applies a loaded IqConfigBusinessModel and IqChatSetting to the owner's view model. It stores a
 * draft chat URL, passes the icon flag to loading2 and enabled, and shows or hides the bubble
 * according to the setting. At the end it forces enabled off when previousState no longer equals
 * the owner's lastVisitedUrl.
 */
internal class IqChatUpdater(
        private val owner: WebViewFragment,
        private val pageInfo: String,
        private val previousState: String
) : Function1<Pair<IqConfigBusinessModel, IqChatSetting>, Unit> {
    override fun invoke(pair: Pair<IqConfigBusinessModel, IqChatSetting>) {
        val (data, setting) = pair
        // Example: with chat URL U and pageInfo P, the draft is U?pageInfo=P&appType=native_app,
        // with P inserted as given and not URL-encoded.
        val draftFooter = "${owner.featureFlagsConfiguration.iqChatUrl()}?pageInfo=$pageInfo&appType=native_app"
        owner.webViewModel.draft = draftFooter

        when(setting) {
            IqChatSetting.SHOW_ICON_AND_MESSAGE -> {
                owner.webViewModel.loading2.s(data.icon.show)
                owner.webViewModel.enabled.c(data.icon.show)
                // The bubble shows only when both the icon and the bubble are on. A null or empty
                // bubbleText falls back to the default wording string.
                if (data.icon.show && data.bubble.show) {
                    owner.webViewModel.showChatBubble(data.bubble.bubbleText.let {
                        if (it.isNotNullOrEmpty()) {
                            it
                        } else {
                            owner.getString(com.dorritor.my.catalogue.R.string.text_app_iq_chat_default_wording)
                        }
                    })
                } else {
                    owner.webViewModel.hideChatBubble()
                }
            }
            IqChatSetting.SHOW_ICON_ONLY -> {
                owner.webViewModel.loading2.s(data.icon.show)
                owner.webViewModel.enabled.c(data.icon.show)
                owner.webViewModel.hideChatBubble()
            }
            IqChatSetting.OFF -> {
                owner.webViewModel.loading2.s(false)
                owner.webViewModel.enabled.c(false)
                owner.webViewModel.hideChatBubble()
            }
        }

        // This check runs after every setting branch, so it overrides even SHOW_ICON_AND_MESSAGE.
        if (previousState != owner.lastVisitedUrl) {
            owner.webViewModel.enabled.c(false)
        }

    }
}
