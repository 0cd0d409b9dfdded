/*
 * Shows a two-column grid of size checkbox cells held in an adapter that this section cell owns.
 * Bind attaches the adapter to the recycler. updateContents swaps the cell list and, when the
 * section is open, posts a runnable on the expandable layout.
 */
package app.productsearch.filter

import androidx.recyclerview.widget.GridLayoutManager
import com.xwray.groupie.Item
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.binding.ExpandableBinding3
import app.binding.RecyclerOnlyBinding
import filtering.FilterSectionType
import com.dorritor.my.catalogue.R
import search.suggest.FilterViewModel

class SizeFilterSectionCell(
    viewModel: FilterViewModel,
    initiallyExpanded: Boolean
) : FilterSectionCell(viewModel, R.layout.view_search_filter_size, FilterSectionType.SIZE, initiallyExpanded) {
    lateinit var contentBinding: RecyclerOnlyBinding
    /**
     * Created once per cell, so its contents outlive rebinds; bind only reattaches it.
     */
    val adapter = GroupAdapter<GroupieViewHolder>()

    override fun isSameAs(other: Item<*>): Boolean {
        return other is SizeFilterSectionCell
    }

    override fun bind(viewBinding: ExpandableBinding3, position: Int) {
        super.bind(viewBinding, position)
        contentBinding = binding.tabs.binding as RecyclerOnlyBinding
        val context = viewBinding.root.context
        // Two columns, so each row holds two size checkboxes.
        val lm = GridLayoutManager(context, 2)
        contentBinding.recyclerView.layoutManager = lm
        contentBinding.recyclerView.adapter = adapter
    }

    fun updateContents(contents: List<SizeCheckboxCell>) {
        // Clearing and then calling addAll replaces the whole list rather than merging with the
        // previous cells.
        adapter.clear()
        adapter.addAll(contents)
        with(binding.expandableLayout) {
            if (isExpanded) {
                // Posted to run later on the view's message queue, and only while the section is
                // open; a collapsed section is left alone.
                this.post(ExpandLayoutRunnable(this))
            }
        }
    }

    companion object {
        const val defaultId: Int = 0
    }
}
