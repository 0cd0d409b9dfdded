package filter

import androidx.core.os.bundleOf
import app.productsearch.filter.FilterBottomSheet
import model.FilterItem

/**
 * The color filter of a product list, shown as a dialog: the list's filter sheet, whose color
 * section offers the list's colors. The sheet reads the colors, like the other sections, from the
 * list's view model (the parent fragment's), so [colors] only names what the caller offers.
 */
object ColorFilterFragment {
    fun newInstance(
        colors: List<FilterItem.Color>?,
        fromTextSearch: Boolean,
        isTargetKeySearch: Boolean
    ): FilterBottomSheet = FilterBottomSheet().apply {
        arguments = bundleOf("from_text_search" to fromTextSearch, "form_target_Key_search" to isTargetKeySearch)
    }
}
