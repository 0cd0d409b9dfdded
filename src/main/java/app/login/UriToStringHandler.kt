/*
 * Stores the URI's string form in the login URL state, as LoginUriHandler does.
 */
package app.login

import android.net.Uri

class UriToStringHandler(
    val viewModel: LoginViewModel
) : (Uri) -> Unit {
    override fun invoke(it: Uri) {
        viewModel.loginUrlState.set(it.toString())
    }
}
