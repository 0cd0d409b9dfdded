/*
 * Maps each of the eight CMS spacing variant types to an Android dimension resource, from xxs up
 * to xxxl. fromVariant turns a possibly null variant type into an entry, so spacing always
 * resolves to some size.
 */
package app.cms.layout

import com.quamenix.data.navigation.entity.CmsContentVariantType
import com.dorritor.my.catalogue.R

/**
 * dimen holds an R.dimen resource id, not a pixel value, and must be resolved through resources
 * before use.
 */
enum class SpacingVariant(val key: CmsContentVariantType, val dimen: Int) {
    SPACING_01(CmsContentVariantType.SPACE_VARIANT_01, R.dimen.xxs_spacer),
    SPACING_02(CmsContentVariantType.SPACE_VARIANT_02, R.dimen.xs_spacer),
    SPACING_03(CmsContentVariantType.SPACE_VARIANT_03, R.dimen.s_spacer),
    SPACING_04(CmsContentVariantType.SPACE_VARIANT_04, R.dimen.m_spacer),
    SPACING_05(CmsContentVariantType.SPACE_VARIANT_05, R.dimen.l_spacer),
    SPACING_06(CmsContentVariantType.SPACE_VARIANT_06, R.dimen.xl_spacer),
    SPACING_07(CmsContentVariantType.SPACE_VARIANT_07, R.dimen.xxl_spacer),
    SPACING_08(CmsContentVariantType.SPACE_VARIANT_08, R.dimen.xxxl_spacer);

    companion object {
        /**
         * Returns the entry with the same number, for example SPACE_VARIANT_05 gives SPACING_05;
         * null or any other variant type falls back to SPACING_04.
         */
        fun fromVariant(key: CmsContentVariantType?): SpacingVariant {
            return when (key) {
                CmsContentVariantType.SPACE_VARIANT_01 -> SPACING_01
                CmsContentVariantType.SPACE_VARIANT_02 -> SPACING_02
                CmsContentVariantType.SPACE_VARIANT_03 -> SPACING_03
                CmsContentVariantType.SPACE_VARIANT_04 -> SPACING_04
                CmsContentVariantType.SPACE_VARIANT_05 -> SPACING_05
                CmsContentVariantType.SPACE_VARIANT_06 -> SPACING_06
                CmsContentVariantType.SPACE_VARIANT_07 -> SPACING_07
                CmsContentVariantType.SPACE_VARIANT_08 -> SPACING_08
                else -> SPACING_04
            }
        }
    }
}
