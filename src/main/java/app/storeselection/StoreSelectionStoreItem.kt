/*
 * Store row in the selection list. bind hands the store and the view model to the layout and
 * widens the select button's touch area by 16dp. It marks the row selected when it holds the
 * current store and sends button taps to StoreClickListener with this item.
 */
package app.storeselection

import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import app.binding.CellStoreSelectionBinding
import app.binding2.TouchAreaExtender
import app.binding2.dpToPx
import app.listener.StoreClickListener
import app.stock.StoreListItem
import app.storeselection2.StoreSelectionViewModel
import com.dorritor.my.catalogue.R

class StoreSelectionStoreItem(
    val item: StoreListItem,
    val storeSelectionViewModel: StoreSelectionViewModel
) : BindableItem<CellStoreSelectionBinding>() {
    /** The screen's view model, under the name the click handlers use. */
    val viewModel: StoreSelectionViewModel
        get() = storeSelectionViewModel

    /** The shown store, under the name the click handlers use. */
    val storeListItem: StoreListItem
        get() = item

    override fun getLayout() = R.layout.cell_store_selection

    override fun bind(viewBinding: CellStoreSelectionBinding, position: Int) {
        with(viewBinding) {
            productInfo = storeSelectionViewModel
            cartItem = item
            // Posted, so the extender runs later on the UI thread rather than during bind.
            this.selectStoreButton.post((TouchAreaExtender(selectStoreButton, 16.dpToPx)))
            selectStoreButton.visibility = View.VISIBLE
            // Selection is decided by comparing store ids with the view model's current store.
            isSelected = storeSelectionViewModel.currentStore.g1ImsStoreId6 == item.g1ImsStoreId6
            selectStoreButton.setOnClickListener(StoreClickListener(this@StoreSelectionStoreItem, 13))
        }
    }

    /**
     * Rows are matched by store id alone, so a reloaded list keeps the same row for the same
     * store.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return when (other) {
            is StoreSelectionStoreItem ->
                item.g1ImsStoreId6 == other.item.g1ImsStoreId6
            else -> false
        }
    }
}
