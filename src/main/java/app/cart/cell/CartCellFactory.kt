/*
 * Builds Groupie cells for a paged cart list, turning each BasketItemViewModel into a CartItemCell
 * bound together with the shared BasketItemsViewModel. Spacer items supply the header, the loading
 * row and a footer placeholder spanning the full column count, which is read once from resources
 * and also reported as the page count.
 */
package app.cart.cell

import android.content.res.Resources
import com.xwray.groupie.Item
import app.binding.FormBinding
import app.paging.PagingItemFactory
import app.paging.PagingStatusFailure
import app.paging.SpacerItem
import basket.purchase.BasketItemViewModel
import basket.purchase.BasketItemsViewModel
import com.dorritor.my.catalogue.R
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem

class CartCellFactory(
    private val viewModel: BasketItemsViewModel,
    resources: Resources
) : PagingItemFactory<Any> {

    /**
     * Read once at construction, so picking up a different resource value needs a new factory.
     */
    private val columnCount = resources.getInteger(R.integer.cart_list_column_num)

    override fun createHeaderItem() =
        SpacerItem(R.layout.cell_empty, 1)

    override fun createEmptyItem(): Item<*>? {
        return null
    }

    override fun createStatusItem(status: PagingStatusFailure) =
        TODO("not implemented")

    override fun getPageCount() = columnCount

    override fun createLoadingItem() = SpacerItem(R.layout.cell_loading_now, 1)

    override fun createFooterItem() =
        SpacerItem(R.layout.cell_product_placeholder, columnCount)

    override fun createItem(content: Any): Item<*> {
        // Content must be a BasketItemViewModel; any other type throws ClassCastException here.
        val loadingItemViewModel = content as BasketItemViewModel
        return CartItemCell(viewModel, loadingItemViewModel)
    }

    class CartItemCell(
        private val viewModel: BasketItemsViewModel,
        private val loadingItemViewModel: BasketItemViewModel
    ) : BindableItem<ViewDataBinding>() {
        override fun getLayout() = R.layout.cell_cart

        override fun isSameAs(other: Item<*>): Boolean =
            other is CartItemCell && loadingItemViewModel.item == other.loadingItemViewModel.item

        /**
         * Only the item name is compared, so Groupie treats two cells whose items differ in other
         * fields as having unchanged content and does not rebind them.
         */
        override fun hasSameContentAs(other: Item<*>): Boolean =
            other is CartItemCell && loadingItemViewModel.item.name == other.loadingItemViewModel.item.name

        override fun bind(viewBinding: ViewDataBinding, position: Int) {
            val binding = viewBinding as FormBinding
            binding.secondModel = loadingItemViewModel
            binding.firstModel = viewModel
            // Applies both variables at once, so the row shows this item's data within this bind
            // call rather than on the next frame.
            binding.executePendingBindings()
        }
    }
}
