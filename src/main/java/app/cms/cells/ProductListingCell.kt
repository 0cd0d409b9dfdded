/*
 * Groupie item that renders a product list through a PagingAdapter inside its own RecyclerView.
 * Each bind builds a new factory and adapter from the view model's image ratio, attaches the
 * adapter, turns off scrolling and submits the current items. updateItems replaces the list and
 * calls notifyChanged, so the next bind shows the new products, and contains lets callers find the
 * cell that holds a product.
 */
package app.cms.cells

import android.content.res.Resources
import app.binding.ProductListingBinding
import app.data.mapping.ImageRatio
import app.productlist2.ProductListFactory
import app.search3.ProductItem2
import app.search3.ProductListViewModel
import app.search3.ProductListViewModel2
import com.xwray.groupie.databinding.BindableItem
import com.quamenix.design.paging.PagingAdapter
import com.dorritor.my.catalogue.R
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item

class ProductListingCell(
    productListViewModel: ProductListViewModel,
    private val resources: Resources,
    private var items: List<ProductItem2>?,
    val label: String?
) : BindableItem<ViewDataBinding>() {
    /**
     * This assignment compiles only because ProductListViewModel is a ProductListViewModel2.
     */
    private val viewModel: ProductListViewModel2 = productListViewModel
    private var adapter: PagingAdapter<ProductItem2>? = null
    private var binding: ProductListingBinding? = null
    override fun getLayout(): Int {
        return R.layout.product_listing
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return isSameAs(other)
    }

    override fun bind(vb: ViewDataBinding, position: Int) {
        binding = (vb as ProductListingBinding)

        val factory = ProductListFactory(
            viewModel,
            resources,
            ImageRatio.Companion.imageRatioValueForKey(viewModel.imageRatioKey())
        )
        adapter = PagingAdapter(factory, false, 20)
        // The cast on the next line relies on attachTo having installed a
        // ScrollControlLayoutManager, and it throws ClassCastException otherwise. Scrolling of
        // this inner list is then switched off.
        adapter?.attachTo(vb.productRecyclerView)
        (vb.productRecyclerView.layoutManager as PagingAdapter.ScrollControlLayoutManager).scrollingEnabled =
            false
        // A null list submits nothing and leaves the new adapter empty.
        items?.let { adapter?.submitContents(it, true) }
    }

    /** Whether the cell lists [product]. */
    fun contains(product: ProductItem2): Boolean = items?.contains(product) == true

    /** Shows [products] in place of the cell's list. */
    fun updateItems(products: List<ProductItem2>) {
        items = products
        notifyChanged()
    }

    /**
     * Items are compared by list equality, so two cells with equal lists are one item.
     * hasSameContentAs reuses this check.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return super.isSameAs(other)
                && other is ProductListingCell
                && items == other.items
    }
}
