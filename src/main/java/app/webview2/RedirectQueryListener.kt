package app.webview2

import android.net.Uri
import app.config.SharedHolder
import java.util.LinkedHashMap

class RedirectQueryListener(private val viewModel: BaseWebViewModel) :
    BaseWebViewModel.OnRedirectListener {
    override fun onRedirect(uri: Uri?, queryMap: LinkedHashMap<String, String>) {
        val loginUseCase = viewModel.loginUseCase
        // Subscribes to auth completion before handling the query map, so a completion emitted
        // during handleLoginCallback is not missed.
        or.a_2.a(
            loginUseCase.observeAuthCompletion().v(
                SessionRefreshConsumer<SharedHolder>(viewModel),
                ar.a_2.e, ar.a_2.c),
            viewModel.disposables
        )
        loginUseCase.handleLoginCallback(queryMap)
    }
}
