/*
 * State for the agreement screen: the bank name, plus isEnabled, which stays true until the
 * fragment sets it from termsUrl. Also holds the terms and form subjects that the fragment
 * subscribes to.
 */
package app.payment.bank

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.login2.PaymentBaseViewModel
import app.config.SharedHolder
import io.reactivex.rxjava3.subjects.PublishSubject

class BankAgreementViewModel : PaymentBaseViewModel() {
  val bankName: ObservableField<String> = ObservableField()
  val isEnabled: ObservableBoolean = ObservableBoolean(true)
  val termsEvents: PublishSubject<SharedHolder> = PublishSubject.create()
  val formEvents: PublishSubject<SharedHolder> = PublishSubject.create()
}
