package app.productsearch.filter

import app.binding.ImageTextBinding
import filtering.FilterSectionType

/**
 * Shows a filter section's current selection as the chip label (subtitle) of its header, as
 * FilterBottomSheet.updateSectionSubtitle does.
 */
fun FilterBottomSheet.Companion.bindChipLabel(
    fragment: FilterBottomSheet,
    type: FilterSectionType,
    headerBinding: ImageTextBinding
) = updateSectionSubtitle(fragment, type, headerBinding)

/** The header binding of a filter section, whose subtitle is the section's chip label. */
fun FilterGroupCell.chipLabel(): ImageTextBinding = binding

/** The header cells of the filter sections now in the sheet. */
fun FilterBottomSheet.collectFilterSections(): ArrayList<FilterGroupCell> = FilterBottomSheet.collectGroupCells(this)
