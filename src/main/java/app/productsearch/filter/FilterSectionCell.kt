/*
 * Base for each expandable section of the filter sheet. It always uses the shared
 * cell_filter_expandable layout and inflates the subclass's layoutRes into that layout's stub on
 * bind. It keeps the binding for later calls from subclasses and section actions. After each bind
 * it pushes SharedHolder into the view model's filtersApplied stream when a view model is present.
 */
package app.productsearch.filter

import android.view.View
import androidx.annotation.LayoutRes
import app.binding.ExpandableBinding3
import app.config.SharedHolder
import com.xwray.groupie.databinding.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.my.catalogue.R
import filtering.FilterSectionType
import search.suggest.FilterViewModel

abstract class FilterSectionCell(open val viewModel: FilterViewModel?,
                                 @LayoutRes val layoutRes: Int,
                                 val type: FilterSectionType,
                                 val initiallyExpanded: Boolean) : BindableItem<ExpandableBinding3>() {

  lateinit var binding: ExpandableBinding3

  final override fun getLayout(): Int {
    return R.layout.cell_filter_expandable
  }

  /**
   * Keeping holders non-recyclable ties each binding to one section, which the lateinit binding
   * field relies on.
   */
  final override fun createViewHolder(itemView: View): GroupieViewHolder<ExpandableBinding3> {
    return super.createViewHolder(itemView).apply {
      this.setIsRecyclable(false)
    }
  }

  override fun bind(viewBinding: ExpandableBinding3, position: Int) {
    this.binding = viewBinding
    this.binding.setContent(viewModel)
    // The stub is only present until it has been inflated, so the let block runs on the first bind
    // and later rebinds skip it.
    this.binding.tabs.viewStub?.let {
      it.layoutResource = layoutRes
      it.inflate()
    }
    if(!initiallyExpanded && !this.binding.expandableLayout.isExpanded){
      this.binding.expandableLayout.apply {
        if(isExpanded){
          setExpanded(false)
        } else {
          setExpanded(true)
        }
      }
    }
    viewModel?.filtersApplied?.onNext(SharedHolder)
  }
}
