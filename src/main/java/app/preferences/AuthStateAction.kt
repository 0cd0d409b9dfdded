package app.preferences

import io.reactivex.rxjava3.functions.Action
import payment.PaymentDataManager

/**
 * Tells the SMS-auth observers the stored state once it is written.
 */
class AuthStateAction(private val completed: Boolean, private val manager: PaymentDataManager) : Action {
    override fun run() {
        manager.smsAuthSubject.onNext(completed)
    }
}
