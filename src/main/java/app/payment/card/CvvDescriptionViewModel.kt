/*
 * Carries one subject; each item makes CvvDescriptionDialogFragment dismiss itself.
 */
package app.payment.card

import app.error2.SharedHolder
import app.login2.PaymentBaseViewModel

class CvvDescriptionViewModel : PaymentBaseViewModel() {

    val resultSubject = io.reactivex.rxjava3.subjects.PublishSubject.create<SharedHolder>()
}
