/*
 * Opens a URL. If getHostOrReport finds no host that is ready, that host's tab is switched first;
 * then the owner's navigator opens the URL with the owner's title.
 */
package app.webview

import app.binding2.getHostOrReport
import yq.e_2

internal class ActionConsumer(private val owner: WebViewFragment): e_2<String>{
    override fun accept(url: String) {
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
