package app.product2

import adapter.AdapterItem
import adapter.GroupAdapter
import android.view.animation.AlphaAnimation
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerHeaderBinding
import app.product5.ProductDetailViewModel2
import app.tasks3.MultiTaskCallback
import bindingitem.ViewBindingItem
import com.dorritor.my.catalogue.R
import model.ProductColor

/**
 * Horizontal colour row that binds the shared view model. Any two rows count as equal content, so
 * a diff never rebinds it for content alone.
 */
class ProductColorsRow(
    val viewModel: ProductDetailViewModel2,
    colorSelectedListener: ViewPagerPageSelector
) : ViewBindingItem() {

    var binding: RecyclerHeaderBinding? = null
    var animated = false
    private val layoutManager = LinearLayoutManager(binding?.root?.context, LinearLayoutManager.HORIZONTAL, false)
    private val colorSelectedListener: (ProductColor) -> Unit = colorSelectedListener
    /**
     * Fades the list in over 300 ms after a 700 ms delay, so it is fully shown 1000 ms after the
     * animation starts.
     */
    private val fadeAnimation = AlphaAnimation(0F, 1F).apply {
        duration = 300
        startOffset = 700
    }

    override fun getLayoutResId(): Int = R.layout.cell_product_item_colors

    override fun isContentSame(other: AdapterItem): Boolean = other is ProductColorsRow

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as RecyclerHeaderBinding
        binding.items = viewModel

        val adapter = GroupAdapter<AdapterItem>().apply {
            listener = MultiTaskCallback(12, this@ProductColorsRow, binding)
        }

        binding.list.apply {
            this.startAnimation(fadeAnimation)
            layoutManager = this@ProductColorsRow.layoutManager
            isNestedScrollingEnabled = false
            this.adapter = adapter
        }

        // Stored only after the list is fully set up, so a non-null binding always has its adapter
        // attached.
        this.binding = binding
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
