package app.cms.layout

import app.theme.color.TextAlignment
import app.theme.color.TextSizeVariant

/**
 * An annotation line of a CMS block: its text, text size, colour resource and alignment.
 */
data class ContentBannerItem(
    @JvmField
    val text: String?,
    @JvmField
    val textSizeVariant: TextSizeVariant?,
    @JvmField
    val colorRes: Int?,
    @JvmField
    val textAlignment: TextAlignment?
) : LayoutData()
