/*
 * Keeps ProductDetailViewModel2's isWarningShown in step with its quantity each time the observed
 * field changes.
 */
package app.product5

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class QuantityChangeListener(
    private val observableField: ObservableField<*>,
    private val viewModel: ProductDetailViewModel2
) : Observable.OnPropertyChangedCallback() {

    /**
     * Throws if the sender is not an ObservableField.
     */
    override fun onPropertyChanged(sender: Observable, i: Int) {
        // Only the sender's type is checked, not whether it is the stored observableField.
        if (sender !is ObservableField<*>) {
            throw IllegalStateException(
                "onPropertyChanged called with sender: ${sender.javaClass.simpleName}" +
                        " which is not holder of listener: $observableField"
            )
        }

        // A null quantity counts as 1, so a quantity of 1 or null clears the warning and a
        // quantity of 3 sets it.
        viewModel.isWarningShown.set(viewModel.quantityState2.get() ?: 1 > 1)
    }
}
