/*
 * Opens the deposit-type picker when the non-editable deposit-type field gains focus, by emitting
 * to two view-model subjects.
 */
package app.payment.bank

import android.view.View
import app.error2.SharedHolder

class FocusDepositTypeListener(
        private val fragment: BankInputFormFragment
): View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        with(fragment) {
            if (hasFocus) {
                viewModel.apply {
                    bankPayEventSubject.onNext(SharedHolder)
                    // A null account type is sent as DepositType.NONE.
                    accountTypeSubject.onNext(accountType.get() ?: DepositType.NONE)
                }
            }
        }
    }
}
