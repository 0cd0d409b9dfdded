/*
 * Reacts to a new sort order selected in an observable field. It either reloads the product list
 * or marks the page ready, then saves the order in the shared size cache and on the view model. A
 * null selection does nothing.
 */
package app.search3

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import app.binding2.getStateValue
import app.binding2.isNotNullOrEmpty
import app.catalogue.SortOrder
import app.error2.SharedHolder

class ListingPropertyListener(
    private val listenedHolder: ObservableField<*>,
    private val viewModel: ProductListViewModel,
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        // check throws IllegalStateException if the callback is attached to anything but an
        // ObservableField.
        check(sender is ObservableField<*>) {
            "onPropertyChanged called with sender: ${sender.javaClass.simpleName} " +
                "which is not holder of listener: $listenedHolder"
        }

        val currentSelectedValue = sender.getStateValue() as SortOrder?

        // ─── Manage Product Listing State: ──────
        if (currentSelectedValue != null) {
            with(viewModel) {
                // With an empty or missing link tag, the cached data is cleared and the list is
                // fetched again; otherwise the shared action is emitted.
                if (linkState.getStateValue()?.tag.isNullOrEmpty()) {
                    dataManager.clearCache()
                    fetchPlp(isSecondary = false)
                } else {
                    isPageReady = linkState.getStateValue()?.tag.isNotNullOrEmpty()
                    actionSubject.onNext(SharedHolder)
                }

                // The order is kept in the shared cache for the selected category; with no
                // category selected, nothing is stored.
                SizeSelectionCache.putVariantSize(currentSelectedValue.value, selectedCategoryId)

                sortOrder = currentSelectedValue.value
            }
        }
    }
}
