/*
 * Registers a RedirectQueryListener for each Uri it receives and replaces any listener already
 * kept for that Uri.
 */
package app.webview2

import android.net.Uri

class RedirectUriHandler(private val viewModel: BaseWebViewModel) : Function1<Uri, Unit> {

    override fun invoke(uri: Uri) {
        viewModel.addRedirectListener(uri, RedirectQueryListener(viewModel))
    }
}
