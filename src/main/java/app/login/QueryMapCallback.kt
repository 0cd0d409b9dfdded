/*
 * A redirect listener that passes the redirect's query parameters to the login use case's callback
 * handling and ignores the URI itself.
 */
package app.login

import android.net.Uri
import app.webview2.BaseWebViewModel

class QueryMapCallback(
    val viewModel: LoginViewModel
) : BaseWebViewModel.OnRedirectListener {
    override fun onRedirect(uri: Uri?, queryMap: LinkedHashMap<String, String>) {
        viewModel.loginUseCase.handleLoginCallback(queryMap)
    }
}
