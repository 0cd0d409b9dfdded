package em

/**
 * A query the user searched before, as the history rows of the search top screen show it.
 */
data class SearchQuery(val query: String)
