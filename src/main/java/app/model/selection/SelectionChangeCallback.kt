package app.model.selection

import app.product6.ProductColor

class SelectionChangeCallback(val holder: androidx.databinding.ObservableField<*>,
                              val listener: (VariationType, Any?) -> Unit) : androidx.databinding.Observable.OnPropertyChangedCallback() {
    /**
     * Any sender that is not an androidx.databinding.ObservableField throws. Otherwise COLOR is always reported, with the
     * ProductColor name from the sender's value, or null.
     */
    override fun onPropertyChanged(sender: androidx.databinding.Observable, propertyId: Int) {
        if (sender !is androidx.databinding.ObservableField<*>) {
            throw IllegalStateException("onPropertyChanged called with sender: ${sender::class.java.simpleName} " +
                    "which is not holder of listener: $holder")
        }
        listener(VariationType.COLOR, (sender.get() as ProductColor?)?.name)
    }
}
