package app.search3

import yq.k_2

/**
 * Non-empty string filter.
 *
 * Returns true if isSearchMode is true or the string is not empty.
 */
class NonEmptyStringFilter(val viewModel: SearchViewModel) : k_2<String?> {
    override fun test(it: String?): Boolean {
        // In search mode everything passes, even null; otherwise null throws.
        return viewModel.isSearchMode || it!!.isNotEmpty()
    }
}
