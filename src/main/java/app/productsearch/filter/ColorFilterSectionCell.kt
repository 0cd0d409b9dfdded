/*
 * Holds the colour section of the filter sheet: one expandable cell whose inflated content is a
 * two-column grid of colour cells. The Groupie adapter lives as long as this cell, so the contents
 * can be replaced with updateContents and survive rebinds. bind must run before updateContents,
 * because binding is a lateinit set by the base class's bind.
 */
package app.productsearch.filter

import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ExpandableBinding3
import app.binding.RecyclerBinding
import com.dorritor.my.catalogue.R
import filtering.FilterSectionType
import com.xwray.groupie.Item
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import search.suggest.FilterViewModel

class ColorFilterSectionCell : FilterSectionCell {

  val adapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()
  lateinit var contentBinding: RecyclerBinding

  constructor(viewModel: FilterViewModel,
              initiallyExpanded: Boolean) : super(viewModel,
      R.layout.view_search_filter_color,
      FilterSectionType.COLOR, initiallyExpanded)

  /**
   * Clearing before addAll replaces the whole set, so duplicates from earlier updates never
   * accumulate.
   */
  fun updateContents(contents: List<ColorFilterCell>) {
    adapter.clear()
    adapter.addAll(contents)
    binding.expandableLayout.apply {
      // When the section is already open, expansion is re-applied on a later frame through the
      // view's queue, after the new cells have been added.
      if(isExpanded){
        this.post (ExpandLayoutRunnable(this, 0))
      }
    }
  }

  override fun isSameAs(other: Item<*>): Boolean {
    // Any two colour section cells count as the same item, so a diff updates the existing section
    // and does not insert a second one.
    return other is ColorFilterSectionCell
  }

  override fun bind(viewBinding: ExpandableBinding3, position: Int) {
    super.bind(viewBinding, position)
    // super.bind has already inflated view_search_filter_color into the stub. The cast assumes
    // that layout's binding is a RecyclerBinding.
    this.contentBinding = binding.tabs.binding as RecyclerBinding
    this.contentBinding.recycler.run {
      this.layoutManager = GridLayoutManager(context, 2)
    }
    this.contentBinding.recycler.adapter = adapter
  }
}
