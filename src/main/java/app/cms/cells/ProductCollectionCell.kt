/*
 * Groupie item that hosts a nested RecyclerView of products. Bind stores the ShimmerListBinding,
 * gives it the view model and picks the list's layout manager from the content variant. The nested
 * list always uses the cell's own GroupAdapter, which is created once per cell and kept across
 * binds.
 */
package app.cms.cells

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ShimmerListBinding
import app.cms.layout.ProductCollectionLayoutData
import app.search3.ProductListViewModel2
import com.xwray.groupie.databinding.BindableItem
import com.quamenix.data.navigation.entity.CmsContentVariantType
import com.dorritor.my.catalogue.R
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.Item
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class ProductCollectionCell(
    val context: Context,
    val viewModel: ProductListViewModel2,
    val items: ProductCollectionLayoutData,
    val imageRatio: String,
) : BindableItem<ViewDataBinding>() {
    val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Set only in bind, so reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ShimmerListBinding

    override fun getLayout(): Int = R.layout.layout_product_collection_layout_data

    override fun isSameAs(other: Item<*>): Boolean = other is ProductCollectionCell

    override fun bind(vb: ViewDataBinding, position: Int) {
        binding = vb as ShimmerListBinding
        vb.feed = viewModel

        // The loading flag is on for every variant except SETUP. A SETUP collection scrolls
        // horizontally, and every other variant gets a one-column grid.
        vb.loading = (items.variant != CmsContentVariantType.SETUP)
        (binding.list.apply {
            layoutManager = if (items.variant == CmsContentVariantType.SETUP) {
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            } else {
                GridLayoutManager(context, 1)
            }
        }).adapter =
            adapter
    }
}
