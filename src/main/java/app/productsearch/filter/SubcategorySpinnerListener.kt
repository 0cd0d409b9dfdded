/*
 * Turns a spinner pick into a subcategory selection on the filter view model. The owner's enabled
 * flag acts as a one-shot gate, so no further pick is forwarded until the flag is set to true
 * again.
 */
package app.productsearch.filter

import android.view.View
import android.widget.AdapterView
import filtering.FilterKind

class SubcategorySpinnerListener constructor(val owner: TaxonomyFilterItem) : AdapterView.OnItemSelectedListener {

  override fun onNothingSelected(parent: AdapterView<*>) = Unit

  override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
    if(owner.enabled){
      // The flag is cleared before the call, so selections made while it is false (such as those
      // from repopulating the spinner) are ignored.
      owner.enabled = false
      // position indexes subcategoryIds, so that list must match the spinner's entries in size and
      // order.
      owner.searchFilterViewModel.selectOption(FilterKind.SUBCATEGORY,
          owner.subcategoryIds[position])
    }
  }
}
