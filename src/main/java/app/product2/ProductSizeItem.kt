/*
 * Defines a Groupie cell for one product size, placed in a grid through getSpanSize. bind gives
 * the size and the view model to the binding and sets the cell width from wrapSize. It then calls
 * refresh on the binding.
 */
package app.product2

import com.xwray.groupie.Item
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding.ThreeImageBinding3
import app.product5.ProductDetailViewModel2
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.my.catalogue.R
import app.product6.ProductSizeItem as ProductSize

class ProductSizeItem(
    val item: ProductSize,
    private val wrapSize: Boolean,
    private val viewModel: ProductDetailViewModel2,
    selected: Boolean?
) : BindableItem<ViewDataBinding>() {

    override fun getLayout(): Int = R.layout.cell_product_size

    /**
     * With wrapSize a cell takes a third of the row, rounded down, so 6 spans give 2; without it
     * the cell takes every span.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount / (if (wrapSize) 3 else 1)

    override fun isSameAs(other: Item<*>): Boolean {
        // Identity requires the whole size object to be equal, while content is compared by code
        // alone.
        return other is ProductSizeItem && item == other.item
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is ProductSizeItem && other.item.code == item.code
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as ThreeImageBinding3
        binding.setBanner(item)
        binding.setItems(viewModel)
        // wrapSize cells fill the width of their span, and the other cells shrink to their
        // content.
        binding.root.layoutParams.width = if (wrapSize) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        binding.refresh()
    }
}
