package em

/**
 * The saved searches, in the order the store returns them.
 */
data class SearchHistoryList(val items: List<SearchHistoryItem>)
