/*
 * Opens one filter section in accordion style. The matching section gets a bold title and the
 * collapse icon. Every other section has its chip label refreshed and its expandable layout
 * collapsed, so at most one section stays open.
 */
package app.productsearch.filter

import android.graphics.Typeface
import app.logging.Logger
import com.dorritor.my.catalogue.R
import filtering.FilterSectionType

class OpenSectionAction : Function1<FilterSectionType?, Unit> {

  val fragment: FilterBottomSheet

  constructor (fragment: FilterBottomSheet) : super() {
    this.fragment = fragment
  }

  override fun invoke(p1: FilterSectionType?) {
    Logger.FOREST.log("Open $p1")
    this.fragment.collectFilterSections().forEach {
      if (p1 == it.type) {
        it.binding.title.typeface = Typeface.DEFAULT_BOLD
        it.binding.image.setImageResource(R.drawable.ic_accordion_collapse_24)
      }
      // The chip label is refreshed before each collapse, so a closed section shows the summary of
      // its current selections.
      if (p1 != it.type) {
        FilterBottomSheet.bindChipLabel(fragment, it.type, it.binding)
        it.expandableFilterItem.binding.expandableLayout.setExpanded(false)
      }
    }
  }
}
