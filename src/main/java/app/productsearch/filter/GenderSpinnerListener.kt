/*
 * Handles a selection on the taxonomy cell's gender spinner. It acts only while the cell's enabled
 * flag is set, clearing it first, and then sends genderIds[position] to the view model as the
 * GENDER option.
 */
package app.productsearch.filter

import android.view.View
import android.widget.AdapterView
import filtering.FilterKind

class GenderSpinnerListener(private val taxonomyCell: FilterTaxonomySectionCell) : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (taxonomyCell.enabled) {
            taxonomyCell.enabled = false
            // The cell's controls are enabled only for entries after position 0, and position 0
            // also resets the first spinner to its first entry.
            taxonomyCell.setControlsEnabled(position != 0)
            if (position == 0) {
                taxonomyCell.contentBinding.firstSpinner.setSelection(0)
            }
            taxonomyCell.searchFilterViewModel.selectOption(FilterKind.GENDER, taxonomyCell.genderIds[position])
        }
    }

}
