package app.storeselection

import android.content.res.Resources
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterItem
import app.bindable.ViewBindingItem
import app.binding.CellStoreEmptyBinding
import app.binding.CellStoreListPlaceholderBinding
import app.binding.CellStoreSelectionBinding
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
) : PagingItemFactory {

    /**
     * Read from resources, so the column count can vary with screen configuration; it is also
     * reported as the page count.
     */
    private val columnCount = resources.getInteger(R.integer.store_list_column_num)

    override fun getPageCount() = columnCount

    /**
     * Content must be a StoreListItem, or the cast throws.
     */
    override fun createItem(content: Any): AdapterItem<*> =
        StoreSelectionItem(content as StoreListItem, viewModel)

    /**
     * Every failure shows the same placeholder, which is also used as the footer.
     */
    override fun createStatusItem(status: PagingStatusFailure): AdapterItem<*>? = PlaceholderItem()

    override fun createLoadingItem(): AdapterItem<*>? = SpacerItem(R.layout.cell_loading_now, 1)

    /**
     * The header is the stretched empty cell; there is no separate empty item.
     */
    override fun createHeaderItem(): AdapterItem<*>? = StoreEmptyItem()

    override fun createFooterItem(): AdapterItem<*>? = PlaceholderItem()

    override fun createEmptyItem(): AdapterItem<*>? = null


    class StoreSelectionItem(
        private val item: StoreListItem, private val viewModel: StoreSelectionViewModel
    ) : ViewBindingItem<CellStoreSelectionBinding>() {
        override fun getLayout() = R.layout.cell_store_selection

        override fun bind(viewBinding: CellStoreSelectionBinding, position: Int) {
            with(viewBinding) {
                cartItem = item
                productInfo = viewModel
                // Suspended stores cannot be chosen, so their button is hidden.
                selectStoreButton.visibility = if (
                    item.businessStatus == BusinessStatus.SUSPENDED
                ) View.GONE else View.VISIBLE

                // Highlighted when its store id matches the current store.
                isSelected = viewModel.currentStore.g1ImsStoreId6 == item.g1ImsStoreId6

                selectStoreButton.setOnClickListener(ClickDispatcher(4, this@StoreSelectionItem, this))
            }
        }

        override fun hasSameContentAs(other: AdapterItem<*>): Boolean {
            return when (other) {
                is StoreSelectionItem -> item == other.item
                else -> false
            }
        }

        /**
         * Identity is the store id, while content uses full equality, so a changed store rebinds
         * in place.
         */
        override fun isSameAs(other: AdapterItem<*>): Boolean {
            return when (other) {
                is StoreSelectionItem ->
                    item.g1ImsStoreId6 == other.item.g1ImsStoreId6
                else -> false
            }
        }
    }

    class StoreEmptyItem : ViewBindingItem<CellStoreEmptyBinding>() {
        override fun getLayout() = R.layout.cell_store_empty

        override fun bind(viewBinding: CellStoreEmptyBinding, position: Int) {
            val view = viewBinding.view
            // Stretch the empty cell over the remaining height of the list once it is laid out
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                // The cell must sit directly in a RecyclerView, or the cast throws.
                val parent = view.parent as RecyclerView
                // For example, app height 2000, list top 300 and cell top 100 leave 1600 px; if
                // that is no taller than the title, the list height minus the cell top is used.
                var availableHeight = view.context.getAppHeight() - parent.top - view.top
                if (availableHeight <= viewBinding.titleText.height) {
                    availableHeight = parent.height - view.top
                }
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(availableHeight, View.MeasureSpec.EXACTLY)
                )
                // Laid out 200 px taller than it is measured.
                view.layout(view.left, view.top, view.right, view.top + availableHeight + 200)
            } else {
                view.addOnLayoutChangeListener(
                    EmptyCellLayoutListener(
                        viewBinding
                    )
                )
            }
        }
    }

    class PlaceholderItem : ViewBindingItem<CellStoreListPlaceholderBinding>() {
        override fun getLayout() = R.layout.cell_store_list_placeholder

        override fun bind(viewBinding: CellStoreListPlaceholderBinding, position: Int) {
        }
    }
}
