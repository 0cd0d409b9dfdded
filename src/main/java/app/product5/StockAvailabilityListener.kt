/*
 * Sets ProductDetailViewModel2's districtState from its availability each time the observed field
 * changes.
 */
package app.product5

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class StockAvailabilityListener(
    private val observableField: ObservableField<*>,
    private val viewModel: ProductDetailViewModel2
) : Observable.OnPropertyChangedCallback() {

    /**
     * Throws if the sender is not an ObservableField.
     */
    override fun onPropertyChanged(sender: Observable, i: Int) {
        // Only the sender's type is checked; any other Observable aborts with
        // IllegalStateException.
        if (sender !is ObservableField<*>) {
            throw IllegalStateException(
                "onPropertyChanged called with sender: ${sender.javaClass.simpleName}" +
                        " which is not holder of listener: $observableField"
            )
        }

        // districtState is true only for a nonzero id; a null availability or a null id counts as
        // 0, which gives false.
        viewModel.districtState.set((viewModel.availabilityState.get()?.id ?: 0) != 0)
    }
}
