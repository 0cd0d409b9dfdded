package app.product6

/**
 * Implementations must supply both texts, and neither may be null.
 */
interface StylingItem {
    val title: String
    val description: String

    /** The styling's id, which every implementation carries as its description. */
    fun getStylingId(): String = description
}
