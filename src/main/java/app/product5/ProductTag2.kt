/*
 * Lists product tags, each paired with its exact string in value. Some strings, such as "newSKU",
 * "multibuy", "membersOnly" and "appmemberLimited", do not follow the constant names' casing.
 */
package app.product5

enum class ProductTag2(val value: String) {
    EXTRA_LARGE_STORE_ONLY("extraLargeStoreOnly"),
    LARGE_STORE_ONLY("largeStoreOnly"),
    LIMITED_STORE("limitedStore"),
    NEW_PRICE("newPrice"),
    PRE_SALES("preSales"),
    SALES_START("salesStart"),
    NEW_SKU("newSKU"),
    ONLINE_ONLY("onlineOnly"),
    ONLINE_LIMITED("onlineLimited"),
    LIMITED_OFFER("limitedOffer"),
    MULTI_BUY("multibuy"),
    DISCOUNT("discount"),
    COMING_SOON("comingSoon"),
    MEMBER_ONLY("membersOnly"),
    DAILY_LIMITED("dailyLimited"),
    SPECIAL_PRICE("specialPrice"),
    APP_MEMBER_LIMITED("appmemberLimited")
}
