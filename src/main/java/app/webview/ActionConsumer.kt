package app.webview

import app.binding2.getHostOrReport
import io.reactivex.rxjava3.functions.Consumer

internal class ActionConsumer(private val owner: WebViewFragment): Consumer<String>{
    override fun accept(url: String) {
        // When the host is not ready, the tab switches first; a null host skips the switch but
        // content still opens.
        if (owner.getHostOrReport()?.isReady() != true) {
            owner.getHostOrReport()?.let {
                it.fragNav.switchTab(it.transactionOptions)
            }
        }
        owner.navigator.openWebContent(
                url = url,
                title = owner.getTitleOf()
        )
    }
}
