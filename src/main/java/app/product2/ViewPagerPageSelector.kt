/*
 * Called with a chosen color item. It hides the store list, selects the item as a non-recommended
 * pick, tracks back-order status, then moves the pager to its second page.
 */
package app.product2

import androidx.viewpager.widget.ViewPager
import app.product5.ProductDetailViewModel2
import app.product6.ProductColorItem

class ViewPagerPageSelector(
    private val viewModel: ProductDetailViewModel2,
    private val pager: ViewPager
) : Function1<ProductColorItem, Unit> {
    override fun invoke(item: ProductColorItem) {
        viewModel.isStoreListVisible = false
        viewModel.selectItem(item, isRecommend = false)
        viewModel.trackBackOrderStatus()
        // The pager's adapter is flagged as first-load only when it is a ProductImagePagerAdapter;
        // otherwise the cast yields null and nothing is set.
        pager.currentItem = 1
        (pager.adapter as? ProductImagePagerAdapter)?.isFirstLoad = true
    }
}
