/*
 * Copies the selected SKU from an observed field into the store list view model whenever that
 * field changes. The L2 id and the colour, size and pld names and codes are stored as plain
 * strings, each set to an empty string when missing. A null value leaves the previous selection
 * untouched.
 */
package app.storelist

import app.storelist.model.StoreProductSku
import h1.Observable
import h1.ObservableField

class StoreDetailChangeCallback(val observable: ObservableField<*>, val fragment: StoreListFragment) : Observable.OnPropertyChangedCallback() {
    override fun e(i: Int, sender: Observable) {
        val senderImage = sender
        // Only an ObservableField sender is accepted; any other sender throws at once.
        val observableField = if (senderImage is ObservableField<*>) {
            senderImage
        } else {
            throw IllegalStateException("onPropertyChanged called with sender: " + senderImage.javaClass.simpleName + " which is not holder of listener: " + observable)
        }
        (observableField.get() as StoreProductSku?)?.let { sku ->
            fragment.storeListViewModel.selectedL2Id = sku.l2Id ?: ""
            val viewModel = fragment.storeListViewModel
            // A null colour, size or pld clears both its name and its code.
            viewModel.selectedColorName = sku.color?.name ?: ""
            viewModel.selectedSizeName = sku.size?.name ?: ""
            viewModel.selectedPldName = sku.pld?.name ?: ""
            viewModel.selectedColorCode = sku.color?.code ?: ""
            viewModel.selectedSizeCode = sku.size?.code ?: ""
            viewModel.selectedPldCode = sku.pld?.code ?: ""
        }
    }
}
