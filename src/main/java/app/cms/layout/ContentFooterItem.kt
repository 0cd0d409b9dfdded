package app.cms.layout

/**
 * A CMS image block: the image with its alternative text and size, and the card spacing and
 * alignment it is laid out with.
 */
data class ContentFooterItem(
    val type: String?,
    @JvmField val imageUrl: String,
    @JvmField val altText: String,
    val height: Int?,
    val width: Int?,
    val card: ContentCardER
) : LayoutData()
