/*
 * A fixed description cell for the store selection list; its layout takes no data, so bind sets
 * nothing.
 */
package app.storeselection

import com.xwray.groupie.databinding.BindableItem
import app.binding.CellStoreSelectionDescriptionBinding
import com.dorritor.my.catalogue.R

class StoreSelectionDescriptionItem : BindableItem<CellStoreSelectionDescriptionBinding>() {
    override fun getLayout() = R.layout.cell_store_selection_description

    override fun bind(viewBinding: CellStoreSelectionDescriptionBinding, position: Int) {
        // nop
    }
}
