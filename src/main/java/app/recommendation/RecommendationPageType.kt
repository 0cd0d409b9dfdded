/*
 * Maps each recommendation page to its page type string, title, analytics category, scheme and
 * action. resolve picks the entry for a listing from its sales and filter flags.
 */
package app.recommendation

enum class RecommendationPageType(
    val pageType: String,
    val defaultTitle: String,
    val gaCategory: String,
    val scheme: String,
    val gaAction: String
) {
    GENDER("gender", "", "", "", ""),
    PRODUCT_LISTING("productlisting", "", "", "", ""),
    RANKING("ranking", "", "", "general", ""),
    FEATURE("feature", "", "", "", ""),
    CART("cart", "", "", "", ""),
    ADD_TO_CART("addtocart", "", "add_to_cart", "", "click_frequently_bought_together_product"),
    RECOMMENDATION("recommendation", "", "", "", ""),
    PRODUCT_DETAIL_PAGE("product", "", "", "", ""),
    SEARCH("Search", "", "", "", ""),
    RECOMMENDED_DISCOUNT_FOR_YOU(
        "L1_Discount_Recommended_for_you",
        "Recommended Discount For You",
        "",
        "item2vec_purchase",
        ""
    ),
    RECOMMENDED_NEW_FOR_YOU(
        "L1_New_Recommended_for_you",
        "Recommended New For You",
        "",
        "item2vec_purchase",
        ""
    ),
    RECOMMENDED_FOR_YOU(
        "L1_Recommended_for_you",
        "Recommended For You",
        "",
        "item2vec_purchase",
        ""
    );

    companion object {
        fun resolve(isSales: Boolean, isDiscountFilter: Boolean?, isNewFilter: Boolean?): RecommendationPageType {
            return when {
                isSales -> RANKING
                // An unknown filter falls back to the general entry; for example, isDiscountFilter
                // true with isNewFilter null still gives RECOMMENDED_FOR_YOU.
                isDiscountFilter == null || isNewFilter == null -> RECOMMENDED_FOR_YOU
                isDiscountFilter && isNewFilter || (!isDiscountFilter && !isNewFilter) -> RECOMMENDED_FOR_YOU
                // This is reached only when exactly one filter is true: (true, false) gives the
                // discount entry and (false, true) the new entry, so else is never taken.
                isDiscountFilter -> RECOMMENDED_DISCOUNT_FOR_YOU
                isNewFilter -> RECOMMENDED_NEW_FOR_YOU
                else -> RECOMMENDED_FOR_YOU
            }
        }
    }
}
