/*
 * Data-binding callback that, whenever the observed field changes, hands the selected size's name
 * to the listener under VariationType.SIZE.
 */
package app.model.selection

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.product6.ProductSize2

class SizeChangeListener(private val holder: ObservableField<*>?, private val listener: (variationType: VariationType, description: String?) -> Unit?) :
        Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        if (sender is ObservableField<*>) {
            // A null field value is passed on as a null description.
            listener.invoke(VariationType.SIZE, (sender.get() as ProductSize2?)?.sizeName)
        } else {
            // Any sender that is not an ObservableField throws; holder is used only in the
            // message.
            throw IllegalStateException("onPropertyChanged called with sender: ${sender.javaClass.simpleName} which is not holder of listener: $holder")
        }
    }
}
