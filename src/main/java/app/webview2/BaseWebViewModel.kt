package app.webview2

import android.net.Uri
import app.config.SharedHolder
import app.cookie.CookieDataManager
import app.externallinks.ExternalAppLinks
import app.iq.IqChatPresenter
import app.login.LoginUseCase
import app.viewmodel.ChatViewModel
import java.util.LinkedHashMap

/**
 * Base ViewModel for web view screens, handling login redirects.
 */
open class BaseWebViewModel(
    useCase: LoginUseCase,
    webBrowserUseCase: WebBrowserUseCase,
    iqUseCase: IqChatPresenter
) : ChatViewModel(useCase, iqUseCase) {

    val loginUseCase: LoginUseCase = useCase
    val webBrowserUseCase: WebBrowserUseCase = webBrowserUseCase
    val iqChatPresenter: IqChatPresenter = iqUseCase
    /**
     * Must be assigned before first use, or access throws UninitializedPropertyAccessException.
     */
    lateinit var eventTracker: CookieDataManager
    var currentUrl: String? = null

    val loginUrlState: h1.o_2<String> =
        h1.o_2()
    val accessTokenState: h1.o_2<String> =
        h1.o_2()
    val loadingState: h1.n_2 = h1.n_2(false)
    val errorState: h1.n_2 = h1.n_2(false)
    val completedState: h1.n_2 =
        h1.n_2(false)
    /**
     * Keeps insertion order. Adding the same Uri again replaces its listener but keeps its
     * original position.
     */
    val redirectListeners: LinkedHashMap<Uri, OnRedirectListener> =
        LinkedHashMap()
    val closeSubject: tr.b_2<SharedHolder> =
        tr.b_2()
    val backSubject: tr.b_2<SharedHolder> =
        tr.b_2()
    val retrySubject: tr.b_2<SharedHolder> =
        tr.b_2()
    val reloadSubject: tr.b_2<SharedHolder> =
        tr.b_2<SharedHolder>()
    val finishSubject: tr.b_2<SharedHolder> =
        tr.b_2()
    val redirectUriSubject: tr.b_2<Uri> =
        tr.b_2()
    val queryParamsSubject: tr.b_2<Pair<String, String>> =
        tr.b_2()
    val errorMessageSubject: tr.b_2<String> =
        tr.b_2()
    val dismissSubject: tr.b_2<SharedHolder> =
        tr.b_2()
    /**
     * Starts with no links; ProductImageListHandler fills app and bank links from remote config.
     */
    val imageListState: ExternalAppLinks =
        ExternalAppLinks(null)
    val redirectUrlSubject: tr.b_2<String> =
        tr.b_2()

    fun addRedirectListener(uri: Uri, listener: OnRedirectListener) {
        redirectListeners.put(uri, listener)
    }

    /**
     * A null URL is passed on unchanged.
     */
    fun setLoginUrl(loginUrl: String?) {
        loginUrlState.s(loginUrl)
    }

    /**
     * Receives the redirect Uri, which may be null, and its query parameters in insertion order.
     */
    interface OnRedirectListener {
        fun onRedirect(uri: Uri?, queryMap: LinkedHashMap<String, String>)
    }
}
