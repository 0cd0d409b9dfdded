/*
 * Supplies the rows of the paged store selection list: one row per store, a header that fills
 * leftover space, placeholders for failures and the footer, and a loading spacer. Each store row
 * reads the current store from the shared StoreSelectionViewModel. The header sizes itself at once
 * if it is already laid out; otherwise it waits for layout through EmptyCellLayoutListener, which
 * repeats the same sizing.
 */
package app.storeselection

import android.content.res.Resources
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import app.binding.CellStoreEmptyBinding
import app.binding.StorePlaceholderBinding
import app.binding.CheckoutItemBinding
import app.binding2.getAppHeight
import app.paging.PagingItemFactory
import app.paging.PagingStatusFailure
import app.paging.SpacerItem
import app.stock.StoreListItem
import app.storeselection2.StoreSelectionViewModel
import app.ui.click.ClickDispatcher
import com.quamenix.data.search.entity.BusinessStatus
import com.dorritor.my.catalogue.R

class StoreSelectionItemFactory(
    private val viewModel: StoreSelectionViewModel, resources: Resources
) : PagingItemFactory<Any> {

    /**
     * Read from resources, so the value can differ by configuration; it is reported as the page
     * count.
     */
    private val columnCount = resources.getInteger(R.integer.store_list_column_num)

    override fun getPageCount() = columnCount

    /**
     * content must be a StoreListItem; any other type throws ClassCastException.
     */
    override fun createItem(content: Any): Item<*> =
        StoreSelectionItem(content as StoreListItem, viewModel)

    override fun createStatusItem(status: PagingStatusFailure): Item<*> = PlaceholderItem()

    override fun createLoadingItem(): Item<*> = SpacerItem(R.layout.cell_loading_now, 1)

    override fun createHeaderItem(): Item<*> = StoreEmptyItem()

    override fun createFooterItem(): Item<*> = PlaceholderItem()

    /**
     * Null, so no separate empty-state row is created.
     */
    override fun createEmptyItem(): Item<*>? = null


    class StoreSelectionItem(
        val item: StoreListItem, val viewModel: StoreSelectionViewModel
    ) : BindableItem<CheckoutItemBinding>() {
        override fun getLayout() = R.layout.cell_store_selection

        override fun bind(viewBinding: CheckoutItemBinding, position: Int) {
            with(viewBinding) {
                setCartItem(item)
                setProductInfo(viewModel)
                // Suspended stores show no add button.
                addButton.visibility = if (
                    item.businessStatus == BusinessStatus.SUSPENDED
                ) View.GONE else View.VISIBLE

                // The row counts as selected when its store id matches the current store's id.
                setSelected(viewModel.getCurrentStore().g1ImsStoreId6 == item.g1ImsStoreId6)

                addButton.setOnClickListener(ClickDispatcher(4, this@StoreSelectionItem, this))
            }
        }

        /**
         * Content equality uses StoreListItem's equals, while isSameAs uses only the store id, so
         * a store whose details change keeps its row and is rebound.
         */
        override fun hasSameContentAs(other: Item<*>): Boolean {
            return when (other) {
                is StoreSelectionItem -> item == other.item
                else -> false
            }
        }

        override fun isSameAs(other: Item<*>): Boolean {
            return when (other) {
                is StoreSelectionItem ->
                    item.g1ImsStoreId6 == other.item.g1ImsStoreId6
                else -> false
            }
        }
    }

    class StoreEmptyItem : BindableItem<CellStoreEmptyBinding>() {
        override fun getLayout() = R.layout.cell_store_empty

        override fun bind(viewBinding: CellStoreEmptyBinding, position: Int) {
            val view = viewBinding.view
            // Stretch the empty cell over the remaining height of the list once it is laid out
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                val parent = view.parent as RecyclerView
                var availableHeight = view.context.getAppHeight() - parent.top - view.top
                // Example: app height 1800, list top 200 and cell top 1500 leave 100; with a
                // 150-high title the cell fills the list from its top instead.
                if (availableHeight <= viewBinding.titleText.height) {
                    availableHeight = parent.height - view.top
                }
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(availableHeight, View.MeasureSpec.EXACTLY)
                )
                // Laid out at the height it is measured.
                view.layout(view.left, view.top, view.right, view.top + availableHeight)
            } else {
                // A new listener is added on each bind that takes this branch; each one removes
                // itself after its first call.
                view.addOnLayoutChangeListener(
                    EmptyCellLayoutListener(
                        viewBinding
                    )
                )
            }
        }
    }

    /**
     * Empty row used both for failure status and for the footer; bind sets nothing.
     */
    class PlaceholderItem : BindableItem<StorePlaceholderBinding>() {
        override fun getLayout() = R.layout.cell_store_list_placeholder

        override fun bind(viewBinding: StorePlaceholderBinding, position: Int) {
        }
    }
}
