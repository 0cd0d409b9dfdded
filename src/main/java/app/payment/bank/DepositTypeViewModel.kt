/*
 * Activity-scoped holder whose subject carries the deposit type confirmed in the picker dialog.
 */
package app.payment.bank

import app.login2.PaymentBaseViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class DepositTypeViewModel : PaymentBaseViewModel() {
  val depositTypeEvents: PublishSubject<DepositType> = PublishSubject.create<DepositType>()
}
