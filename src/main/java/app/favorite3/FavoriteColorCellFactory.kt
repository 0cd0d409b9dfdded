/*
 * Builds the rows of a paged list of favorite selections, one row per color group, with each row
 * holding its own nested list of sizes. FavoriteColorCellFactory supplies the header, footer,
 * loading and offline items around the rows, plus one ColorCell per FavoriteSelectionItem. When a
 * ColorCell is bound, it fills the binding and then gives the row's recyclerView a new
 * FavoriteSizeCellFactory and PagingAdapter, fed from the item's sizeList.
 */
package app.favorite3

import android.content.res.Resources
import app.binding.ProductListBinding4
import com.quamenix.design.paging.PagingAdapter
import com.dorritor.my.catalogue.R
import app.favorites3.FavoriteSelectionItem
import app.favorites3.FavoriteViewModel
import com.xwray.groupie.Item
import app.catalogue.ui.OfflineItem
import app.paging.PagingItemFactory
import app.paging.PagingStatusFailure
import paging.PlaceholderItem
import app.paging.SpacerItem

class FavoriteColorCellFactory(
    val viewModel: FavoriteViewModel,
    val resources: Resources
) : PagingItemFactory<FavoriteSelectionItem> {

    /**
     * Read once at construction from an integer resource, then used both as the footer
     * placeholder's span and as the page count.
     */
    val columnCount = resources.getInteger(R.integer.favorite_selection_column_num)

    override fun createEmptyItem(): Item<*>? = null

    override fun createHeaderItem(): Item<*> =
        SpacerItem(R.layout.cell_empty, 1)

    override fun createFooterItem(): Item<*> =
        PlaceholderItem(R.layout.cell_favorite_product_placeholder, columnCount)

    override fun createLoadingItem(): Item<*> =
        SpacerItem(R.layout.cell_loading_now, 1)

    override fun createStatusItem(status: PagingStatusFailure): Item<*> =
        OfflineItem(viewModel)

    /**
     * The page count handed to the paging code is the column count, not a separate value.
     */
    override fun getPageCount(): Int {
        return columnCount
    }

    override fun createItem(content: FavoriteSelectionItem): Item<*> =
        ColorCell(content, viewModel, resources)

    class ColorCell(
        val item: FavoriteSelectionItem,
        val viewModel: FavoriteViewModel,
        val resources: Resources
    ) : com.xwray.groupie.databinding.BindableItem<ProductListBinding4>() {

        override fun getLayout(): Int = R.layout.cell_favorite_selection

        // Equality looks only at sizeList, so two cells whose items have equal size lists compare
        // equal even if the rest of their items differ.
        override fun equals(other: Any?): Boolean {
            return (other as? ColorCell)?.item?.sizeList == item.sizeList
        }

        override fun hashCode(): Int {
            // Combines the hashes of item, viewModel and resources with the usual multiply-by-31
            // step.
            var result = item.hashCode()
            result = 31 * result + viewModel.hashCode()
            result = 31 * result + resources.hashCode()
            return result
        }

        override fun bind(viewBinding: ProductListBinding4, position: Int) {

            viewBinding.items = item
            viewBinding.setHeader(viewModel)

            // True for zero or one sizes; for example, a sizeList of one makes the nested factory
            // use favorite_selection_column_num instead of the sizes column count.
            val isSingle = item.sizeList.size <= 1

            viewBinding.recyclerView.apply {
                // A recycled row keeps the divider of its first bind.
                if (itemDecorationCount == 0) addItemDecoration(ItemDividerDecoration(this))

                // Every bind builds and attaches a new factory and adapter for the nested list,
                // built from the current item's color and single-size flag.
                val itemFactory =
                    FavoriteSizeCellFactory(viewModel, resources, item.color, isSingle)
                val adapter = PagingAdapter(itemFactory, false, 20)
                adapter.attachTo(this)

                adapter.submitContents(item.sizeList, true)
            }

            // Applies the pending data-binding changes now instead of on the next frame, so the
            // row is laid out with the new item.
            viewBinding.executePendingBindings()
        }
    }
}
