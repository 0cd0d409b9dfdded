/*
 * Ties each CMS content variant to a text-size dimension resource.
 */
package app.theme.color

import com.quamenix.data.navigation.entity.CmsContentVariantType
import com.dorritor.my.catalogue.R

enum class TextSizeVariant(val cmsVariant: CmsContentVariantType, val textSize: Int) {
    STANDARD(CmsContentVariantType.STANDARD, R.dimen.textSize_standard),
    SMALL(CmsContentVariantType.SMALL, R.dimen.textSize_small),
    EXTRA_SMALL(CmsContentVariantType.EXTRA_SMALL, R.dimen.textSize_extra_small);


    companion object {
        /**
         * Compares entries to the given variant by equality. A null argument, or one with no entry
         * here, resolves to STANDARD, so callers always get a text size.
         */
        fun fromCmsVariant(type: CmsContentVariantType?) =
            values().find { it.cmsVariant == type } ?: STANDARD

        /**
         * Same as [fromCmsVariant].
         */
        fun fromVariant(type: CmsContentVariantType?) = fromCmsVariant(type)
    }
}
