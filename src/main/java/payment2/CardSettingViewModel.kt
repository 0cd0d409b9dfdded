package payment2

import androidx.databinding.ObservableBoolean
import app.error2.SharedHolder
import app.login2.PaymentBaseViewModel
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject
import payment.PaymentDataManager

/**
 * The view model of the pay settings screen ([CardSettingFragment]); its card settings come from
 * the payment data manager.
 */
class CardSettingViewModel(
    val paymentDataManager: PaymentDataManager
) : PaymentBaseViewModel() {

    /** Set once the biometric prompt let the user turn authentication off (see [BioauthCallback]). */
    val authSucceeded = ObservableBoolean()

    /** Whether a default payment method is set; authentication can only be turned on then. */
    val paymentSet = ObservableBoolean()

    /** Whether a payment asks for the device's authentication (the saved terminal auth setting). */
    val enabled = ObservableBoolean(paymentDataManager.isTerminalAuthEnabled())

    /** Each event asks the screen for the biometric prompt. */
    val events: PublishSubject<SharedHolder> = PublishSubject.create()

    init {
        paymentDataManager.defaultCardSubject.subscribeBy { paymentSet.set(it.isNotEmpty()) }.addTo(disposables)
    }

    fun setEnabled(enable: Boolean) {
        paymentDataManager.setTerminalAuthEnabled(enable)
        enabled.set(enable)
    }
}
