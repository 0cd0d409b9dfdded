/*
 * Data-binding callback that, whenever the observed field changes, hands the selected length's
 * name to the listener under VariationType.LENGTH.
 */
package app.model.selection

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.product6.ProductPld2

class LengthChangeListener(private val holder: ObservableField<*>?, private val listener: (variationType: VariationType, description: String?) -> Unit?) :
        Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable, propertyId: Int) {

        if (sender is ObservableField<*>) {
            // A null field value is passed on as a null description.
            val selector = (sender.get() as ProductPld2?)?.name
            listener.invoke(VariationType.LENGTH, selector)
        } else {
            // Any sender that is not an ObservableField throws; holder is used only in the
            // message.
            throw IllegalStateException("onPropertyChanged called with sender: ${sender.javaClass.simpleName} which is not holder of listener: $holder")
        }
    }
}
