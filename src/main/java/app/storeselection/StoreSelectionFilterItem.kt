/*
 * Filter cell that is reset to unchecked on every bind and passes clicks to an OrderClickHandler
 * along with this item and its binding.
 */
package app.storeselection

import com.xwray.groupie.databinding.BindableItem
import app.binding.CellStoreSelectionFilterBinding
import app.order.OrderClickHandler
import app.storeselection2.StoreSelectionViewModel
import com.dorritor.my.catalogue.R

class StoreSelectionFilterItem(
    val viewModel: StoreSelectionViewModel
) : BindableItem<CellStoreSelectionFilterBinding>() {
    override fun getLayout() = R.layout.cell_store_selection_filter

    override fun bind(viewBinding: CellStoreSelectionFilterBinding, position: Int) {
        with(viewBinding) {
            setChecked(false)

            root.setOnClickListener(OrderClickHandler(3, this@StoreSelectionFilterItem, viewBinding))
            // Marks every binding expression dirty, so the reset state is applied on the next
            // binding pass.
            invalidateAll()
        }
    }
}
