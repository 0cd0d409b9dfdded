package app.webview

import app.config.SharedHolder

/**
 * Ignores the SharedHolder it receives and has the owning CheckoutWebFragment call openTargetUrl.
 */
internal class RefreshOnCompleteHandler(
        private val owner: CheckoutWebFragment
) : Function1<SharedHolder, Unit> {
    override fun invoke(state: SharedHolder) {
        owner.openTargetUrl()
    }
}
