package app.product2

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListSectionBinding2
import app.bridge.SizeItemListener
import app.product5.ProductDetailViewModel2
import app.product6.ProductSize
import com.google.android.flexbox.FlexboxLayoutManager
import com.dorritor.my.catalogue.R
import gp.e_2
import gp.i_2
import hp.a_2

class SizesItem(
    private val viewModel: ProductDetailViewModel2
) : a_2<ListSectionBinding2>() {
    private var binding: ListSectionBinding2? = null
    /**
     * Holds the last full list, hidden sizes included. Each bind reapplies it, so a rebind shows
     * the current sizes.
     */
    private var sizes: ArrayList<ProductSize> = ArrayList<ProductSize>()

    override fun e(): Int = R.layout.cell_product_item_sizes

    override fun s(other: i_2<*>): Boolean {
        return other is SizesItem
    }

    override fun w(
        viewBinding: ListSectionBinding2,
        position: Int
    ) {
        val dataBinding = viewBinding
        dataBinding.item = viewModel

        val adapter = e_2<i_2<*>>()
        // Each bind creates a new adapter, replacing any earlier one on this recycler view.
        adapter.e = SizeItemListener(this, 14)

        val recyclerView = dataBinding.recyclerView

        recyclerView.setNestedScrollingEnabled(false)
        recyclerView.setAdapter(adapter)

        // Must be stored before updateSizes, because that method reaches the adapter and recycler
        // view through it.
        binding = dataBinding

        updateSizes(sizes)
    }

    fun updateSizes(items: List<ProductSize>) {
        val filteredItems = ArrayList<ProductSize>()
        for (item in items) {
            if (!item.hidden) {
                filteredItems.add(item)
            }
        }
        // With no visible sizes the call stops here, so the stored list, adapter contents and
        // layout manager all stay unchanged.
        if (filteredItems.isEmpty()) {
            return
        }

        val viewModel = viewModel
        val stockMap = viewModel.stockByStoreMap
        val colorCode = viewModel.colorItemState.value?.code
        val stockColor = stockMap.get(colorCode)
        // Stores and shows the unfiltered list. The filter above only decides whether to continue.
        sizes = ArrayList(items)
        // One name longer than three characters marks every size as oversize. For example "XXXL"
        // does, "XL" does not.
        val oversize = items.any {
            val name = it.name
            if (name != null) {
                name.length > 3
            } else false
        }

        val adapter = binding?.recyclerView?.adapter as? e_2<i_2<*>>
        adapter?.L(items.map {
            // When stock data for the colour or size is missing, every flag stays false and the
            // size stays enabled.
            val stockSizeColor = stockColor?.sizes?.get(it.code)
            val plds = stockSizeColor?.plds?.values

            // A size is disabled when its color, the size itself or any of its PLDs is flagged
            val isColorComingSoonFlag = stockColor?.colorComingSoonFlag ?: false
            val isSizeComingSoonFlag = stockSizeColor?.sizeComingSoonFlag ?: false
            val isPldComingSoonFlag = plds?.any { it.pldComingSoonFlag } ?: false
            ProductSizeItem(
                item = it,
                oversize = oversize,
                viewModel = viewModel,
                isDisable =  isColorComingSoonFlag
                        || isSizeComingSoonFlag
                        || isPldComingSoonFlag
            )
        })

        val recyclerView = binding?.recyclerView
        if (recyclerView != null) {
            // Long size names get a fixed three-column grid, short ones wrap in a flexbox
            val layoutManager: RecyclerView.LayoutManager
            if (oversize) {
                layoutManager = GridLayoutManager(3)
            } else {
                val manager = FlexboxLayoutManager(recyclerView.context)
                manager.f1(0)
                layoutManager = manager
            }
            recyclerView.layoutManager = layoutManager
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
