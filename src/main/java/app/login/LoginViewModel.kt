package app.login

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
    val webBrowserUseCase: WebBrowserUseCase,
    val iqUseCase: IqChatPresenter,
    val paymentHelper: SessionController
) : BaseWebViewModel(useCase, webBrowserUseCase, iqUseCase), LifecycleObserver {

    var observing = false
    val backgroundDisposables = xq.a_2()

    val resultSubject: tr.b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")

    val logoutSubject: tr.b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")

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
            .m()
        or.a_2.a(cookieSync, backgroundDisposables)

        val urlSubscription = useCase.observeUrlToLoad()
            .v(yq.e_2<String> { loadUrl(it) }, ar.a_2.e, ar.a_2.c)
        or.a_2.a(urlSubscription, backgroundDisposables)

        val locationHeaderSubscription = useCase.observeLocationHeaderUrl()
            .v(yq.e_2<String> { locationHeaderUrl -> loadUrl(locationHeaderUrl) }, ar.a_2.e, ar.a_2.c)
        or.a_2.a(locationHeaderSubscription, disposables)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun clearBackgroundDisposables() {
        backgroundDisposables.d()
    }
}
