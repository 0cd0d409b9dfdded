/*
 * Tracks connectivity as two streams: a boolean availability subject debounced by 3.5 s, and a
 * Wi-Fi/cellular NetworkStatus debounced by 100 ms. Construction reads the initial status and then
 * registers a NetworkStateCallback that feeds both streams, so updates can arrive from callback
 * and timer threads.
 */
package app.config

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.logging.Logger
import app.player.NetworkStatus
import io.reactivex.rxjava3.core.Observable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class NetworkStateObserver(context: Application) {
  val availabilitySubject: PublishSubject<Boolean> = androidx.activity.b_2.p("create(...)")
  /**
   * A value is emitted only after 3500 ms with no newer value, so a loss followed by a return
   * within that time yields only the return.
   */
  val debouncedAvailability = availabilitySubject.debounce(3500L, TimeUnit.MILLISECONDS)

  private var currentState: NetworkStatus = readCurrentNetworkState(context)
  /**
   * Replays the latest pushed status, if any, to each new subscriber of debouncedState.
   */
  private val networkStateSubject: BehaviorSubject<NetworkStatus> = BehaviorSubject.create()
  val debouncedState: Observable<NetworkStatus> =
      networkStateSubject.debounce(100L, TimeUnit.MILLISECONDS)

  /**
   * Synchronized because callback and timer threads both call it. A status equal to the current
   * one is dropped, so subscribers see only changes.
   */
  @Synchronized
  fun updateNetworkState(networkStatus: NetworkStatus) {
    if (currentState != networkStatus) {
      currentState = networkStatus
      networkStateSubject.onNext(networkStatus)
    }
  }

  /** Each change of the network state, debounced as debouncedState. */
  val statusChanged: Observable<NetworkStatus>
    get() = debouncedState

  @JvmName("debouncedStateOf")
  fun getDebouncedState(): Observable<NetworkStatus> {
    return debouncedState
  }

  init {
    val contextRef = WeakReference<Context>(context)
    val systemService = context.getSystemService("connectivity")
    val connectivityManager: ConnectivityManager? = systemService as? ConnectivityManager

    if (connectivityManager != null) {
      // currentState was read just before, so this emits only if the state changed between the two
      // reads.
      updateNetworkState(readNetworkState(connectivityManager))
      val builder =
          NetworkRequest.Builder()
              .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
              .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
      val request: NetworkRequest = builder.build()
      val callback =
          NetworkStateCallback(
              connectivityManager,
              this,
              contextRef,
          )
      // If registration throws, the callback is not registered and no system updates reach this
      // observer.
      try {
        connectivityManager.registerNetworkCallback(request, callback)
      } catch (security: SecurityException) {
        Logger.FOREST.log("occurred SecurityException when registerNetworkCallback: $security")
        FirebaseCrashlytics.getInstance().recordException(security)
      }
    }
  }

  companion object {
    /**
     * No active network gives null capabilities and both flags false; an active Wi-Fi network
     * gives wifiEnable true and mobileEnable false.
     */
    private fun readNetworkState(connectivityManager: ConnectivityManager): NetworkStatus {
      val networkCapabilities =
          connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
      return NetworkStatus(
          wifiEnable = networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false,
          mobileEnable = networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                  ?: false
      )
    }

    fun readCurrentNetworkState(context: Context): NetworkStatus {
      val systemService = context.getSystemService("connectivity")
      return (systemService as? ConnectivityManager)?.let(::readNetworkState) ?: NetworkStatus()
    }
  }
}
