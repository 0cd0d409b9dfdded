/*
 * Builds the Groupie items for a paged grid of search results: the paging layer asks this factory
 * for a header, status, loading, footer and one cell per loaded element. Product cells and the
 * footer placeholder each span the grid's span count divided by the column count from resources,
 * so one row holds that many cells. The status cell is chosen from the failure type, offline or
 * any other. Every item created here shares the one SearchViewModel, which their layouts bind to.
 */
package app.search.ui

import android.content.res.Resources
import app.binding.ImagesBinding
import app.binding.ProductCardBinding
import app.binding.StatusBinding
import app.binding.TextPairBinding
import app.catalogue.Failure
import app.catalogue.ui.OfflineItem
import app.paging.PagingItemFactory
import app.paging.PagingStatusFailure
import app.paging.SpacerItem
import app.search3.ProductItem2
import app.search3.SearchViewModel
import com.dorritor.ja.catalogue.view.widget.PriceView
import com.dorritor.my.catalogue.R
import com.xwray.groupie.Item
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem

class ProductListItemFactory(private val productListViewModel: SearchViewModel,
                             private val resources: Resources,
                             private val imageRatio: String) : PagingItemFactory<Any> {

    /**
     * Read once at construction; getPageCount returns it and the footer placeholder divides by it.
     */
    private val columnCount = resources.getInteger(R.integer.product_list_column_num)

    override fun createHeaderItem(): Item<*> {
        return EmptyProductItem(productListViewModel)
    }

    /**
     * Returning null means this factory supplies no empty-state cell.
     */
    override fun createEmptyItem(): Item<*>? {
        return null
    }

    override fun createStatusItem(status: PagingStatusFailure): Item<*> {
        // Only a type equal to the OFFLINE value gets the offline cell; every other type,
        // including unknown ones, gets the generic failure cell.
        return if (status.type == Failure.FailureType.OFFLINE.value) {
            OfflineItem(productListViewModel)
        } else {
            SearchFailureItem(productListViewModel)
        }
    }

    /**
     * Returns the column count, not a number of pages.
     */
    override fun getPageCount(): Int  = columnCount

    override fun createLoadingItem(): Item<*> = SpacerItem(R.layout.cell_loading_now, 1)

    override fun createFooterItem(): Item<*> = PlaceholderItem(columnCount, imageRatio)

    /**
     * Unchecked cast: content that is not a ProductItem2 throws ClassCastException here.
     */
    override fun createItem(content: Any): Item<*> = ProductSearchItem(content as ProductItem2,
            productListViewModel, resources, imageRatio)

    private class ProductSearchItem(val item: ProductItem2, val viewModel: SearchViewModel,
                                    private val resources: Resources,
                                    private val imageRatio : String) : BindableItem<ViewDataBinding>() {
        override fun getLayout(): Int = R.layout.cell_product_search

        // Identity is the product id alone, so a product whose other fields changed stays the same
        // cell and hasSameContentAs decides whether it rebinds.
        override fun isSameAs(other: Item<*>): Boolean {
            return other is ProductSearchItem && other.item.productId == item.productId
        }

        // The cell's span: the list's span count shared by the columns (24 spans, 2 columns: 12).
        fun q(position: Int): Int = position / resources.getInteger(R.integer.product_list_column_num)
        // Re-reads the column resource on each call rather than using the factory's cached value;
        // integer division drops the rest, so 25 spans over 2 columns gives 12.
        override fun getSpanSize(spanCount: Int, position: Int): Int = q(spanCount)

        override fun hasSameContentAs(other: Item<*>): Boolean {
            // Uses ProductItem2's equals; an item of another type yields null, which is not equal,
            // so the result is false.
            return (other as? ProductSearchItem)?.item == item
        }

        override fun bind(v: ViewDataBinding, position: Int) {
            (v as ProductCardBinding).run {
                setProduct(item)
                setProductViewModel(viewModel)
                setRatio(imageRatio)
                // The price is pushed straight into the view after the binding variables, together
                // with the view model's personalized and search flags.
                priceView.setPrice(item.price, item.currency, item.dualPrice, item.dualPriceCurrency, viewModel.isPersonalized, viewModel.isSearchEnabled)
            }
            // Applies the bound values now so a recycled cell does not briefly show the previous
            // product.
            v.executePendingBindings()
        }
    }

    private class EmptyProductItem(val viewModel: SearchViewModel) : BindableItem<ViewDataBinding>() {
        override fun getLayout(): Int = R.layout.cell_product_empty

        /**
         * Used as the list header; the flag is read from settings on every bind, so a rebind picks
         * up its current value.
         */
        override fun bind(v: ViewDataBinding, position: Int) {
            (v as TextPairBinding).apply {
                setPromoBanner(viewModel)
                setFlagEnabled(viewModel.settings.isFlagEnabled())
            }
        }
    }

    private class SearchFailureItem(val viewModel: SearchViewModel): BindableItem<ViewDataBinding>() {
        override fun getLayout(): Int = R.layout.cell_product_search_failure

        override fun bind(v: ViewDataBinding, position: Int) {
            (v as StatusBinding).apply {
                setStatus(viewModel)
            }
        }
    }

    /**
     * Footer cell that fills a grid slot with a grey placeholder image labelled with the image
     * ratio.
     */
    private class PlaceholderItem(val columnCount: Int, val imageRatio :String) : BindableItem<ViewDataBinding>() {
        override fun getLayout(): Int = R.layout.cell_product_placeholder
        /**
         * Same span rule as product cells: the span count shared by the columns; a column count
         * of 0 throws ArithmeticException.
         */
        fun q(position: Int): Int = position / columnCount
        /**
         * With 6 spans and 3 columns this returns 2, the same width as a product cell.
         */
        override fun getSpanSize(spanCount: Int, position: Int): Int = q(spanCount)
        /**
         * The drawable id is held per item and set on the third image at each bind.
         */
        val placeholderResId = R.drawable.placeholder_grey_rectangle
        override fun bind(v: ViewDataBinding, position: Int) {
            (v as ImagesBinding).apply {
                setLabel(imageRatio)
                thirdImage.setImageResource(placeholderResId)
            }
            v.executePendingBindings()
        }
    }
}
