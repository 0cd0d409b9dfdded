/*
 * Binds the current-store cell to the store selection view model and widens the select button's
 * touch area by 16dp.
 */
package app.storeselection

import app.bindable.ViewBindingItem
import app.binding.CellStoreSelectionSelectedStoreBinding
import app.binding2.TouchAreaExtender
import app.binding2.dpToPx
import app.storeselection2.StoreSelectionViewModel
import com.dorritor.my.catalogue.R

class SelectedStoreItem(private val viewModel: StoreSelectionViewModel) :
    ViewBindingItem<CellStoreSelectionSelectedStoreBinding>() {
    override fun getLayout() = R.layout.cell_store_selection_selected_store

    override fun bind(viewBinding: CellStoreSelectionSelectedStoreBinding, position: Int) {
        with(viewBinding) {
            viewModelItem = viewModel
            buttonModel = viewModel.currentStore
            // Posted, so the extender runs later on the UI thread instead of during bind.
            selectStoreButton.post((TouchAreaExtender(selectStoreButton, 16.dpToPx)))
        }
    }
}
