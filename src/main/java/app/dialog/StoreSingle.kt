package app.dialog

import android.content.res.Resources
import app.binding.BaseCardItemBinding
import app.checkout2.CheckoutViewModel
import app.checkout2.ScanProductItem
import app.paging.PagingItemFactory
import app.paging.PagingStatusFailure
import app.paging.SpacerItem
import com.dorritor.my.catalogue.R
import com.xwray.groupie.databinding.BindableItem
import paging.PlaceholderItem

/**
 * Builds the cells of the store mode's scanned products: one card per product, in a grid of
 * R.integer.store_mode_list_column_num columns; an empty list shows the empty cell across the row.
 */
class StoreSingle(private val viewModel: CheckoutViewModel, resources: Resources) :
    PagingItemFactory<ScanProductItem> {

    private val columnCount = resources.getInteger(R.integer.store_mode_list_column_num)

    override fun createHeaderItem(): com.xwray.groupie.Item<*> = SpacerItem(R.layout.cell_empty, 1)

    override fun createFooterItem(): com.xwray.groupie.Item<*> = SpacerItem(R.layout.cell_empty, 1)

    override fun createLoadingItem(): com.xwray.groupie.Item<*> = SpacerItem(R.layout.cell_loading_now, 1)

    override fun createStatusItem(status: PagingStatusFailure): com.xwray.groupie.Item<*> = SpacerItem(R.layout.cell_empty, 1)

    override fun createEmptyItem(): com.xwray.groupie.Item<*> = PlaceholderItem(R.layout.cell_list_empty, columnCount)

    override fun createItem(associatedObject: ScanProductItem): com.xwray.groupie.Item<*> = Item(associatedObject, viewModel, columnCount)

    override fun getPageCount(): Int = columnCount

    /** A scanned product's card; a tap on it goes to the view model (see CardItemBinding). */
    class Item(val product: ScanProductItem, private val viewModel: CheckoutViewModel, private val columnCount: Int) :
        BindableItem<BaseCardItemBinding>() {

        override fun getLayout(): Int = R.layout.cell_storemode_product

        /** One column of the grid: 24 spans over two columns give 12. */
        override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount / columnCount

        override fun bind(viewBinding: BaseCardItemBinding, position: Int) {
            viewBinding.setItem(product)
            viewBinding.setHandler(viewModel)
        }

        override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean =
            other is Item && other.product.productId == product.productId

        override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean =
            other is Item && other.product == product
    }
}
