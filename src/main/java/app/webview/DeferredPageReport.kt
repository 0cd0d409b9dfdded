/*
 * Runs as a Runnable. It moves the owner's web view back one page, then opens product detail for
 * productId. Each of the three values becomes null if it is the text "undefined", and is then
 * passed through step.extractNumber. The parent's fragmentHost is passed when the parent is a
 * ProductParentFragment.
 */
package app.webview

import app.product2.ProductParentFragment

internal class DeferredPageReport(
        private val owner: WebViewFragment,
        private val productId: String,
        private val step: WebViewFragment.WebAppBridge,
        private val value1: String,
        private val value2: String,
        private val value3: String
) : Runnable {
    override fun run() {
        owner.binding.webView.goBack()
        owner.navigator.openProductDetail(
                productId,
                step.extractNumber(if (value1 == "undefined") null else value1),
                step.extractNumber(if (value2 == "undefined") null else value2),
                step.extractNumber(if (value3 == "undefined") null else value3),
                fragmentHost = (owner.parentFragment as? ProductParentFragment)?.fragmentHost
        )
    }
}
