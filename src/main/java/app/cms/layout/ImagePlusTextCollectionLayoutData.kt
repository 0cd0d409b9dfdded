package app.cms.layout

import com.quamenix.data.navigation.entity.CmsContentVariantType

/**
 * A CMS collection of image-plus-text items, shown in the given variant.
 */
data class ImagePlusTextCollectionLayoutData(
    val items: List<LayoutData>?,
    val variant: CmsContentVariantType?,
    val loop: Boolean?,
    val contentCardER: ContentCardER
) : LayoutData()
