/*
 * Supplies the Groupie items for a paged product grid. Loaded content becomes product cells, the
 * footer is a grey placeholder cell, a spacer row stands for loading, and a no-data cell serves
 * both as header and as failure status. The grid's column count is read once from resources and
 * returned as the page count. Both cell classes divide the adapter's span count by the column
 * count, so each cell covers one column. ProductCell hands the item, view model and image ratio to
 * data binding, then fills the price view itself before flushing the bindings.
 */
package app.productlist2

import android.content.res.Resources
import app.binding.ImagesBinding
import app.binding.ProductItemBinding
import app.nodata.NoItemDataCell
import app.paging.PagingItemFactory
import app.paging.PagingStatusFailure
import app.paging.SpacerItem
import app.search3.ProductItem2
import app.search3.ProductListViewModel2
import com.xwray.groupie.viewbinding.BindableItem
import com.dorritor.ja.catalogue.view.widget.PriceView
import com.dorritor.my.catalogue.R
import com.xwray.groupie.Item

class ProductListFactory(
    val productListViewModel: ProductListViewModel2,
    val resources: Resources,
    val imageRatio: String
) : PagingItemFactory<Any> {

    /**
     * This is read when the factory is constructed, so the resources must already be usable at
     * that point.
     */
    private val columnCount = resources.getInteger(R.integer.product_list_column_num)

    override fun createHeaderItem() = NoItemDataCell()

    override fun createFooterItem() = PlaceholderCell(columnCount)

    override fun createLoadingItem() = SpacerItem(R.layout.cell_loading_now, 1)

    /**
     * The failure status is not inspected, so every kind of failure gets the same no-data cell.
     */
    override fun createStatusItem(status: PagingStatusFailure) = NoItemDataCell()

    /**
     * Returns null rather than an empty-state item.
     */
    override fun createEmptyItem(): Item<*>? = null

    /**
     * This is an unchecked cast: content that is not a ProductItem2 throws ClassCastException
     * here.
     */
    override fun createItem(content: Any): Item<*> = ProductCell(
        content as ProductItem2,
        productListViewModel,
        resources,
        imageRatio
    )

    override fun getPageCount() = columnCount

    /**
     * The footer cell's own spanCount is the factory's column count, not the grid's span count.
     * For example, a grid span count of 6 with 3 columns makes the placeholder 2 spans wide.
     */
    class PlaceholderCell(val spanCount: Int) : BindableItem<ImagesBinding>() {

        private val placeholderDrawable = R.drawable.placeholder_grey_rectangle

        override fun getLayout() = R.layout.cell_product_placeholder

        // Each cell takes one column of the grid
        override fun getSpanSize(spanCount: Int, position: Int) = spanCount / this.spanCount

        /**
         * DataBindingUtil.bind returns null for a view that was not inflated from a data-binding
         * layout. The !! requires the layout to be one.
         */
        override fun initializeViewBinding(view: android.view.View): ImagesBinding =
            androidx.databinding.DataBindingUtil.bind(view)!!

        /**
         * Only thirdImage receives the placeholder drawable; executePendingBindings then applies
         * the change at once instead of on the next frame.
         */
        override fun bind(viewBinding: ImagesBinding, position: Int) {
            viewBinding.thirdImage.setImageResource(placeholderDrawable)
            viewBinding.executePendingBindings()
        }
    }

    class ProductCell(
        val item: ProductItem2,
        val viewModel: ProductListViewModel2,
        val resources: Resources,
        val imageRatio: String
    ) : BindableItem<ProductItemBinding>() {

        override fun getLayout() = R.layout.cell_product

        /**
         * The resource is read again on every call; it gives the same value as the factory's
         * columnCount. Integer division means a span count of 6 with 2 columns gives 3 spans per
         * cell.
         */
        override fun getSpanSize(spanCount: Int, position: Int): Int {
            val columnCount = resources.getInteger(R.integer.product_list_column_num)
            return spanCount / columnCount
        }

        /**
         * The whole ProductItem2 is compared for equality, so a change in any field, such as the
         * price, makes the row rebind.
         */
        override fun hasSameContentAs(other: Item<*>): Boolean {
            return if (other is ProductCell) {
                item == other.item
            } else {
                false
            }
        }

        /**
         * Rows count as the same row by productId alone. A product whose other fields changed is
         * therefore treated as an update in place, not a remove and insert.
         */
        override fun isSameAs(other: Item<*>): Boolean {
            return (other is ProductCell) && item.productId == other.item.productId
        }

        override fun initializeViewBinding(view: android.view.View): ProductItemBinding =
            androidx.databinding.DataBindingUtil.bind(view)!!

        /**
         * All binding variables are set before executePendingBindings, so the layout's expressions
         * run once with the new item and view model.
         */
        override fun bind(viewBinding: ProductItemBinding, position: Int) {
            viewBinding.item = item
            viewBinding.viewModel = viewModel
            viewBinding.imageRatio = imageRatio

            val price = item.price
            val currency = item.currency
            val isPersonalized = viewModel.isPersonalized

            val dualPrice = item.dualPrice
            val dualPriceCurrency = item.dualPriceCurrency

            val isSearchEnabled = viewModel.isSearchEnabled
            // The binding must expose a price view; the !! fails for a layout that has none.
            val priceView = viewBinding.priceView!!
            PriceView.bindPrice(
                priceView,
                price,
                currency,
                dualPrice,
                dualPriceCurrency,
                isPersonalized,
                isSearchEnabled
            )
            viewBinding.executePendingBindings()
        }
    }
}

/** Shows a list card's price and dual price on [view] (see PriceView.setPrice). */
private fun PriceView.Companion.bindPrice(
    view: PriceView,
    price: Float,
    currency: String,
    dualPrice: Float?,
    dualPriceCurrency: String?,
    personalized: Boolean,
    searchEnabled: Boolean
) = view.setPrice(price, currency, dualPrice, dualPriceCurrency, personalized, searchEnabled)
