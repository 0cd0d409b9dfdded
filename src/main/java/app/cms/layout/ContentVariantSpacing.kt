/*
 * Maps each CMS content variant type to a spacing dimension. Fullscreen and centered variants use
 * no_space, contained variants use xm_spacing, and every other type uses m_spacing.
 */
package app.cms.layout

import androidx.annotation.DimenRes
import com.quamenix.data.navigation.entity.CmsContentVariantType
import com.dorritor.my.catalogue.R

/**
 * The key is stored with each constant, but lookups go through fromVariantType rather than
 * searching by key.
 */
enum class ContentVariantSpacing(val key : CmsContentVariantType,@DimenRes val dimen: Int){
    // No margins, fullscreen content
    NAVIGATION_FULLSCREEN(CmsContentVariantType.NAVIGATION_FULLSCREEN,R.dimen.no_space),

    NAVIGATION_CONTAINED(CmsContentVariantType.NAVIGATION_CONTAINED,R.dimen.xm_spacing),

    // No margins
    PLP_CENTERED(CmsContentVariantType.PLP_CENTERED,R.dimen.no_space),

    PLP_CONTAINED(CmsContentVariantType.PLP_CONTAINED,R.dimen.xm_spacing),

    // No margins, fullscreen content
    PLP_FULLSCREEN(CmsContentVariantType.PLP_FULLSCREEN,R.dimen.no_space),

    DEFAULT_SCREEN(CmsContentVariantType.DEFAULT,R.dimen.m_spacing);
    companion object{

        /**
         * A null type or any unlisted type falls back to DEFAULT_SCREEN. For example, both null
         * and CmsContentVariantType.DEFAULT resolve to m_spacing, so a new variant needs its own
         * branch here.
         */
        fun fromVariantType(type: CmsContentVariantType?): ContentVariantSpacing {
            return when(type){
                CmsContentVariantType.NAVIGATION_FULLSCREEN -> NAVIGATION_FULLSCREEN
                CmsContentVariantType.NAVIGATION_CONTAINED -> NAVIGATION_CONTAINED
                CmsContentVariantType.PLP_CENTERED -> PLP_CENTERED
                CmsContentVariantType.PLP_CONTAINED -> PLP_CONTAINED
                CmsContentVariantType.PLP_FULLSCREEN -> PLP_FULLSCREEN
                else -> DEFAULT_SCREEN
            }
        }
    }
}
