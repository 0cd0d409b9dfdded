/*
 * Handles a login redirect by listening for auth completion, which SessionRefreshConsumer answers,
 * and then passing the query map to handleLoginCallback.
 */
package app.webview2

import android.net.Uri
import app.config.SharedHolder
import java.util.LinkedHashMap
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo

class RedirectQueryListener(private val viewModel: BaseWebViewModel) :
    BaseWebViewModel.OnRedirectListener {
    override fun onRedirect(uri: Uri?, queryMap: LinkedHashMap<String, String>) {
        val loginUseCase = viewModel.loginUseCase
        // Subscribing first catches a completion signalled while handleLoginCallback runs, and
        // each redirect adds another subscription to disposables.
        loginUseCase.observeAuthCompletion().subscribe(
                SessionRefreshConsumer<SharedHolder>(viewModel),
                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION).addTo(viewModel.disposables)
        loginUseCase.handleLoginCallback(queryMap)
    }
}
