package app.certona

/**
 * One page event for Certona: the page, the event on it and the products it concerns; a missing
 * part is sent as an empty string.
 */
data class CertonaData(
    val pageId: String?,
    val transactionId: String?,
    val items: String?
)
