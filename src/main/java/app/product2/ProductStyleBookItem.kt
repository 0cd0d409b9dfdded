/*
 * A list cell that shows a horizontal carousel of style items. It binds the view model and, when
 * items has been set, fills a new adapter with one ProductDefaultStyleItem per entry.
 */
package app.product2

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AdapterItem
import app.adapter.GroupAdapter
import app.binding.ListItemsBinding
import app.item.ViewBindingItem
import app.product5.ProductDetailViewModel2
import app.product6.DefaultStyleItem2
import com.dorritor.my.catalogue.R

class ProductStyleBookItem(
    private val viewModel: ProductDetailViewModel2
) : ViewBindingItem() {

    /**
     * Set at the end of each bind and kept for later access.
     */
    var binding: ListItemsBinding? = null

    /**
     * Must be assigned before bind. If it is null, only the view model is bound and the list is
     * left as it was.
     */
    var items: List<DefaultStyleItem2>? = null

    override fun getLayoutId() = R.layout.cell_product_item_style_book_view

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        viewBinding as ListItemsBinding
        viewBinding.items = viewModel

        items?.let { items ->
            viewBinding.loading = items.size > 2

            viewBinding.list.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                isNestedScrollingEnabled = false

                // A new adapter on each bind replaces any earlier contents, so items are not added
                // twice.
                adapter = GroupAdapter<AdapterItem>()

                // map is used only for its side effect of adding each cell; its result is thrown
                // away.
                items.map { (adapter as? GroupAdapter<AdapterItem>)?.add(ProductDefaultStyleItem(it, viewModel)) }
            }
        }

        binding = viewBinding
    }
}
