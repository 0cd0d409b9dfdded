/*
 * Defines a list row that holds a horizontal inner RecyclerView for the next-model product, built
 * on the app's own ViewBindingItem. bind gives the layout the view model and attaches a fresh
 * adapter with a horizontal LinearLayoutManager. It then keeps the binding in a public field so
 * that other code can reach the list.
 */
package app.product2

import adapter.AdapterItem
import adapter.GroupAdapter
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.SelectableListBinding
import app.product5.ProductDetailViewModel2
import bindingitem.ViewBindingItem
import com.dorritor.my.catalogue.R

class NextModelProductHeader(
    val viewModel: ProductDetailViewModel2,
    val imageRatio: String
) : ViewBindingItem() {


    override fun getLayoutResId(): Int = R.layout.cell_next_model_product_header_item
    override fun isSameItem(other: AdapterItem): Boolean {
        // Identity follows the view model's next-model product, so a header with a different next
        // model counts as a new row.
        return other is NextModelProductHeader && other.viewModel.getNextModelProduct() == viewModel.getNextModelProduct()
    }

    override fun isContentSame(other: AdapterItem): Boolean = other is NextModelProductHeader

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = viewBinding as SelectableListBinding
        binding.items = viewModel
        // A new, empty adapter is created on every bind, and no items are added to it here.
        val adapter = GroupAdapter<AdapterItem>()
        binding.list.apply {
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setLayoutManager(layoutManager)
            setAdapter(adapter)
        }

        this.binding = binding
    }

    /**
     * Null until bind has run; after that it points at the most recently bound view.
     */
    var binding: SelectableListBinding? = null
}
