/*
 * Builds the cells of the paged favourites list for a PagingItemFactory, binding each cell to the
 * BackInStockViewModel. There is a full-width empty-list header, an offline or generic failure
 * cell chosen by the failure type, a loading spacer, a footer placeholder as wide as the column
 * count, and one cell per favourite product.
 */
package app.favorite2

import android.content.res.Resources
import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import app.binding.ModelBinding
import app.binding.OptionBinding
import app.binding.ProductItemBinding6
import app.binding2.getLocaleOrDefault
import app.catalogue.Failure
import app.catalogue.ui.OfflineItem
import app.config.CountryCode
import app.logging.Logger
import app.favorites.BackInStockViewModel
import app.paging.PagingItemFactory
import app.paging.PagingStatusFailure
import app.paging.PlaceholderItem
import app.paging.SpacerItem
import app.productlist3.FavoriteProductItem
import com.dorritor.my.catalogue.R

class WishlistCellFactory(private val viewModel: BackInStockViewModel, private val resources: Resources, private val imageRatio: String) : PagingItemFactory<FavoriteProductItem> {

    override fun createHeaderItem(): Item<*> = EmptyItem(viewModel)

    override fun createEmptyItem(): Item<*>? = null

    /**
     * A status whose type matches OFFLINE gets the offline cell. Any other type falls back to the
     * generic failure cell.
     */
    override fun createStatusItem(status: PagingStatusFailure): Item<*> = when (status.type) {
        Failure.FailureType.OFFLINE.value -> OfflineItem(viewModel)
        else -> FailureItem(viewModel)
    }

    /**
     * The column count comes from a resource, so it can differ by screen configuration. The footer
     * placeholder spans this many columns.
     */
    override fun getPageCount(): Int
        = resources.getInteger(R.integer.favorite_list_column_num)

    override fun createLoadingItem(): Item<*> = SpacerItem(R.layout.cell_loading_now, 1)

    override fun createFooterItem(): Item<*> = PlaceholderItem(R.layout.cell_favorite_product_placeholder, getPageCount())

    override fun createItem(content: FavoriteProductItem): Item<*> = ProductItem(content, viewModel, imageRatio)

    class EmptyItem(private val viewModel: BackInStockViewModel) : BindableItem<OptionBinding>() {

        override fun getLayout(): Int = R.layout.cell_favorite_product_empty

        val spanSize = 1

        // With spanSize 1 this returns the full span count, so the cell fills a whole row. For
        // example, with 2 columns it takes 2 spans.
        override fun getSpanSize(spanCount: Int, position: Int) = spanCount / spanSize

        override fun bind(viewBinding: OptionBinding, position: Int) {
            // The binding's selected flag carries whether membership is enabled.
            viewBinding.selected = viewModel.isMembershipEnabled
        }
    }

    class FailureItem(private val viewModel: BackInStockViewModel) : BindableItem<ModelBinding>() {

        override fun getLayout(): Int = R.layout.cell_favorite_failure

        override fun bind(viewBinding: ModelBinding, position: Int) {
            viewBinding.model = viewModel
        }
    }

    class ProductItem(private val item: FavoriteProductItem, private val viewModel: BackInStockViewModel, private val imageRatio: String) : BindableItem<ProductItemBinding6>() {

        override fun getLayout(): Int = R.layout.cell_favorite_product

        /**
         * Cells for the same product id count as the same item, so Groupie updates them in place
         * instead of removing and re-adding them.
         */
        override fun isSameAs(other: Item<*>): Boolean {
            return other is ProductItem && other.item.id == item.id
        }

        override fun bind(viewBinding: ProductItemBinding6, position: Int) {
            viewBinding.productPrice = item
            viewBinding.product = viewModel
            viewBinding.productCode = imageRatio
            // The three set the binding's fields, which mark nothing to bind: a row's view that showed another product (a
            // list that lost its rows and got others) binds its item in full.
            viewBinding.invalidateAll()
            // Only for the JP locale: the alteration view shows when a size is set, there is no
            // alteration group and the product is available. The size view shows only when no size
            // is set and the product is available. For other locales these visibilities are not
            // touched here.
            if (Logger.regionPreferences.getLocaleOrDefault() == CountryCode.JP) {
                viewBinding.alterationView.visibility = if (item.size.isNullOrEmpty().not() && item.alterationGroupId == null && item.displayAvailable) View.VISIBLE else View.GONE
                viewBinding.sizeView.visibility = if (item.size.isNullOrEmpty().not() || item.displayAvailable.not()) View.GONE else View.VISIBLE
            }
            // Applies the bound values at once, before the visibilities set above are drawn,
            // rather than on the next frame.
            viewBinding.executePendingBindings()
        }
    }
}
