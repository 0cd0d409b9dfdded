/*
 * Recommendation settings stored as a ScreenData subtype. Every field is optional and defaults to
 * null, so an instance can be built with no arguments.
 */
package app.model

import androidx.datastore.preferences.protobuf.ScreenData

/**
 * Equality and copy cover all thirteen fields. The three filter flags are nullable Booleans, so
 * null stays distinct from false.
 */
data class PdpRecommendedItems(
        val heading: String? = null,
        val headingType: String? = null,
        val pageType: String? = null,
        val gender: String? = null,
        val contentsType: String? = null,
        val schemeForRecoPF: String? = null,
        val scheme: String? = null,
        val platform: String? = null,
        val isDiscountFilter: Boolean? = null,
        val categoryId: String? = null,
        val isArea: String? = null,
        val isLimitedOfferFilter: Boolean? = null,
        val isNewFilter: Boolean? = null
) : ScreenData()
