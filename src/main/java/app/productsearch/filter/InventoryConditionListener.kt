/*
 * Forwards an inventory condition from an observed ObservableField into the fragment's search
 * filter view model. Each change is emitted on conditionSubject and also stored in
 * inventoryCondition, so both subscribers and later readers of the field see it.
 */
package app.productsearch.filter

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.productlist.ProductAggregations2

class InventoryConditionListener(private  val holder: Observable,private  val fragment: FilterFragment) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(observable: Observable, i: Int) {

        // Only ObservableField senders are handled, and any other sender throws
        // IllegalStateException naming its class and the holder.
        if (observable is ObservableField<*>) {
            // A non-null value of another type makes this cast throw, and a null value is skipped,
            // so nothing is emitted or stored.
            val inventoryCondition = observable.get() as ProductAggregations2.InventoryCondition?
            if (inventoryCondition != null) {
                fragment.searchFilterViewModel.conditionSubject.onNext(inventoryCondition)
                fragment.searchFilterViewModel.inventoryCondition = inventoryCondition
            }
        } else

            throw IllegalStateException("onPropertyChanged called with sender: ${observable::class.java.simpleName} which is not holder of listener: $holder")
    }

}
