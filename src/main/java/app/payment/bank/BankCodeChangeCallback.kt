/*
 * Data-binding callback that recomputes branchCodeError whenever the watched branch-code field
 * changes. It then asks the view model to revalidate the whole form.
 */
package app.payment.bank

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.ui.extensions.InputValidator

class BankCodeChangeCallback(
        private val holder: ObservableField<String>,
        private val viewModel: BankAccountViewModel
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        if (sender !is ObservableField<*>) {
            throw IllegalStateException("onPropertyChanged called with sender: " +
                    sender.javaClass.simpleName + " which is not holder of listener: " +
                    holder)
        }

        with(viewModel) {
            // A null branch code becomes an empty string, which isBlankOrValid accepts, giving
            // BranchCodeState.NONE.
            branchCodeError.set(
                    if (InputValidator.isBlankOrValid(viewModel, branchCodeInput.get() ?: "")) {
                        BranchCodeState.NONE
                    } else {
                        BranchCodeState.MISSING_DIGITS
                    }
            )
            validateInput()
        }
    }
}
