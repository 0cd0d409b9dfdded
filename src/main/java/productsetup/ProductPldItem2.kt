package productsetup

import android.widget.TextView
import com.dorritor.my.catalogue.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

/**
 * A row of the setup screen's product list, showing product's name.
 */
class ProductPldItem2(val product: PldProduct) : Item<GroupieViewHolder>() {

    override fun getLayout(): Int = R.layout.cell_product_item_plds

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        (viewHolder.itemView as? TextView)?.text = product.name
    }
}
