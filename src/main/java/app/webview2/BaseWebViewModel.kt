/*
 * Holds the shared state of a web page screen: observable fields the view binds to, subjects that
 * carry one-off events, and a map of redirect listeners keyed by Uri. Construction subscribes
 * ProductImageListHandler to the use case's remote config stream and then asks for a refresh, so
 * imageListState gets its app and bank links once a config arrives. Handlers such as
 * LoginUriHandler, RedirectUriHandler and QueryParamForwarder take this view model and write into
 * its fields and subjects.
 */
package app.webview2

import android.net.Uri
import app.config.SharedHolder
import cookie.CookieDataManager
import externallinks.ExternalAppLinksBusinessModel
import app.iq.IqChatPresenter
import app.login.LoginUseCase
import app.viewmodel.ChatViewModel
import java.util.LinkedHashMap
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.kotlin.addTo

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
     * Must be assigned before its first read, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventTracker: CookieDataManager
    var currentUrl: String? = null

    /**
     * setLoginUrl, loadUrl, loadPage and LoginUriHandler all write here, so it holds whichever
     * value was set last.
     */
    val loginUrlState: ObservableField<String> =
        ObservableField()
    val accessTokenState: ObservableField<String> =
        ObservableField()
    @JvmField
    val loadingState: ObservableBoolean = ObservableBoolean(false)
    @JvmField
    val errorState: ObservableBoolean = ObservableBoolean(false)
    @JvmField
    val completedState: ObservableBoolean =
        ObservableBoolean(false)
    /**
     * Keeps insertion order, and adding a listener for a Uri already present replaces it without
     * moving its position.
     */
    val redirectListeners: LinkedHashMap<Uri, OnRedirectListener> =
        LinkedHashMap()
    /**
     * Publish subjects replay nothing, so only subscribers present at emission time see an event.
     */
    val closeSubject: PublishSubject<SharedHolder> =
        PublishSubject.create()
    val backSubject: PublishSubject<SharedHolder> =
        PublishSubject.create()
    val retrySubject: PublishSubject<SharedHolder> =
        PublishSubject.create()
    val reloadSubject: PublishSubject<SharedHolder> =
        PublishSubject.create<SharedHolder>()
    val finishSubject: PublishSubject<SharedHolder> =
        PublishSubject.create()
    val redirectUriSubject: PublishSubject<Uri> =
        PublishSubject.create()
    val queryParamsSubject: PublishSubject<Pair<String, String>> =
        PublishSubject.create()
    val errorMessageSubject: PublishSubject<String> =
        PublishSubject.create()
    val dismissSubject: PublishSubject<SharedHolder> =
        PublishSubject.create()
    /**
     * Must stay above the init block, since initializers and init blocks run in source order and
     * the handler subscribed there writes this field.
     */
    val imageListState: ExternalAppLinksBusinessModel =
        ExternalAppLinksBusinessModel()
    val redirectUrlSubject: PublishSubject<String> =
        PublishSubject.create()

    /**
     * The subscription is made before refreshRemoteConfig is called, so the handler is listening
     * when that refresh publishes.
     */
    init {
        // The links that leave the app come with the remote config.
        webBrowserUseCase.observeUserInfo().subscribe { ProductImageListHandler(this).invoke(it) }
            .addTo(disposables)
        webBrowserUseCase.refreshRemoteConfig()
    }

    fun addRedirectListener(uri: Uri, listener: OnRedirectListener) {
        redirectListeners.put(uri, listener)
    }

    /**
     * A null value clears the field.
     */
    fun setLoginUrl(loginUrl: String?) {
        loginUrlState.set(loginUrl)
    }

    /** Has the page show url, through the same state the login URL goes through. */
    fun loadUrl(url: String) = setLoginUrl(url)

    /** As [loadUrl]; a null url clears the page state. */
    fun loadPage(url: String?) = setLoginUrl(url)

    /** The title the toolbar shows for the current page; a page's script may change it. */
    val titleState: ObservableField<String> = ObservableField()

    fun updateTitle(title: String) {
        titleState.set(title)
    }

    /**
     * Receives a redirect Uri and its query parameters. RedirectUriHandler registers
     * RedirectQueryListener as the implementation.
     */
    interface OnRedirectListener {
        fun onRedirect(uri: Uri?, queryMap: LinkedHashMap<String, String>)
    }
}
