/*
 * Marks one filter section as closed by resetting its title to the regular typeface and showing
 * the expand icon, after refreshing the chip label of every section the sheet returns. It changes
 * only the title and icon and does not collapse any layout.
 */
package app.productsearch.filter

import android.graphics.Typeface
import app.logging.Logger
import com.dorritor.my.catalogue.R
import filtering.FilterSectionType

class CloseSectionAction : Function1<FilterSectionType?, Unit> {

  val fragment: FilterBottomSheet

  constructor (fragment: FilterBottomSheet) : super() {
    this.fragment = fragment
  }

  override fun invoke(p1: FilterSectionType?) {
    Logger.FOREST.log("Close $p1")
    // Each section's chip label is rebound, not only the closed one's, so every summary matches
    // the current filter state.
    this.fragment.collectFilterSections().forEach {
      FilterBottomSheet.bindChipLabel(fragment, it.type, it.binding)
      if (p1 == it.type) {
        it.binding.title.typeface = Typeface.DEFAULT
        it.binding.image.setImageResource(R.drawable.ic_accordion_expand_24)
      }
    }
  }
}
