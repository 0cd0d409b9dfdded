package app.cms.layout

import app.theme.color.TextAlignment
import app.theme.color.TextSizeVariant

/**
 * An annotation line of a CMS block: its text, text size, colour resource and alignment.
 */
data class ContentBannerItem(
    val text: String?,
    val textSizeVariant: TextSizeVariant?,
    val colorRes: Int?,
    val textAlignment: TextAlignment?
) : LayoutData()
