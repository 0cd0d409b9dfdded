package app.login

import io.reactivex.rxjava3.kotlin.addTo
import app.config.SharedHolder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.login2.SessionController
import app.iq.IqChatPresenter
import app.webview2.BaseWebViewModel
import app.webview2.WebBrowserUseCase

class LoginViewModel(
    val useCase: LoginUseCase,
    webBrowserUseCase: WebBrowserUseCase,
    iqUseCase: IqChatPresenter,
    val paymentHelper: SessionController
) : BaseWebViewModel(useCase, webBrowserUseCase, iqUseCase), LifecycleObserver {

    var observing = false
    val backgroundDisposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    val resultSubject: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")

    val logoutSubject: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")

    /**
     * Background subscriptions are also cleared here, in case ON_STOP does not come before the
     * model is cleared.
     */
    public override fun onCleared() {
        super.onCleared()
        clearBackgroundDisposables()
    }

    /**
     * This runs on every ON_START. Clearing on ON_STOP keeps a restart from stacking duplicate
     * cookie and URL subscriptions.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startObservingForForeground() {
        val cookieSync = useCase.observeAccountCookies()
            .subscribe()
        cookieSync.addTo(backgroundDisposables)

        val urlSubscription = useCase.observeUrlToLoad()
            .subscribe(io.reactivex.rxjava3.functions.Consumer<String> { loadUrl(it) }, io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
        urlSubscription.addTo(backgroundDisposables)

        val locationHeaderSubscription = useCase.observeLocationHeaderUrl()
            .subscribe(io.reactivex.rxjava3.functions.Consumer<String> { locationHeaderUrl -> loadUrl(locationHeaderUrl) }, io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
        locationHeaderSubscription.addTo(backgroundDisposables)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun clearBackgroundDisposables() {
        backgroundDisposables.clear()
    }

    /** The member id when the screen opened. */
    var initialUserId: String? = null

    /** Where the member id is read from. */
    val userPreferences: LoginUseCase get() = useCase

    /** Where a finished login is reported from. */
    val loginRepository: LoginUseCase get() = useCase

    /** Asks the screen to close, as the page's close request does. */
    val closeEvent: io.reactivex.rxjava3.core.Observable<SharedHolder> get() = closeSubject.hide()

    /** Asks the screen to open its target url again. */
    val reloadEvent: io.reactivex.rxjava3.core.Observable<SharedHolder> get() = reloadSubject.hide()

    val loginRequiredSubject: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")

    /** Asks the screen to start a login, when the use case asks for one. */
    val loginRequiredEvent: io.reactivex.rxjava3.core.Observable<SharedHolder> get() = loginRequiredSubject.hide()

    /** Emits the account each time it changes. */
    val accountUpdated: io.reactivex.rxjava3.core.Observable<account.settings2.AccountSettingBusinessModel>
        get() = useCase.observeAccount()

    /** Forwards the use case's login requests to loginRequiredEvent, once per view model. */
    fun bindEvents() {
        if (observing) return
        observing = true
        useCase.observeLoginTrigger()
            .subscribe { loginRequiredSubject.onNext(SharedHolder) }
            .addTo(disposables)
    }

    /** Shows the login page, or the registration page when isRegistration is set. */
    fun requestLogin(isRegistration: Boolean, bffVersion: app.config.ApiVersion) {
        // handleLoginCallback checks the callback's state, so the login url carries a saved one.
        val loginUrl = when {
            isRegistration -> useCase.getRedirectUrl()
            else -> useCase.getLoginUrlWithState()
        }
        // The login page ends on the callback uri, whose query goes to handleLoginCallback: its listener is in place
        // before the page loads.
        useCase.getCancelUrl()
            .doOnSuccess { app.webview2.RedirectUriHandler(this).invoke(android.net.Uri.parse(it)) }
            .flatMap { loginUrl }
            .subscribe({ loadUrl(it) }, { timber.log.Timber.e(it, "login url") })
            .addTo(disposables)
    }

    /**
     * Opens url. Without a logged-in member a login is asked for first, unless the page may be
     * seen without one.
     */
    fun openUrl(url: String?, forMiriFen: Boolean, isAuthOptional: Boolean) {
        if (url.isNullOrEmpty()) return
        if (!isAuthOptional && useCase.getUserId().isEmpty()) {
            loginRequiredSubject.onNext(SharedHolder)
            return
        }
        loadUrl(url)
    }

    /** Loads url again as it is, without a login check. */
    fun reloadUrl(url: String?) {
        url?.let { loadUrl(it) }
    }

    /** Shows the page kept from before, if any. */
    fun fetchInitialState() {
        currentUrl?.let { loadUrl(it) }
    }

    /** The page has checked out the products scanned in the store: the checkout state goes. */
    fun deleteScannedProducts() {
        useCase.clearCheckoutState()
    }
}
