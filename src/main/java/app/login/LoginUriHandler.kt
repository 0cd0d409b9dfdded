/*
 * Stores the login URI as a string in the view model's login URL state.
 */
package app.login

import android.net.Uri

class LoginUriHandler(
    val viewModel: LoginViewModel
) : (Uri) -> Unit {
    override fun invoke(loginUri: Uri) {
        viewModel.loginUrlState.set(loginUri.toString())
    }
}
