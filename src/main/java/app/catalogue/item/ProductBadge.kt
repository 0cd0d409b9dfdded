/*
 * Maps badge keys to a label string resource and an icon drawable, split into regular and
 * personalization variants. Three keys appear twice, once per store flag, so lookups must give
 * both the key and the flag.
 */
package app.catalogue.item

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dorritor.my.catalogue.R

/**
 * isFromPersonalizationStore defaults to false, so only the last three constants set it.
 */
enum class ProductBadge ( val key: String, @StringRes val textRes: Int, @DrawableRes val icon: Int, val isFromPersonalizationStore: Boolean = false ) {
    LIMITED_OFFER ("limitedOffer", R.string.text_limited_offer, R.drawable.icn_limited),
    NEW_ARRIVALS ("newArrivals", R.string.text_newarrivals, R.drawable.icn_new),
    DISCOUNT ("discount", R.string.text_markdown_items, R.drawable.icn_pricedown),
    COMING_SOON("comingSoon", R.string.text_coming_soon, R.drawable.icn_calender),
    STORE_LIMITED ("storeLimited", R.string.text_store_only, R.drawable.icn_ec_online_limited),
    STORE_SEARCH ("storeSearch", R.string.text_store_search, R.drawable.icn_store),
    ONLINE_EXCLUSIVE ("onlineExclusive", R.string.text_online_store_only, R.drawable.icn_ec_online_limited),
    ONLINE_EARLY_ACCESS("onlineEarlyAccess", R.string.text_presale, R.drawable.icn_ec_online_limited),
    /**
     * Personalization variants pass 0 for icon, which Android never uses as a resource id.
     */
    LIMITED_OFFER_PERSONALIZATION("limitedOffer", R.string.text_personalization_frequently_visited_store_limited_offer, 0, isFromPersonalizationStore = true),
    NEW_ARRIVALS_PERSONALIZATION("newArrivals", R.string.text_personalization_frequently_visited_store_new_arrivals, 0, isFromPersonalizationStore = true),
    DISCOUNT_PERSONALIZATION("discount", R.string.text_personalization_frequently_visited_store_sale, 0, isFromPersonalizationStore = true);

    companion object {
        fun findByKeyAndPersonalization(targetKey: String, isPersonalization: Boolean): ProductBadge? {
            // First match wins, e.g. ("discount", true) gives DISCOUNT_PERSONALIZATION; an unknown
            // key returns null.
            return values().find { (it.key == targetKey) && (it.isFromPersonalizationStore == isPersonalization) }
        }
    }
}
