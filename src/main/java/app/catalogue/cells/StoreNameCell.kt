/*
 * Store name row that binds the whole store view model into its layout; any two StoreNameCell
 * instances count as the same item for diffing.
 */
package app.catalogue.cells

import com.dorritor.my.catalogue.R
import com.xwray.groupie.Item
import app.binding.CartItemBinding2
import store.StoreViewModel

class StoreNameCell(private val vm: StoreViewModel) : LayoutTaggedItem<CartItemBinding2>(R.layout.cell_store_detail_name, "name") {
    override fun isSameAs(other: Item<*>) = other is StoreNameCell
    override fun bind(viewBinding: CartItemBinding2, position: Int) {
        viewBinding.viewModel = vm
    }
}
