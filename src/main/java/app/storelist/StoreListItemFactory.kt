/*
 * Builds the Groupie items a paging adapter shows for the store inventory list. Each result
 * becomes a store cell, failure status and footer become placeholders, loading shows a spacer, and
 * the header item is a full-height empty cell. Store cells read selection and stock state from the
 * shared view model. While binding, they also report selected in-stock stores back to it and flag
 * the topmost one.
 */
package app.storelist

import android.content.res.Resources
import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageBindingBase
import app.binding.LinearTextBinding
import app.binding.LoadingButtonBinding
import app.binding.StorePlaceholderBinding
import app.binding2.BooleanPredicate
import app.binding2.LocaleUtils
import app.catalogue.StockStatus3
import app.model.selection.StoreInventoryViewModel
import app.paging.PagingItemFactory
import app.paging.PagingStatusFailure
import app.paging.SpacerItem
import app.stock.StoreListItem
import com.dorritor.my.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class StoreListItemFactory(viewModel: StoreInventoryViewModel, resources: Resources) : PagingItemFactory<StoreListItem> {
    /**
     * Read once at construction and returned as the page count.
     */
    val columnCount = resources.getInteger(R.integer.store_list_column_num)
    val viewModel: StoreInventoryViewModel = viewModel

    /**
     * One store row; rows match by store id and have equal content when the whole item is equal.
     */
    class StoreItemCell(item: StoreListItem, viewModel: StoreInventoryViewModel) : BindableItem<LoadingButtonBinding>() {
        val item: StoreListItem
        val viewModel: StoreInventoryViewModel

        init {
            this.item = item
            this.viewModel = viewModel
        }

        override fun bind(viewBinding: LoadingButtonBinding, position: Int) {
            val viewModel = this.viewModel
            // Whether this store is among the selected stores; drives the enabled flag and the
            // stock reporting below.
            val isContains = viewModel.selectedStoreIds.contains(this.item.g1ImsStoreId6)
            viewBinding.setActionModel(this.item)
            viewBinding.setStatusModel(viewModel)
            viewBinding.setEnabledFlag(isContains)
            // Reset on every bind because views are recycled; only the flagged store sets it
            // again.
            viewBinding.setLoadingFlag(false)
            val stockStatus: StockStatus3? = this.item.stockStatus
            // Stock handling applies only to low or in-stock stores, and only once isStockChecked
            // is set.
            if (stockStatus != null && (stockStatus == StockStatus3.LOW_STOCK || stockStatus == StockStatus3.IN_STOCK) && viewModel.isStockChecked.get()) {
                if (isContains && viewModel.featureConfig.isStoreStockEnabled()) {
                    viewModel.onStoreInStock(this.item.g1ImsStoreId6 ?: "")
                    // Only the first in-stock store from the top gets flagged
                    if (viewModel.storeListUseCase.isHighlightEnabled() && !viewModel.isRefreshing) {
                        // getSkuL2Id holds the smallest position flagged so far, -1 meaning none.
                        // For example, binding positions 5 then 2 moves it to 2, and a later bind
                        // at 7 leaves it at 2 without flagging.
                        if (viewModel.getSkuL2Id == -1 || viewModel.getSkuL2Id >= position) {
                            viewModel.getSkuL2Id = position
                            viewBinding.setLoadingFlag(true)
                        }
                    }
                }
            }
            val genders = this.item.genders
            // Nothing more to bind when the gender list is null or empty.
            if (BooleanPredicate.isNullOrEmpty(genders)) {
                return
            }
            val context = viewBinding.root.context
            // Labels are joined as first label, separator, space, next label, each label resolved
            // by LabelTextFunction.
            val genderText = if (genders != null) genders.joinToString("${context.getText(R.string.text_dot_separator)} ", transform = LabelTextFunction(context)) else null
            viewBinding.gendersText.text = genderText
        }

        override fun hasSameContentAs(other: Item<*>): Boolean {
            if (other is StoreItemCell) {
                return item == other.item
            }
            return false
        }

        override fun isSameAs(other: Item<*>): Boolean {
            // Same store id means the same row, so Groupie updates it in place instead of
            // replacing it.
            return if (other is StoreItemCell && item.g1ImsStoreId6 == (other.item.g1ImsStoreId6)) true else false
        }

        override fun getLayout(): Int {
            return R.layout.cell_store
        }
    }

    /**
     * Filler cell with nothing to bind; used for failure status and for the footer.
     */
    class PlaceholderCell : BindableItem<StorePlaceholderBinding>() {
        override fun bind(viewBinding: StorePlaceholderBinding, position: Int) {
        }

        override fun getLayout(): Int {
            return R.layout.cell_store_list_placeholder
        }
    }

    /**
     * Header bound to the view model; StoreListLoadObserver adds it to the section, not this
     * factory.
     */
    class HeaderCell(viewModel: StoreInventoryViewModel) : BindableItem<ImageBindingBase>() {
        val viewModel: StoreInventoryViewModel

        init {
            this.viewModel = viewModel
        }

        override fun bind(viewBinding: ImageBindingBase, position: Int) {
            viewBinding.setProfile(this.viewModel)
        }

        override fun getLayout(): Int {
            return R.layout.cell_store_header
        }
    }

    /**
     * Stretches its container to fill the visible space below its position in the list.
     */
    class EmptyCell : BindableItem<LinearTextBinding>() {
        override fun bind(viewBinding: LinearTextBinding, position: Int) {
            val container = viewBinding.container
            // Sizes at once only when a finished layout exists; otherwise ListLayoutChangeListener
            // runs the same computation after layout.
            if (ViewCompat.isLaidOut(container) && !container.isLayoutRequested) {
                // For example, 2000 display height, 300 list top and 100 cell top give 1600; with
                // 1700 of content the list height minus cell top is used instead.
                val d = (LocaleUtils.getDisplayHeight(container.context) - (container.parent as RecyclerView).getTop()) - container.getTop()
                // Fall back to the list height when the remaining space is too small for the content
                val height = if (d <= viewBinding.content.getHeight()) (container.parent as RecyclerView).getHeight() - container.getTop() else d
                // MeasureSpec.EXACTLY forces the list width and the computed
                // height.
                container.measure(
                    View.MeasureSpec.makeMeasureSpec((container.parent as RecyclerView).getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                )
                // Keeps the current left, top and right and only moves the bottom to match the new
                // height.
                container.layout(container.left, container.top, container.right, container.top + height)
                return
            }
            container.addOnLayoutChangeListener(ListLayoutChangeListener(viewBinding))
        }

        override fun getLayout(): Int {
            return R.layout.cell_store_empty
        }
    }

    override fun createHeaderItem(): Item<*> {
        return EmptyCell()
    }

    /**
     * Returning null means this factory supplies no empty-state item.
     */
    override fun createEmptyItem(): Item<*>? {
        return null
    }

    override fun createItem(content: StoreListItem): Item<*> {
        return StoreItemCell(content, viewModel)
    }

    override fun createStatusItem(status: PagingStatusFailure): Item<*> {
        return PlaceholderCell()
    }

    override fun getPageCount() = columnCount

    override fun createLoadingItem(): Item<*> {
        return SpacerItem(R.layout.cell_loading_now, 1)
    }

    override fun createFooterItem(): Item<*> {
        return PlaceholderCell()
    }

}
