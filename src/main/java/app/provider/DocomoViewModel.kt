/*
 * Holds the state DocomoRegistrationFragment binds and observes: the page url, title and request
 * headers for the web view, the obtained token, and two subjects that carry the token and the
 * final registration outcome.
 */
package app.provider

import androidx.databinding.ObservableArrayMap
import androidx.databinding.ObservableField
import app.login2.PaymentBaseViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import payment.DocomoDataManager
import payment.PaymentDataManager

class DocomoViewModel(
    val docomoDataManager: DocomoDataManager,
    internal val paymentDataManager: PaymentDataManager
) : PaymentBaseViewModel() {

    internal lateinit var selnolinToken: String

    val url = ObservableField<String>("")

    val title = ObservableField<String>("")

    val headers = ObservableArrayMap<String, String>()

    internal val tokenSubject = PublishSubject.create<String>()

    internal val processingSubject = PublishSubject.create<Boolean>()
}
