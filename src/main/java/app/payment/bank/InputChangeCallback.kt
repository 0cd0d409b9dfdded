/*
 * Reacts to each change of the bank query field. It refilters the banks and then sets hasQuery to
 * whether the query is non-null and non-empty.
 */
package app.payment.bank

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class InputChangeCallback(
    private val source: ObservableField<String>,
    private val viewModel: BankAccountListViewModel
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        if (sender is ObservableField<*>) {
            viewModel.run {
                filterBanks()
                hasQuery.set(query.get().isNullOrEmpty().not())
            }
        } else {
            // Any sender that is not an ObservableField throws. The sender is only type-checked
            // and never compared with source, which appears only in the message.
            throw IllegalStateException(
                "onPropertyChanged called with sender: " + sender::class.java.simpleName
                        + " which is not holder of listener: " + source
            )
        }
    }
}
