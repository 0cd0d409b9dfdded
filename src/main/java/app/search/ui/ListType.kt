package app.search.ui

enum class ListType {
    /**
     * Suggestion: Keyword tab
     */
    KEYWORDS,
    /**
     * Suggestion: Category tab
     */
    CATEGORY,
    /**
     * Suggestion: Feature tab
     */
    FEATURES
}
