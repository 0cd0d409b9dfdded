package app.search3

/**
 * List item holding only the total count; equal counts compare equal.
 */
data class SortData(val totalCount: Int) : BaseItem()
