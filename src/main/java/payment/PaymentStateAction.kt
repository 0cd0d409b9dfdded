package payment

import io.reactivex.rxjava3.functions.Action

/**
 * Stores the SMS-auth flag when one is given, then recomputes the registration status.
 */
class PaymentStateAction(private val manager: PaymentDataManager, private val completed: Boolean? = null) : Action {
    override fun run() {
        if (completed != null) {
            manager.local.sharedPreferences
                .edit()
                .putBoolean("sms_auth_completed", completed)
                .apply()
        }
        manager.updateRegistrationStatus()
    }
}
