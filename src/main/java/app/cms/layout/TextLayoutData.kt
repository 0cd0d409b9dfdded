/*
 * Describes a text element with content type, text, an optional Int color and alignment. @JvmField
 * exposes children, color and textAlign to Java as plain fields.
 */
package app.cms.layout

import app.theme.color.HorizontalAlignment
import com.quamenix.data.navigation.entity.CmsContentType

data class TextLayoutData(
    val type: CmsContentType?,
    @JvmField
    val children: String?,
    @JvmField
    val color: Int?,
    @JvmField
    val textAlign: HorizontalAlignment?,
    val contentCardER: ContentCardER
) : LayoutData()
