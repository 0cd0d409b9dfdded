/*
 * Defines a Groupie list row that shows one line of text, with an optional divider and badge.
 * Groupie inflates the cell_item_bullet_text layout. bind then casts the generic binding to
 * SelectableItemBinding2 and fills it from the constructor flags and the shared view model.
 */
package app.product2

import com.xwray.groupie.Item
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding.SelectableItemBinding2
import app.product5.ProductDetailViewModel2
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.my.catalogue.R

class BulletTextItem(
    val content: String,
    val showPrimary: Boolean? = false,
    val showSecondary: Boolean? = false,
    val useWideMargin: Boolean = true,
    val compact: Boolean = false,
    private val viewModel: ProductDetailViewModel2
) : BindableItem<ViewDataBinding>() {

    override fun getLayout(): Int = R.layout.cell_item_bullet_text

    /**
     * Rows are matched by their text alone, so two items with equal content count as the same row
     * when the list is diffed.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is BulletTextItem && other.content == content

    /**
     * Any two BulletTextItem instances count as equal in content, so a row whose flags change but
     * whose text stays the same is not rebound.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean = other is BulletTextItem

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as SelectableItemBinding2
        binding.setTitle(content)
        // The !! throws if null is passed explicitly for showPrimary or showSecondary; both
        // default to false.
        binding.divider.visibility = if (showPrimary!!) View.VISIBLE else View.GONE
        binding.badge.visibility = if (showSecondary!!) View.VISIBLE else View.GONE
        binding.setSelected(compact)
        binding.setPriceInfo(viewModel)
        // Only the start and end margins are replaced, with the m_spacer dimension; top and bottom
        // keep the layout's values.
        if (useWideMargin) {
            val container = binding.container
            val margin = container.context.resources.getDimension(R.dimen.m_spacer).toInt()
            val layoutParams = container.getLayoutParams() as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(margin, layoutParams.topMargin, margin, layoutParams.bottomMargin)
            container.setLayoutParams(layoutParams)
        }
    }
}
