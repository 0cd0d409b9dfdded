/*
 * Shows one length option of a product picker as a list cell, giving the binding the length and
 * the shared filter view model. Unlike the colour and size cells, a tap goes to a ClickHandler
 * built from this item, which reads the view model and length through the viewModel and sku
 * properties.
 */
package app.daldatix

import android.view.View
import com.dorritor.my.catalogue.R
import app.binding.LengthBinding
import app.model.selection.StoreFilterViewModel2
import app.payment.dialog.ClickHandler
import app.product6.ProductPld2

class DaldaTixLengthItem(val item: ProductPld2,
                          val daldaTixViewModel: StoreFilterViewModel2) : com.xwray.groupie.databinding.BindableItem<LengthBinding>() {
    /** The picker's view model and the length this cell offers, as the click handler reads them. */
    val viewModel: StoreFilterViewModel2 get() = daldaTixViewModel
    val sku: ProductPld2 get() = item

    override fun getLayout(): Int {
        return R.layout.cell_store_change_sku_length
    }

    /**
     * Identity needs the lengths to be fully equal, while content compares codes only, so an equal
     * item with the same code is left as it is.
     */
    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean {
        return other is DaldaTixLengthItem && item == other.item
    }

    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean {
        return other is DaldaTixLengthItem && item.code == other.item.code
    }

    override fun bind(b: LengthBinding, position: Int) {
        with(b) {
            setProduct(this@DaldaTixLengthItem.item)
            setViewModel(daldaTixViewModel)

            val clickListener: View.OnClickListener = ClickHandler(this@DaldaTixLengthItem, 7)
            root.setOnClickListener(clickListener)

            b.executePendingBindings()
        }
    }

    companion object {
        const val viewType = 0
    }
}
