package callbacks

import app.payment.domain.PaymentStatus
import io.reactivex.rxjava3.functions.Action
import payment.PaymentDataManager

/**
 * Completion callback chosen by selector: 7 tells the payment-feature observers the new status.
 */
class MultiCallback(private val selector: Int, private val first: Any?, private val second: Any?) : Action {
    override fun run() {
        when (selector) {
            7 -> (second as PaymentDataManager).paymentFeatureSubject.onNext(first as PaymentStatus)
            else -> throw IllegalArgumentException("selector $selector")
        }
    }
}
