package app.navigation

/**
 * Asks the product screen's host to open the write-review page of a product; path is the
 * product id, followed by "/" and the colour code when one is selected.
 */
data class OpenWriteReview(val path: String)
