package em

/**
 * One saved search, as the history list shows it; the labels are null for a keyword search, and
 * title is the heading of a feature or category destination when one was given.
 */
data class SearchHistoryItem(
    val id: Long,
    val type: HistoryType,
    val keyword: String,
    val url: String,
    val timestamp: Long,
    val gender: HistoryLabel?,
    val clazz: HistoryLabel?,
    val category: HistoryLabel?,
    val depth: Int,
    val title: String? = null
) {
    /** A new entry searched now: args is what was searched, title the heading of its destination. */
    constructor(type: HistoryType, args: String, title: String?) :
        this(0L, type, args, "", System.currentTimeMillis(), null, null, null, 0, title)
}
