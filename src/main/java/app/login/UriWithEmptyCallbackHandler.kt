/*
 * Registers a do-nothing redirect listener for the URI, so redirects to it are not handled.
 */
package app.login

import android.net.Uri

class UriWithEmptyCallbackHandler(
    val viewModel: LoginViewModel
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        viewModel.addRedirectListener(uri, EmptyQueryMapCallback())
    }
}
