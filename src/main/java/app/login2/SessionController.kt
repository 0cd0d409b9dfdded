package app.login2

import android.net.ConnectivityManager
import app.ui.extensions.isNetworkConnected
import com.quamenix.selnolin.exceptions.NetworkNotAvailableException
import payment.PaymentDataManager
import io.reactivex.rxjava3.core.Completable

class SessionController(@JvmField val manager: PaymentDataManager) {
    @JvmField
    var remainingAttempts: Int
    @JvmField
    var sessionId: String
    @JvmField
    var analytics: Analytics? = null
    @JvmField
    var inputCode: String
    @JvmField
    var errorListener: ErrorListener? = null
    @JvmField
    var viewListener: ViewCallbacks? = null

    /** The payment data manager; the same object as manager. */
    val paymentDataManager: PaymentDataManager get() = manager

    /** The analytics the payment screens log their events to; the same object as analytics. */
    val firebaseAnalytics: Analytics? get() = analytics

    /** The app sets its crash reporter here; it is the error listener. */
    var crashlyticsListener: ErrorListener?
        get() = errorListener
        set(value) { errorListener = value }

    init {
        sessionId = "1234567890123"
        inputCode = ""
        // Three attempts to start; SessionTimer.onFinish restores the same value.
        remainingAttempts = 3
    }

    fun checkLogin() {
        val loginSubject: io.reactivex.rxjava3.subjects.BehaviorSubject<Boolean> = this.manager.loggedInSubject
        val accountPreferences = this.manager.accountPreferences
        // Publishes the SMS-auth-completed flag read from account preferences.
        loginSubject.onNext(accountPreferences.isSmsAuthCompleted())
    }

    /** Starts the entry anew after a login: the code typed so far is cleared and the attempts restored. */
    fun clearScanState() {
        inputCode = ""
        remainingAttempts = 3
    }

    /** The next time the member is signed in (at once when signed in now). */
    fun observeLogin(): io.reactivex.rxjava3.core.Observable<Boolean> = manager.loggedInSubject.filter { it }.take(1)

    /** The login screen returned signed in: the view hears of the successful login. */
    fun onActivityResult() {
        viewListener?.onLoginSuccess()
    }

    /** The view that hears of loading, successful logins and retries. */
    fun observeViewCallbacks(callbacks: ViewCallbacks) {
        viewListener = callbacks
    }

    /** Checks the account's device id against this device's (see PaymentDataManager.checkDeviceIdDoubleRegistered). */
    fun deviceIdFetch(deviceId: String) = manager.checkDeviceIdDoubleRegistered(deviceId)

    /** Stores the payment account's designated code, which the payment manager reads when it starts. */
    fun setDesignatedCode(code: String) = manager.accountPreferences.prefs.edit().putString("designated_code", code).apply()

    /** The member id the payment calls send from now on (getMemberId). */
    fun setEcMemberId(memberId: String) {
        manager.cachedMemberId = memberId
    }

    fun connectAndRefresh(): Completable {
        val connectivityManager: ConnectivityManager = this.manager.connectivityManager

        // Without a connection, no manager call is made and the returned Completable carries a
        // NetworkNotAvailableException.
        if (isNetworkConnected(connectivityManager)) {
            // The chain runs deleteDeviceWithdrawal(true), then resetPayment, then
            // the withdrawal analytics event. resetPayment() itself is called here, when the chain is
            // built.
            return manager.deleteDeviceWithdrawal(true).andThen(manager.resetPayment()).doOnComplete { analytics?.logEvent("uniqlo_pay", "uniqlo_pay_withdrawal", "withdrawal_by_customer") }
        } else {
            return Completable.error(NetworkNotAvailableException())
        }
    }

    fun sendEvent(label: String) = trackClick(label)

    fun trackEvent(label: String) = trackClick(label)

    /** Reports that the screen [label] was shown. */
    fun sendScreenView(label: String) = trackDisplay(label)

    fun trackClick(label: String) {
        // Tracking does nothing while analytics is null.
        if (analytics != null) {
            (analytics as app.login2.SessionController.Analytics).logAction("UniqloPay", "Click", label)
        }
    }

    fun trackDisplay(label: String) {
        if (analytics != null) {
            (analytics as app.login2.SessionController.Analytics).logAction("UniqloPay", "Display", label)
        }
    }

    fun reportError(fmt: String?, exception: Exception) {
        // Errors are dropped when no listener is set.
        if (errorListener != null) {
            errorListener!!.onError(exception.message, exception.localizedMessage, fmt, exception)
        }
    }

    /**
     * Same as reportError(fmt, exception), for a cause of any kind: source describes where it
     * came from.
     */
    fun reportError(source: String?, throwable: Throwable) {
        reportError(source, throwable as? Exception ?: Exception(throwable))
    }

    interface Analytics {
        fun logAction(str: String, str2: String, str3: String)

        fun logEvent(str: String, str2: String, str3: String?)

        fun logScreen(str: String)

        fun logUser(str: String)

        fun onStart()

        fun onStop()

        fun setFlags(z: Boolean, z2: Boolean)
    }

    interface ErrorListener {
        fun onError(str: String?, str2: String?, fmt: String?, exc: Exception)
    }

    interface ViewCallbacks {
        fun onLoadingChanged(z: Boolean)

        fun onLoginSuccess()

        fun onRetry()
    }
}
