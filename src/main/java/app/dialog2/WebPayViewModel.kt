/*
 * Holds the web screen's bindable state: two texts and a visibility flag for the layout, plus a
 * subject whose emissions make the fragment start registration.
 */
package app.dialog2

import app.error2.SharedHolder
import app.login2.PaymentBaseViewModel
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import payment.PaymentDataManager
import io.reactivex.rxjava3.subjects.PublishSubject

class WebPayViewModel(val manager: PaymentDataManager) : PaymentBaseViewModel() {
    val titleText = ObservableField("")
    val descriptionText = ObservableField("")
    val visibleFlag = ObservableBoolean(false)
    val stateSubject = PublishSubject.create<SharedHolder>()
}
