/*
 * Search cell; bind sets the store selection view model as the layout's item variable, so the
 * layout's bindings act on the shared model.
 */
package app.storeselection

import com.xwray.groupie.databinding.BindableItem
import app.binding.CellStoreSelectionSearchBinding
import app.storeselection2.StoreSelectionViewModel
import com.dorritor.my.catalogue.R

class StoreSelectionSearchItem(private val viewModel: StoreSelectionViewModel) :
    BindableItem<CellStoreSelectionSearchBinding>() {

    override fun getLayout() = R.layout.cell_store_selection_search

    override fun bind(viewBinding: CellStoreSelectionSearchBinding, position: Int) {
        viewBinding.item = viewModel
    }
}
