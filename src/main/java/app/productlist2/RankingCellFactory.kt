/*
 * Turns paging states into groupie items for a product ranking grid. Each content entry becomes a
 * ranked product card, and the paging states become the header, empty, loading, failure and
 * placeholder cells. Every cell that binds data binds the same list view model. The grid cells
 * size themselves from a column count read from resources, and the image ratio string is passed
 * unchanged to the product and placeholder cells.
 */
package app.productlist2

import android.content.res.Resources
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.BaseViewBinding2
import app.binding.SingleItemBinding
import app.binding.ProductCardBinding8
import app.binding.ImagesBinding
import app.catalogue.Failure
import app.catalogue.ui.NoSearchResultItem
import app.catalogue.ui.OfflineItem
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import app.paging.PagingItemFactory
import app.paging.PagingStatusFailure
import app.paging.SpacerItem
import app.search3.ProductListViewModel2
import app.search3.ProductRankingPresenter
import com.dorritor.ja.catalogue.view.widget.PriceView
import com.dorritor.my.catalogue.R

class RankingCellFactory(viewModel: ProductRankingPresenter, resources: Resources, private val imageRatio: String) : PagingItemFactory<RankingContentsItem> {

    /**
     * The constructor takes a ProductRankingPresenter, but the field is typed as the
     * ProductListViewModel2 that every cell binds to. This assignment only compiles because the
     * presenter is one.
     */
    private val viewModel: ProductListViewModel2 = viewModel
    /**
     * Read from resources, so the value can differ per device configuration. Every grid cell
     * divides spans by it.
     */
    private val columnCount = resources.getInteger(R.integer.ranking_list_column_num)

    /** The category banner cell shown above the ranking; it opens on its first page. */
    fun createBannerItem(banner: app.search3.CategoryBannerItem): Item<*> =
        ProductListSection.CategoryBannerItem(
            viewModel, viewModel.analyticsTracker, banner,
            io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread(),
            { _, _ -> }, { null })

    override fun createHeaderItem(): Item<*> {
        return NoSearchResultItem()
    }

    override fun createEmptyItem(): Item<*> {
        return RankingFooterCell()
    }

    override fun createStatusItem(status: PagingStatusFailure): Item<*> {
        // A failure whose type equals the OFFLINE value gets the offline item. Any other type gets
        // the generic failure cell, and so does a null type, through the elvis.
        val errorId = status.type?.let { errorId ->
            if (errorId == Failure.FailureType.OFFLINE.value) {
                OfflineItem(viewModel)
            } else {
                ProductFailureCell(viewModel)
            }
        } ?: ProductFailureCell(viewModel)
        return errorId
    }

    /**
     * The page count reported to the paging code is the same column count used for span sizing.
     */
    override fun getPageCount(): Int = columnCount

    override fun createLoadingItem(): Item<*> {
        val layoutId = R.layout.cell_loading_now
        var paddingLines = 1
        return SpacerItem(layoutId, paddingLines)
    }

    override fun createFooterItem(): Item<*> {
        return ProductPlaceholderCell(columnCount, imageRatio)
    }

    override fun createItem(content: RankingContentsItem): Item<*> {
        var contents = content
        return RankingProductCell(contents, viewModel, columnCount, imageRatio)
    }

    /**
     * Grid card for one ranked product. Equality compares the whole contents, while identity uses
     * product id plus rank. So the same product at a new rank counts as a different item, and the
     * list diff treats it as such.
     */
    class RankingProductCell(
        private val contents: RankingContentsItem,
        private val viewModel: ProductListViewModel2,
        private val columns: Int,
        private val imageRatio: String
    ) : BindableItem<ProductCardBinding8>() {

        override fun getLayout(): Int = R.layout.cell_ranking_product
        override fun initializeViewBinding(view: View): ProductCardBinding8 = DataBindingUtil.bind(view)!!


        override fun equals(o: Any?): Boolean {
            val cell = o as? RankingProductCell
            // Null or another item type makes cell null, and null never equals the non-null
            // contents, so the result is false.
            return cell?.contents == contents
        }

        override fun getSpanSize(position: Int, index: Int): Int {
            // Groupie passes the grid's total span count first, and dividing it by the column
            // count gives each card its share. For example, a 4-span grid with 2 columns makes
            // each card 2 spans wide.
            return position / columns
        }

        override fun isSameAs(other: Item<*>): Boolean {
            var cell = other as? RankingProductCell
            var productId1 = cell?.contents?.item?.productId
            var productId2 = contents.item?.productId
            // Because && short-circuits, the cast runs only after the product ids have already
            // matched.
            return productId1 == productId2 && (other as RankingProductCell).contents.rank == this.contents.rank
        }

        override fun bind(binding: ProductCardBinding8, position: Int) {
            val b = binding
            val item = contents.item
            b.colorModel = item
            b.productModel = viewModel
            b.imageUrl = imageRatio
            b.priceView.setPrice(item.price, item.currency, null, null, viewModel.isPersonalized, viewModel.isSearchEnabled)
            // The ranking position is shown through the binding's quantity variable.
            b.setQuantity(contents.rank)
            // Applies the pending bindings now instead of on the next frame, so a recycled view
            // shows this item's data at once.
            b.executePendingBindings()
        }
    }

    /**
     * Error cell for failures that are not offline. Its binding receives only the view model.
     */
    class ProductFailureCell(private val viewModel: ProductListViewModel2) : BindableItem<SingleItemBinding>() {

        override fun getLayout(): Int = R.layout.cell_product_failure
        override fun initializeViewBinding(view: View): SingleItemBinding = DataBindingUtil.bind(view)!!


        override fun bind(binding: SingleItemBinding, position: Int) {
            var itemBinding = binding
            itemBinding.itemModel = viewModel
        }
    }

    /**
     * Static footer layout: bind sets no variables.
     */
    class RankingFooterCell : BindableItem<BaseViewBinding2>() {

        override fun getLayout(): Int = R.layout.cell_ranking_product_footer
        override fun initializeViewBinding(view: View): BaseViewBinding2 = DataBindingUtil.bind(view)!!


        override fun bind(binding: BaseViewBinding2, position: Int) {
            var binding = binding
        }
    }

    /**
     * Placeholder card that takes the same span share as a product card, so it fills the grid the
     * same way. Its label shows the image ratio string.
     */
    class ProductPlaceholderCell(private val columns: Int, private val imageRatio: String) : BindableItem<ImagesBinding>() {

        override fun getLayout(): Int = R.layout.cell_product_placeholder
        override fun initializeViewBinding(view: View): ImagesBinding = DataBindingUtil.bind(view)!!


        override fun getSpanSize(position: Int, index: Int): Int {
            return position / columns
        }

        override fun bind(binding: ImagesBinding, position: Int) {
            var vc = binding
            vc.label = imageRatio
        }
    }
}
