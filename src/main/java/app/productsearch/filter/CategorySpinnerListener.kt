/*
 * Handles a selection on the taxonomy cell's category spinner. It acts only while the cell's
 * enabled flag is set and clears that flag first, so later selections are ignored until the flag
 * is set again. It then passes categoryIds[position] to the view model as the CATEGORY option.
 */
package app.productsearch.filter

import android.view.View
import android.widget.AdapterView
import filtering.FilterKind

class CategorySpinnerListener(private val taxonomyCell: FilterTaxonomySectionCell) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {}
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (taxonomyCell.enabled) {
            taxonomyCell.enabled = false
            // Position 0 hides the second layout and resets the third spinner to its first entry.
            taxonomyCell.contentBinding.secondLayout.visibility =
                    if (position != 0) View.VISIBLE else View.GONE
            if (position == 0) {
                taxonomyCell.contentBinding.thirdSpinner.setSelection(0)
            }

            taxonomyCell.searchFilterViewModel.selectOption(
                    FilterKind.CATEGORY,
                    taxonomyCell.categoryIds[position])
        }
    }
}
