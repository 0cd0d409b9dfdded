package app.orderstatus2

/**
 * A wording the API sends for a pre-order's delivery time.
 */
data class CardListSections(
    val text: String?
)
