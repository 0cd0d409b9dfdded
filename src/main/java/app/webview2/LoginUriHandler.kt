/*
 * Shows a Uri in the view model by storing its string form as the login URL.
 */
package app.webview2

import android.net.Uri

class LoginUriHandler(private val viewModel: BaseWebViewModel) : Function1<Uri, Unit> {
    override fun invoke(it: Uri) {
        viewModel.setLoginUrl(it.toString())
    }
}
