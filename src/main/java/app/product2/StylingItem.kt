/*
 * Cell that shows a styling list as a horizontal row. Bind gives the layout the view model and
 * content type. When styling is set, it builds a fresh adapter of user or default product styling
 * rows and then keeps the binding.
 */
package app.product2

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerBinding7
import app.group.GroupAdapter
import app.product5.ProductDetailViewModel2
import app.product6.ContentType
import app.product6.ProductStylingList
import app.product6.UserStyleInfosItem
import app.viewbinding.ViewBindingItem
import com.dorritor.my.catalogue.R

class StylingItem(val viewModel: ProductDetailViewModel2, val type: ContentType) : ViewBindingItem() {

    override val layoutId: Int
        get() {
            return R.layout.cell_product_item_styling_view
        }

    var styling: ProductStylingList? = null
    var binding: RecyclerBinding7? = null

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        (viewBinding as RecyclerBinding7).let { binding ->
            binding.productItem = viewModel
            binding.headerState = type
            // Set styling before bind; while it is null, the header is bound but the list gets no
            // adapter or rows.
            styling?.let { product ->
                binding.listState = product
                binding.recyclerView.apply {
                    this.layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
                    isNestedScrollingEnabled = false
                    // A new adapter on each bind, so rebinding replaces the rows rather than
                    // appending to the old ones.
                    adapter = GroupAdapter()
                    // map is used only to add rows; its result is dropped.
                    product.items.map {
                        when (it) {
                            is UserStyleInfosItem -> {
                                (adapter as? GroupAdapter<*>)?.add(UserStylingItem2(it,viewModel,type))
                            }
                            else -> {
                                (adapter as? GroupAdapter<*>)?.add(ProductDefaultStylingItem(it,viewModel,type))

                            }
                        }
                    }
                }
            }
            this.binding = binding
        }
    }
}
