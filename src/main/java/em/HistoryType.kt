package em

/**
 * How a history entry was searched; value is the stored search type number.
 */
enum class HistoryType(val value: Int) {
    KEYWORD(0),
    CATEGORY(1),
    FEATURE(2),
    NEWCATEGORY(3)
}
