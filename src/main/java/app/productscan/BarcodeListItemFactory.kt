/*
 * Builds the Groupie rows for a paged barcode history grid: a spacer header, one ProductItem per
 * entry, a loading spacer, a placeholder card footer and, for a failure status, an offline or
 * generic failure row, with no empty-state row. The column count comes from an integer resource
 * read once at construction. Product and placeholder cards span spanCount divided by that count,
 * so with spanCount 6 and 2 columns each card takes 3 spans.
 */
package app.productscan

import android.content.res.Resources
import app.barcode.BarcodeHistoryItem
import app.barcode.BarcodeScanViewModel
import com.xwray.groupie.databinding.BindableItem
import app.catalogue.Failure
import com.dorritor.ja.catalogue.databinding.CellBarcodeFailureBinding
import com.dorritor.ja.catalogue.databinding.CellBarcodeProductBinding
import com.dorritor.ja.catalogue.databinding.CellProductPlaceholderBinding
import com.dorritor.my.catalogue.R
import com.xwray.groupie.Item
import app.paging.PagingItemFactory
import app.paging.PagingStatusFailure
import app.paging.SpacerItem
import app.catalogue.ui.OfflineItem

internal class BarcodeListItemFactory(
    private val viewModel: BarcodeScanViewModel,
    private val resources: Resources,
    private val imageRatio: String,
) : PagingItemFactory<BarcodeHistoryItem> {
    private val columnCount = resources.getInteger(R.integer.barcode_history_list_column_num)

    override fun createHeaderItem(): Item<*> {
        return SpacerItem(R.layout.cell_barcode_history_empty, 1)
    }

    override fun createItem(content: BarcodeHistoryItem): Item<*> {
        return ProductItem(content, viewModel, resources, imageRatio)
    }

    override fun createLoadingItem(): Item<*> {
        return SpacerItem(R.layout.cell_loading_now, 1)
    }

    override fun createFooterItem(): Item<*> {
        return PlaceholderItem(columnCount, imageRatio)
    }

    override fun createEmptyItem(): Item<*>? {
        return null
    }

    /**
     * Returns the same column count that sets the card widths.
     */
    override fun getPageCount(): Int {
        return columnCount
    }

    override fun createStatusItem(status: PagingStatusFailure): Item<*> {
        return when (status.type) {
            // status.type is compared with OFFLINE's value; every other type, unknown ones
            // included, gets FailureItem.
            Failure.FailureType.OFFLINE.value -> OfflineItem(viewModel)
            else -> FailureItem(viewModel)
        }
    }

    class ProductItem(
        private val item: BarcodeHistoryItem,
        private val viewModel: BarcodeScanViewModel,
        private val resources: Resources,
        private val imageRatio: String,
    ) : BindableItem<CellBarcodeProductBinding>() {
        override fun getLayout(): Int = R.layout.cell_barcode_product

        /** The history entry this row shows. */
        val historyItem: BarcodeHistoryItem
            get() = item
        override fun getSpanSize(spanCount: Int, position: Int): Int {
            // Reads the resource again on each call; integer division truncates, so spanCount 5
            // with 2 columns gives 2.
            return spanCount / resources.getInteger(R.integer.barcode_history_list_column_num)
        }

        /**
         * For Groupie's diffing, row identity is the product id alone, so two entries for one
         * product count as the same row.
         */
        override fun isSameAs(other: Item<*>): Boolean = (other as? ProductItem)?.item?.productId == item.productId

        override fun bind(viewBinding: CellBarcodeProductBinding, position: Int) {
            viewBinding.item = item
            viewBinding.viewModel = viewModel
            viewBinding.imageRatio = imageRatio
            // Applies the bindings now instead of on the next frame, so a recycled cell does not
            // briefly show the previous entry's data.
            viewBinding.executePendingBindings()
        }
    }

    class FailureItem(private val viewModel: BarcodeScanViewModel) : BindableItem<CellBarcodeFailureBinding>() {
        override fun getLayout(): Int = R.layout.cell_barcode_failure
        override fun bind(viewBinding: CellBarcodeFailureBinding, position: Int) {
            viewBinding.viewModel = viewModel
        }
    }

    /**
     * プレースホルダーカードのアイテム
     */
    class PlaceholderItem(private val columnCount: Int, private val imageRatio: String) :
        BindableItem<CellProductPlaceholderBinding>() {
        override fun getLayout(): Int = R.layout.cell_product_placeholder
        override fun bind(viewBinding: CellProductPlaceholderBinding, position: Int) {
            viewBinding.imageRatio = imageRatio
            viewBinding.executePendingBindings()
        }

        override fun getSpanSize(spanCount: Int, position: Int): Int {
            // Same split as ProductItem, but it uses the column count captured at construction.
            return spanCount / columnCount
        }
    }
}
