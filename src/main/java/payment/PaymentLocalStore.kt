/*
 * Keeps the payment feature's state in the private "payment" shared preferences, reached through
 * one lazily created process-wide instance. Writes use apply, so they return before reaching disk.
 */
package payment

import android.content.Context
import android.content.SharedPreferences
import app.payment.domain.PaymentStatus

/**
 * The payment feature's local state: device id, payment status, onboarding and auth flags.
 */
class PaymentLocalStore private constructor(val sharedPreferences: SharedPreferences) {

    /**
     * Returns 0 when no code was ever stored.
     */
    fun getPaymentStatusCode(): Int = sharedPreferences.getInt("payment_status_code", 0)

    fun setPaymentStatusCode(code: Int) {
        sharedPreferences.edit().putInt("payment_status_code", code).apply()
    }

    /** Stores the status given by its text; an unknown text stores UNREGISTERED. */
    fun setPaymentStatus(text: String) {
        setPaymentStatusCode((PaymentStatus.fromText(text) ?: PaymentStatus.UNREGISTERED).code)
    }

    fun saveDeviceId(deviceId: String) {
        sharedPreferences.edit().putString("uuid", deviceId).apply()
    }

    fun setRegistrationPromotionCouponIssued(issued: Boolean) {
        sharedPreferences.edit().putBoolean("registration_promotion_coupon_issued", issued).apply()
    }

    companion object {
        /**
         * Volatile lets other threads' unsynchronized first check see a store set by one thread.
         */
        @Volatile
        private var instance: PaymentLocalStore? = null

        fun getInstance(context: Context): PaymentLocalStore =
            instance ?: synchronized(this) {
                // The second null check stops two threads that both passed the first from each
                // creating a store.
                instance ?: PaymentLocalStore(context.getSharedPreferences("payment", Context.MODE_PRIVATE))
                    .also { instance = it }
            }
    }
}
