/*
 * Location cell; bind only passes the store selection view model to the layout's data binding.
 */
package app.storeselection

import com.xwray.groupie.databinding.BindableItem
import app.binding.CellStoreSelectionLocationBinding
import app.storeselection2.StoreSelectionViewModel
import com.dorritor.my.catalogue.R

class StoreSelectionLocationItem(
    private val viewModel: StoreSelectionViewModel
) : BindableItem<CellStoreSelectionLocationBinding>() {
    override fun getLayout() = R.layout.cell_store_selection_location

    override fun bind(viewBinding: CellStoreSelectionLocationBinding, position: Int) {
        viewBinding.viewModel = viewModel
    }
}
