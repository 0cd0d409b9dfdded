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
) : LayoutData() {

    /** The items of the collection, as the line-up cell reads them. */
    val layouts: List<LayoutData>? get() = items

    /** Whether the collection scrolls around endlessly: its loop flag. */
    val infinite: Boolean? get() = loop

    /** The variant of the collection, as the CMS content group cell reads it. */
    val variantType: CmsContentVariantType? get() = variant

    /** The items of the collection, as the CMS content group cell reads them. */
    val children: List<LayoutData>? get() = items
}
