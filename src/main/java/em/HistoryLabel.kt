package em

/**
 * A named level (gender, class or category) of a history entry; key is null where the level has none.
 */
data class HistoryLabel(val id: Int?, val name: String, val key: String?)
