/*
 * Calls the network-enabled action on the main thread each time the debounced availability stream
 * emits true, only between the owner's start and stop.
 */
package app.binding2

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class NetworkStateObserver(
    val observer: app.config.NetworkStateObserver,
    actionNetworkEnable: OfflineSnackbarAction
) : DefaultLifecycleObserver {

    val onNetworkEnabled: (() -> Unit) = actionNetworkEnable
    val disposables = CompositeDisposable()

    override fun onStart(owner: LifecycleOwner) {
        // BooleanPredicate passes only true values, so false emissions never reach the action.
        ObservableFilter(observer.debouncedAvailability, BooleanPredicate)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { onNetworkEnabled() })
            .addTo(disposables)
    }

    override fun onStop(owner: LifecycleOwner) {
        // clear keeps the container usable so the next onStart can subscribe again, while dispose
        // in onDestroy makes it refuse later additions.
        disposables.clear()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        disposables.dispose()
    }
}
