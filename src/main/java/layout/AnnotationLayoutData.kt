package layout

import app.cms.layout.ContentCardER
import app.cms.layout.LayoutData
import app.theme.color.TextAlignment
import app.theme.color.TextSizeVariant
import com.quamenix.data.navigation.entity.CmsContentType

/**
 * A CMS annotation: a short text with its colour resource, alignment and size.
 */
data class AnnotationLayoutData(
    val type: CmsContentType?,
    val children: String?,
    val color: Int,
    val textAlignment: TextAlignment,
    val textSize: TextSizeVariant,
    val contentCardER: ContentCardER
) : LayoutData()
