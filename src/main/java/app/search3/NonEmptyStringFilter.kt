package app.search3

import io.reactivex.rxjava3.functions.Predicate

/**
 * Non-empty string filter.
 *
 * Returns true if isSearchMode is true or the string is not empty.
 */
class NonEmptyStringFilter(val viewModel: SearchViewModel) : Predicate<String> {
    override fun test(it: String): Boolean {
        // In search mode everything passes, even null; otherwise null throws.
        return viewModel.isSearchMode || it!!.isNotEmpty()
    }
}
