package app.config

/**
 * The screens a deep link can open. id is the code registered with UriMatcher, so it must differ
 * from UriMatcher.NO_MATCH (-1) and from every other route.
 */
enum class ScreenRoute(val id: Int) {
    HOME(1),
    FAVORITE_PRODUCTS(2),
    MEMBER(3),
    COUPONS(4),
    COUPONS_STORE(5),
    COUPONS_EC(6),
    COUPON_DETAIL(7),
    MEMBER_ORDER_HISTORY(8),
    MEMBER_ORDER_HISTORY_DETAIL(9),
    PURCHASE_HISTORY(10),
    SCAN(11),
    SCAN_MANUAL(12),
    PRODUCT_SEARCH(13),
    PRODUCT_DETAIL(14),
    STORES(15),
    STORE_DETAIL(16),
    CART(17),
    MESSAGES(18),
    APP_SETTINGS(19),
    ACCOUNT_SETTINGS(20),
    ACCOUNT_LINK(21),
    ACCOUNT_UNLINK(22),
    ONBOARDING(23),
    PRODUCT_MULTI_BY(24),
    STORE_SELECTION(25),
    PRODUCT_PICKUP(26),
    PRODUCT_PICKUP_FEATURE_KEY(27),
    WEB_HOME(28),
    CATALOG_L3_CATEGORY(29),
    CATALOG_L3_CLASS(30),
    CATALOG_L2(31),
    PAYMENT_STATUS(32),
    SELNOLIN_REGISTRATION(33),
    AFFILIATE(34),
    RANKING(35),
    ITEM_RECOMMENDATION(36),
    NOTIFICATION_SETTING(37),
    IN_APP_MESSAGE(38);

    companion object {
        /** The product list of an L3 category (gender, class, category), as links name it. */
        val PRODUCT_LIST_CATEGORY = CATALOG_L3_CATEGORY
    }
}
