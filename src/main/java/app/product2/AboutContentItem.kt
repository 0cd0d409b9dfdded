/*
 * A Groupie data-binding row for one block of about-text. content fills the label, and the
 * optional view model both becomes the layout's item variable and decides whether the count view
 * is shown.
 */
package app.product2

import android.view.View
import app.binding.CellProductItemAboutContentBinding
import app.product5.ProductDetailViewModel2
import com.dorritor.my.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class AboutContentItem(private val viewModel: ProductDetailViewModel2?, val content: String) :
    BindableItem<CellProductItemAboutContentBinding>() {
    override fun getLayout(): Int = layoutId

    val layoutId: Int
        get() = R.layout.cell_product_item_about_content

    override fun hasSameContentAs(otherItem: Item<*>): Boolean {
        // Every AboutContentItem counts as the same row to the differ, so only a change in content
        // makes a row rebind.
        return otherItem is AboutContentItem && otherItem.content == content
    }

    override fun isSameAs(otherItem: Item<*>): Boolean {
        return otherItem is AboutContentItem
    }

    override fun bind(viewBinding: CellProductItemAboutContentBinding, position: Int) {
        viewBinding.label = content
        // Visible with a view model and gone without.
        viewBinding.count = if (viewModel != null) View.VISIBLE else View.GONE
        viewBinding.item = viewModel
    }
}
