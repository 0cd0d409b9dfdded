/*
 * Defines a Groupie row holding a horizontal RecyclerView of colour chips that fades in after a
 * delay. Each bind builds a new adapter whose item clicks go to ColorChipClickListener with this
 * row and the binding. Every bind reuses the one LinearLayoutManager kept by the row. The last
 * binding is stored so that the next bind can detach that shared manager from the old list.
 */
package app.product2

import com.xwray.groupie.Item
import com.xwray.groupie.GroupAdapter
import android.view.animation.AlphaAnimation
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerHeaderBinding
import app.product5.ProductDetailViewModel2
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.my.catalogue.R
import app.product6.ProductColorItem as ProductColor

class ProductColorsRow(
    val viewModel: ProductDetailViewModel2,
    colorSelectedListener: ViewPagerPageSelector
) : BindableItem<ViewDataBinding>() {

    var binding: RecyclerHeaderBinding? = null
    var animated = false
    /**
     * The manager is created once per row; binding is still null while the properties initialise,
     * so the context passed is null.
     */
    val layoutManager = LinearLayoutManager(binding?.root?.context, LinearLayoutManager.HORIZONTAL, false)
    /**
     * The listener is kept as a plain function of the chosen colour, so ViewPagerPageSelector must
     * be assignable to that function type.
     */
    val colorSelectedListener: (ProductColor) -> Unit = colorSelectedListener
    /**
     * The list fades from transparent to opaque over 300 ms after a 700 ms delay, so it is fully
     * shown about one second after bind starts the animation.
     */
    private val fadeAnimation = AlphaAnimation(0F, 1F).apply {
        duration = 300
        startOffset = 700
    }

    override fun getLayout(): Int = R.layout.cell_product_item_colors

    override fun hasSameContentAs(other: Item<*>): Boolean = other is ProductColorsRow

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as RecyclerHeaderBinding
        binding.setItems(viewModel)

        val adapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>().apply {
            setOnItemClickListener(ColorChipClickListener(this@ProductColorsRow, binding))
        }

        val previousList = this.binding?.list
        // RecyclerView rejects a layout manager that is attached to another list, so the shared
        // manager is first released from the previously bound list. The identity checks skip this
        // when the same list is bound again or when the old list already uses another manager.
        if (previousList != null && previousList !== binding.list && previousList.layoutManager === layoutManager) {
            previousList.layoutManager = null
        }

        binding.list.apply {
            this.startAnimation(fadeAnimation)
            layoutManager = this@ProductColorsRow.layoutManager
            isNestedScrollingEnabled = false
            this.adapter = adapter
        }

        this.binding = binding
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
