/*
 * Describes a tab container with its child layout elements, an optional default index and a
 * content variant.
 */
package app.cms.layout

import com.quamenix.data.navigation.entity.CmsContentVariantType

data class TabLayoutData(
    val type: String?,
    val children: List<LayoutData>?,
    val defaultIndex: Int?,
    val variant: CmsContentVariantType?,
    val contentCardER: ContentCardER
) : LayoutData()
