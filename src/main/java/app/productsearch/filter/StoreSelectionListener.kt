/*
 * Forwards a store chosen in an observed ObservableField into the fragment's search filter view
 * model. Each change is emitted on storeSubject and also kept in selectedStoreCondition.
 */
package app.productsearch.filter

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.productlist.ProductAggregations2

class StoreSelectionListener(private  val holder: Observable,private  val fragment: FilterFragment) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(observable: Observable, i: Int) {

        // A null value is ignored, and a sender that is not an ObservableField throws
        // IllegalStateException.
        if (observable is ObservableField<*>) {
            val store = observable.get() as ProductAggregations2.Store2?
            if (store != null) {
                fragment.searchFilterViewModel.storeSubject.onNext(store)
                fragment.searchFilterViewModel.selectedStoreCondition = store
            }
        } else

            throw IllegalStateException("onPropertyChanged called with sender: ${observable::class.java.simpleName} which is not holder of listener: $holder")
    }

}
