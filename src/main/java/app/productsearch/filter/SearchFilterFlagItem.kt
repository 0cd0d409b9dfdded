/*
 * Expandable OTHER section whose flag items appear in a two-column grid backed by its own
 * GroupAdapter; bind attaches that adapter and setFlags replaces its contents.
 */
package app.productsearch.filter

import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ExpandableBinding3
import app.binding.RecyclerBinding3
import filtering.FilterSectionType
import com.dorritor.my.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import search.suggest.FilterViewModel

class SearchFilterFlagItem(
    viewModel: FilterViewModel,
    isExpanded: Boolean
) : FilterSectionCell(viewModel, R.layout.view_search_filter_flag, FilterSectionType.OTHER, isExpanded) {
    private lateinit var contentBinding : RecyclerBinding3
    private val adapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Clears then adds, so the grid shows exactly the given list; when expanded, a layout request
     * is posted so the open area is measured again with the new rows.
     */
    fun setFlags(flags: List<FilterFlagItem>) {
        adapter.clear()
        adapter.addAll(flags)
        val layout = binding.expandableLayout
        if (layout.isExpanded) {
            layout.post { layout.requestLayout() }
        }
    }

    /**
     * Any two SearchFilterFlagItem instances count as the same item, so a diff keeps one section
     * and updates it instead of replacing it.
     */
    override fun isSameAs(other: Item<*>) = when (other) {
        is SearchFilterFlagItem -> true
        else -> false
    }

    override fun bind(viewBinding: ExpandableBinding3, position: Int) {
        super.bind(viewBinding, position)
        // The cast requires the tabs view to hold a RecyclerBinding3.
        contentBinding = viewBinding.tabs.binding as RecyclerBinding3
        contentBinding.recycler.layoutManager = GridLayoutManager(viewBinding.root.context, 2)
        contentBinding.recycler.adapter = adapter
    }
}
