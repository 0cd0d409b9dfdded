package app.binding2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.config.NetworkMonitor
import hr.ObservableFilter
import or.addTo
import or.subscribeBy
import vq.AndroidSchedulers
import xq.CompositeDisposable

class NetworkStateObserver(
    val observer: NetworkMonitor,
    actionNetworkEnable: OfflineSnackbarAction
) : DefaultLifecycleObserver {

    /**
     * The assignment compiles only because OfflineSnackbarAction is a () -> Unit.
     */
    val onNetworkEnabled: (() -> Unit) = actionNetworkEnable
    val disposables = CompositeDisposable()

    override fun p(owner: LifecycleOwner) {
        // Only true availability values pass, so the callback fires on connect and never on loss.
        ObservableFilter(observer.debouncedAvailability, BooleanPredicate)
            .r(AndroidSchedulers.a())
            .subscribeBy(onNext = { onNetworkEnabled() })
            .addTo(disposables)
    }

    override fun l(owner: LifecycleOwner) {
        disposables.d()
    }

    override fun n(owner: LifecycleOwner) {
        owner.lifecycle.c(this)
        disposables.d()
    }
}
