/*
 * Registers a redirect listener for the URI that forwards its query parameters to login callback
 * handling.
 */
package app.login

import android.net.Uri

class UriNavigationHandler(
    val viewModel: LoginViewModel
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        viewModel.addRedirectListener(uri, QueryMapCallback(viewModel))
    }
}
