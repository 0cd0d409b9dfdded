/*
 * Property-change callback that rereads the view model's cvv on any change, whatever the
 * propertyId. It then updates a validity flag, emits the four-character signal and refreshes the
 * submit state, in that order.
 */
package app.payment.card

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.error2.SharedHolder
import app.ui.extensions.isBlankOrValid

/**
 * Validates the CVV on change and signals once it has four characters
 */
internal class CheckCodeOnChange(
    private val observable: Observable,
    private val viewModel: CardRegisterViewModel
) :
    Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        // Throws IllegalStateException when the sender is not an ObservableField; the message
        // names the observable this callback was built for.
        check(sender is ObservableField<*>) {
            "onPropertyChanged called with sender: ${sender::class.java.simpleName} which is not holder of listener: $observable"
        }
        val code = viewModel.cvv.get().orEmpty()
        viewModel.expiryValidity.set(!isBlankOrValid(viewModel, code))

        if (code.length == 4) {
            viewModel.promotionSubject.onNext(SharedHolder)
        }

        viewModel.updateSubmitEnabled()
    }
}
