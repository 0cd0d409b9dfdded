package app.productlist2

import app.config.NetworkStateObserver
import app.player.NetworkStatus
import io.reactivex.rxjava3.core.Observable

/** Each change of the network state, under the name the product list fragment reads. */
val NetworkStateObserver.networkStatus: Observable<NetworkStatus>
    get() = statusChanged
