package app.product2

import adapter.AdapterItem
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding.ThreeImageBinding3
import app.product5.ProductDetailViewModel2
import bindingitem.ViewBindingItem
import com.dorritor.my.catalogue.R
import model.ProductSize

class ProductSizeItem(
    private val item: ProductSize,
    private val wrapSize: Boolean,
    private val viewModel: ProductDetailViewModel2,
    selected: Boolean?
) : ViewBindingItem() {

    override fun getLayoutResId(): Int = R.layout.cell_product_size

    /**
     * Integer share of the grid's spans: a third when wrapping, otherwise the whole row. For
     * example, 6 spans give 2 or 6, and 7 spans give 2 or 7.
     */
    override fun getSpanSize(size: Int): Int = size / (if (wrapSize) 3 else 1)

    override fun isSameItem(other: AdapterItem): Boolean {
        return other is ProductSizeItem && item == other.item
    }

    override fun isContentSame(other: AdapterItem): Boolean {
        return other is ProductSizeItem && other.item.code == item.code
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as ThreeImageBinding3
        binding.banner = item
        binding.items = viewModel
        // Wrapped items fill their span. Otherwise the chip takes its content width.
        binding.root.layoutParams.width = if (wrapSize) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        binding.refresh()
    }
}
