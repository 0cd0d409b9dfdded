package app.cms.cells

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ShimmerListBinding
import app.cms.layout.ProductCollectionLayoutData
import app.search3.ProductListViewModel2
import bindingitem.ViewBindingItem
import com.quamenix.data.navigation.entity.CmsContentVariantType
import com.dorritor.my.catalogue.R
import databinding.ViewDataBinding
import groupadapter.AdapterItem
import groupadapter.GroupAdapter
import groupadapter.ViewHolder

/**
 * Hosts a nested product list whose layout and loading shimmer both depend on whether the variant
 * is SETUP.
 */
class ProductCollectionCell(
    val context: Context,
    val viewModel: ProductListViewModel2,
    val items: ProductCollectionLayoutData,
    val imageRatio: String,
) : ViewBindingItem() {
    /**
     * The inner adapter belongs to the cell, so each rebind reattaches the same adapter along with
     * its current items.
     */
    val adapter = GroupAdapter<ViewHolder>()
    lateinit var binding: ShimmerListBinding

    override fun getLayoutId(): Int = R.layout.layout_product_collection_layout_data

    override fun isSameItem(other: AdapterItem): Boolean = other is ImageItemCell

    override fun bindView(vb: ViewDataBinding, position: Int) {
        binding = vb as ShimmerListBinding
        vb.feed = viewModel

        // Only the SETUP variant skips the loading shimmer.
        vb.loading = (items.variant != CmsContentVariantType.SETUP)
        (binding.list.apply {
            // SETUP scrolls horizontally, and every other variant stacks items in a one-column
            // grid.
            layoutManager = if (items.variant == CmsContentVariantType.SETUP) {
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            } else {
                GridLayoutManager(context, 1)
            }
        }).adapter =
            adapter
    }
}
