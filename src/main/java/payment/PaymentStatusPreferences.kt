/*
 * Reads and writes payment state in a SharedPreferences store. Callers must assign it to
 * sharedPreferences before any accessor runs, because the property is lateinit and reading it
 * earlier throws. Every write uses apply, so the value is saved asynchronously, while a read right
 * after still sees it in memory.
 */
package payment

import android.content.SharedPreferences
import paymentoption.PaymentStatus

/**
 * 目的: 支払い情報種別やSMS認証回数などを保持するSharedPreferences
 */

class PaymentStatusPreferences {
    lateinit var sharedPreferences: SharedPreferences

    // 決済ステータス/ Payment status
    var paymentStatus: String
        get() = sharedPreferences.getString("payment_status", PaymentStatus.UNREGISTERED.text)
                ?: PaymentStatus.UNREGISTERED.text
        set(payStatus) = sharedPreferences.edit().putString("payment_status", payStatus).apply()

    // SMS認証試行可能な残回数/ SMS authentication remaining count
    val smsAuthenticationRemainingCount: Int
        get() = sharedPreferences.getInt("sms_authentication_remaining_count", 5)

    // デバイスID/ Device ID
    fun setDeviceId(deviceId: String) {
        sharedPreferences.edit().putString("uuid", deviceId).apply()
    }

    fun setRegistrationPromotionCouponIssued(issued: Boolean) {
        sharedPreferences.edit().putBoolean("registration_promotion_coupon_issued", issued).apply()
    }

    companion object {

        /**
         * Shared instance; as a lateinit, it throws if read before it is assigned.
         */
        lateinit var instance: PaymentStatusPreferences
    }
}
