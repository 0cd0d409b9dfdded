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
        locationHeaderSubscription.addTo(disposables)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun clearBackgroundDisposables() {
        backgroundDisposables.dispose()
    }
}
