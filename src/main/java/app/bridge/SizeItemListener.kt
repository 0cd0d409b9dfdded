package app.bridge

import android.view.View
import app.product2.ProductSizeItem
import app.product2.SizesItem
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener

/**
 * The click listener of the product screen's size chips (kind 14): the tapped size becomes the
 * view model's selected size.
 */
class SizeItemListener(private val target: SizesItem, private val kind: Int) : OnItemClickListener {
    override fun onItemClick(item: Item<*>, view: View) {
        // Items of any other type are ignored.
        val sizeItem = item as? ProductSizeItem ?: return
        target.viewModel.selectSize(sizeItem.item)
    }
}
