package app.cms.layout

import app.theme.color.HorizontalAlignment
import com.quamenix.data.navigation.entity.CmsContentType

/**
 * Color is held as an Int, unlike the string keys in ColorScheme and ColorKey.
 */
data class TextLayoutData(
    val type: CmsContentType?,
    val children: String?,
    val color: Int?,
    val textAlign: HorizontalAlignment?,
    val contentCardER: ContentCardER
) : LayoutData()
