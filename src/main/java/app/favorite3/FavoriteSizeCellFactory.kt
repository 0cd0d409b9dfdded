/*
 * Builds the nested grid of sizes for one color row. The column count comes from one of two
 * integer resources, depending on whether the color has a single size. That count sets the footer
 * span, the page count and each SizeCell's span. Each SizeCell binds its size, the shared color
 * item and the view model into cell_favorite_size_selection.
 */
package app.favorite3

import android.content.res.Resources
import app.binding.FavoriteBinding
import com.dorritor.my.catalogue.R
import app.favorites3.FavoriteColorItem
import app.favorites3.FavoriteSizeItem
import app.favorites3.FavoriteViewModel
import com.xwray.groupie.Item
import app.catalogue.ui.OfflineItem
import app.paging.PagingItemFactory
import app.paging.PagingStatusFailure
import paging.PlaceholderItem
import app.paging.SpacerItem

class FavoriteSizeCellFactory(
        val viewModel: FavoriteViewModel,
        resources: Resources,
        val colorItem: FavoriteColorItem,
        isSingle: Boolean) : PagingItemFactory<FavoriteSizeItem> {

    /**
     * With a single size, the row uses the same count as the color list; otherwise it uses the
     * sizes-specific resource.
     */
    val columnCount = if (isSingle) {
        resources.getInteger(R.integer.favorite_selection_column_num)
    } else {
        resources.getInteger(R.integer.favorite_selection_sizes_column_num)
    }

    override fun createEmptyItem(): Item<*>? = null

    override fun createHeaderItem(): Item<*> =
        SpacerItem(R.layout.cell_empty, 1)

    override fun createFooterItem(): Item<*> =
        PlaceholderItem(R.layout.cell_message_placeholder, columnCount)

    override fun createLoadingItem(): Item<*> =
        SpacerItem(R.layout.cell_loading_now, 1)

    override fun createStatusItem(status: PagingStatusFailure): Item<*> =
        OfflineItem(viewModel)

    override fun getPageCount(): Int {
        return columnCount
    }

    /**
     * Every cell gets the factory's colorItem and columnCount, so all sizes in one row share the
     * same color and span.
     */
    override fun createItem(content: FavoriteSizeItem): Item<*> =
        SizeCell(
            content,
            colorItem,
            viewModel,
            columnCount
        )

    class SizeCell(
            val item: FavoriteSizeItem,
            val colorItem: FavoriteColorItem,
            val viewModel: FavoriteViewModel,
            val columnCount: Int
    ) : com.xwray.groupie.databinding.BindableItem<FavoriteBinding>() {

        override fun getLayout(): Int = R.layout.cell_favorite_size_selection

        // Takes one of columnCount columns. A columnCount of zero would throw
        // ArithmeticException.
        override fun getSpanSize(spanCount: Int, position: Int): Int {
            // Integer division: a spanCount of 6 with a columnCount of 3 gives 2, but a spanCount
            // of 5 with 3 columns gives 1, leaving spans unused in the row.
            return spanCount / columnCount
        }

        override fun equals(other: Any?): Boolean {
            // Identity rests only on the size code, so cells with the same code compare equal
            // whatever their color item, view model or column count.
            return (other as? SizeCell)?.item?.code == item.code
        }

        override fun hasSameContentAs(other: Item<*>): Boolean {
            // Matches equals, so diffing treats a cell with an unchanged code as unchanged content
            // and does not rebind it.
            return (other as? SizeCell)?.item?.code == item.code
        }

        override fun hashCode(): Int {
            // Combines item, colorItem, viewModel and columnCount using the multiply-by-31 step.
            var result = item.hashCode()
            result = 31 * result + colorItem.hashCode()
            result = 31 * result + viewModel.hashCode()
            result = 31 * result + columnCount
            return result
        }

        override fun bind(viewBinding: FavoriteBinding, position: Int) {
            viewBinding.model = item
            viewBinding.itemModel = colorItem
            viewBinding.stateModel = viewModel
            // Pushes the three bound variables into the views immediately rather than on the next
            // frame.
            viewBinding.executePendingBindings()
        }
    }
}
