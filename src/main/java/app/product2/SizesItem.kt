/*
 * A list row for product sizes. Each bind builds a fresh adapter and then replays the stored size
 * list through updateSizes. updateSizes drops hidden sizes and, if any remain, stores the full
 * list. It then pushes one ProductSizeItem per visible size into the adapter. Each row's selected
 * argument comes from the stock coming-soon flags for the current color, and the layout manager
 * depends on the length of the size names.
 */
package app.product2

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListSectionBinding2
import app.bridge.SizeItemListener
import app.product5.ProductDetailViewModel2
import app.product6.ProductSizeItem as ProductSize
import com.google.android.flexbox.FlexboxLayoutManager
import com.dorritor.my.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem

class SizesItem(
    val viewModel: ProductDetailViewModel2
) : BindableItem<ListSectionBinding2>() {
    /**
     * Null until bind runs; while null, updateSizes still stores the list but shows nothing.
     */
    private var binding: ListSectionBinding2? = null
    /**
     * Kept so the next bind can rebuild the rows; it includes hidden sizes.
     */
    private var sizes: ArrayList<ProductSize> = ArrayList<ProductSize>()

    override fun getLayout(): Int = R.layout.cell_product_item_sizes

    /**
     * Any two SizesItems report equal content, so a diffing adapter sees no content change between
     * them.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return other is SizesItem
    }

    override fun bind(
        viewBinding: ListSectionBinding2,
        position: Int
    ) {
        val dataBinding = viewBinding
        dataBinding.item = viewModel

        val adapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>()
        // A new adapter is created on every bind, so earlier rows are dropped until updateSizes
        // refills it.
        adapter.setOnItemClickListener(SizeItemListener(this, 14))

        val recyclerView = dataBinding.recyclerView

        recyclerView.setNestedScrollingEnabled(false)
        recyclerView.setAdapter(adapter)

        binding = dataBinding

        // Replays the last stored list into the new adapter; if nothing is stored yet, the empty
        // list returns early.
        updateSizes(sizes)
    }

    fun updateSizes(items: List<ProductSize>) {
        val filteredItems = ArrayList<ProductSize>()
        for (item in items) {
            if (!item.hidden) {
                filteredItems.add(item)
            }
        }
        // With no visible sizes, neither the stored list nor the shown rows change.
        if (filteredItems.isEmpty()) {
            return
        }

        val viewModel = viewModel
        val stockMap = viewModel.stockByStoreMap
        val colorCode = viewModel.colorItemState.get()?.code
        // Looks up stock for the selected color's code; if there is no entry, every flag below
        // falls back to false.
        val stockColor = stockMap[colorCode]
        // Stores the unfiltered list; only the visible sizes are shown.
        sizes = ArrayList(items)
        // For example, visible names "S" and "XXXL" give true, because "XXXL" has four characters;
        // null names never count.
        val oversize = filteredItems.any {
            val name = it.name
            if (name != null) {
                name.length > 3
            } else false
        }

        // A null adapter, before any bind, makes this update a no-op.
        val adapter = binding?.recyclerView?.adapter as? GroupAdapter<*>
        adapter?.update(filteredItems.map {
            val stockSizeColor = stockColor?.sizes?.get(it.code)
            val plds = stockSizeColor?.plds?.values

            // A size is disabled when its color, the size itself or any of its PLDs is flagged
            val isColorComingSoonFlag = stockColor?.colorComingSoonFlag ?: false
            val isSizeComingSoonFlag = stockSizeColor?.sizeComingSoonFlag ?: false
            val isPldComingSoonFlag = plds?.any { it.pldComingSoonFlag } ?: false
            // selected is true if the color, the size or any PLD of that size carries its
            // coming-soon flag.
            ProductSizeItem(
                item = it,
                wrapSize = oversize,
                viewModel = viewModel,
                selected =  isColorComingSoonFlag
                        || isSizeComingSoonFlag
                        || isPldComingSoonFlag
            )
        })

        val recyclerView = binding?.recyclerView
        if (recyclerView != null) {
            // Long size names get a fixed three-column grid, short ones wrap in a flexbox
            val layoutManager: RecyclerView.LayoutManager
            if (oversize) {
                // With oversize names each row fills a third of the width; otherwise the flexbox
                // lets items wrap to their own width.
                layoutManager = GridLayoutManager(recyclerView.context, 3)
            } else {
                val manager = FlexboxLayoutManager(recyclerView.context)
                manager.setFlexDirection(0)
                layoutManager = manager
            }
            recyclerView.layoutManager = layoutManager
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
