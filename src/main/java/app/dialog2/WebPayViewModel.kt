package app.dialog2

import app.error2.SharedHolder
import app.login2.PaymentBaseViewModel
import h1.n_2
import h1.o_2
import payment.PaymentDataManager
import tr.b_2

class WebPayViewModel(val manager: PaymentDataManager) : PaymentBaseViewModel() {
    val titleText = o_2("")
    val descriptionText = o_2("")
    val visibleFlag = n_2(false)
    /**
     * Each emission here triggers the registration start flow in WebPayFragment.
     */
    val stateSubject = b_2.create<SharedHolder>()
}
