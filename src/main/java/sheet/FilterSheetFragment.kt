package sheet

import androidx.core.os.bundleOf
import app.productsearch.filter.FilterBottomSheet

/**
 * The filter sheet of a product list, shown as a dialog over the list: [source] "search" opens it
 * for a text search, any other source (a category list) for the list's category.
 */
object FilterSheetFragment {
    fun newInstance(source: String): FilterBottomSheet = FilterBottomSheet().apply {
        arguments = bundleOf("from_text_search" to (source == "search"), "form_target_Key_search" to false)
    }
}
