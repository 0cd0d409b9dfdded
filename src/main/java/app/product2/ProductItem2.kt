/*
 * List cell for one pld option of the product, shown in a three-column grid or as a full-width
 * row. Identity follows the option's code, content sameness follows the whole option, and bind
 * hands the option, view model and badge flag to the layout.
 */
package app.product2

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding.IconToggleBinding
import app.group.AdapterItem
import app.product5.ProductDetailViewModel2
import app.product6.ProductPldItem
import app.viewbinding.ViewBindingItem
import com.dorritor.my.catalogue.R

class ProductItem2(val item: ProductPldItem, val isGridLayout:Boolean
                        , val viewModel: ProductDetailViewModel2, val badge:Boolean?) : ViewBindingItem() {
    override val layoutId: Int
        get() {
            return R.layout.cell_product_pld
        }

    override fun getItemId(): Long {
        return item.displayCode.hashCode().toLong()
    }

    override fun isSameItem(other: AdapterItem): Boolean {
        return (other is ProductItem2 && other.item.code == this.item.code)
    }

    override fun getSpanSize(totalSpanSize: Int): Int {
        // Grid items take a third of the span (6 gives 2); otherwise the item fills all of it.
        return totalSpanSize / if (isGridLayout) 3 else 1
    }

    override fun isContentSame(other: AdapterItem): Boolean {
        return (other is ProductItem2 && other.item == this.item)
    }
    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        (viewBinding as IconToggleBinding).let { binding ->
            binding.setData(item)
            binding.product = viewModel
            binding.root.layoutParams.width = if (isGridLayout) ViewGroup.LayoutParams.MATCH_PARENT else  ViewGroup.LayoutParams.WRAP_CONTENT
            binding.isSelected = badge
            // Applies the pending bindings now instead of on the next frame.
            binding.executePendingBindings()
        }
    }

}
