package app.login2

import android.net.ConnectivityManager
import app.favorite.CacheCleanupTask
import app.ui.extensions.isNetworkConnected
import com.quamenix.selnolin.exceptions.NetworkNotAvailableException
import payment.PaymentDataManager
import wq.b_2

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

    init {
        sessionId = "1234567890123"
        inputCode = ""
        // Three attempts to start; SessionTimer.onFinish restores the same value.
        remainingAttempts = 3
    }

    fun checkLogin() {
        val loginSubject: tr.a_2<Boolean> = this.manager.loginSubject
        val accountPreferences = this.manager.accountPreferences
        // Publishes the SMS-auth-completed flag read from account preferences.
        loginSubject.c(accountPreferences.isSmsAuthCompleted())
    }

    fun connectAndRefresh(): b_2 {
        val connectivityManager: ConnectivityManager = this.manager.connectivityManager

        // Without a connection, no manager call is made and the returned b_2 carries a
        // NetworkNotAvailableException.
        if (isNetworkConnected(connectivityManager)) {
            // The chain runs deleteDeviceWithdrawal(true), then unregister, then
            // CacheCleanupTask(this, 3). unregister() itself is called here, when the chain is
            // built.
            return manager.deleteDeviceWithdrawal(true).c(manager.unregister()).f(CacheCleanupTask(this, 3))
        } else {
            val error: NetworkNotAvailableException = NetworkNotAvailableException()
            val completable: b_2 = b_2.i(error)
            return completable
        }
    }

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
