/*
 * Holds the site settings of one brand and country, given by each config object through the
 * constructor. All site addresses are built on every access from the private siteUrl, which
 * combines the brand's host, the country code and the first entry of supportedLocales. That list
 * must therefore not be empty, or every address getter throws NoSuchElementException. Each feature
 * switch asks has() whether its Feature is in the features set. The only mutable state is
 * homeItemsLoadCount, which onHomeItemsLoaded raises.
 */
package app.config

/**
 * The SiteConfig of one brand and country. The site addresses are built from the brand's web host,
 * the country code and the first supported language; each switch is on when its feature is in
 * features.
 */
abstract class CountrySiteConfig(
    val brand: Brand,
    val countryCode: CountryCode,
    override val country: ApiVersion,
    override val currencyCode: String,
    private val supportedLocales: List<String>,
    private val features: Set<Feature>,
) : SiteConfig {

    /**
     * Naming a value here turns nothing on; a site gets a switch only when the value is in the
     * features set passed to the constructor.
     */
    enum class Feature {
        PAYMENT, PICKUP, COUPONS, MAP_ACTION, QR_CODE_SCAN, CART, FUN_CONTENTS, SHOPPING_GUIDE,
        COMMERCIAL_TRANSACTION, PRIVACY_SETTINGS, IQ, IQ_CHAT, STORE_FILTER, PRICE_FILTER,
        MEMBER_CALLBACK, CERTONA, SPA_CMS, GUEST_CHECKOUT, CHECKOUT, NOTIFICATIONS,
        NOTIFICATION_SETTING, MEMBERSHIP, MEMBER_SETTING, ORDER_SETTING, GIFT_CARD, LINKAGE,
        QUERY_RELAXATION, TRENDING_WORDS, STORE_INVENTORY, STORE_STOCK, STYLE_BOOK, TICKER,
        STORE_SEARCH, SKU_SEARCH, STORE_LOCATION_SEARCH, SWIPE_REFRESH, HOME_FEED,
        MODEL_SIZE, REVIEW_PRODUCT_INFO, BASKET_SYNC, SITE_SPECIFIC, PRODUCT_DETAIL_FEATURE,
        PRICE_OPTION, TILE_SUBTITLE
    }

    /**
     * Configs build their set as COMMON_FEATURES plus their own extras, as AppConfig and
     * CaRegionConfig do with the + operator.
     */
    companion object {
        /** The features every country's site has. */
        @JvmField
        val COMMON_FEATURES: Set<Feature> = setOf(
            Feature.CART, Feature.COUPONS, Feature.MAP_ACTION, Feature.STORE_FILTER,
            Feature.PRICE_FILTER, Feature.CHECKOUT, Feature.NOTIFICATIONS,
            Feature.NOTIFICATION_SETTING, Feature.MEMBER_SETTING, Feature.ORDER_SETTING,
            Feature.TICKER, Feature.STORE_SEARCH, Feature.STORE_LOCATION_SEARCH, Feature.SWIPE_REFRESH,
            Feature.HOME_FEED, Feature.REVIEW_PRODUCT_INFO
        )
    }

    /** The back end's API version, which the login pages follow. */
    val bffVersion: ApiVersion get() = country

    /** The number of times the home feed has delivered items since the process started. */
    var homeItemsLoadCount: Int = 0
        /**
         * Only onHomeItemsLoaded changes the count, and only by adding one, so it never goes down
         * from its starting 0.
         */
        private set

    /**
     * Rebuilt on each read, so no address is cached; every member URL below is this base plus a
     * path.
     */
    private val siteUrl: String
        get() {
            // Only UQ maps to the brand-one host; any other brand, PL included, gets the brand-two
            // host.
            val host = if (brand == Brand.UQ) "www.brand-one.example" else "www.brand-two.example"
            return "https://$host/${countryCode.code}/${supportedLocales.first()}"
        }

    /**
     * apiVersion(), getApiVersion() and bffVersion all return the same constructor value, country.
     */
    override fun apiVersion(): ApiVersion = country

    override val ordersUrl: String
        get() = "$siteUrl/member/orders"

    override val purchaseHistoryUrl: String
        get() = "$siteUrl/member/purchase-history"

    override val privacySettingsUrl: String
        get() = "$siteUrl/member/privacy-settings"

    override val registryUrl: String
        get() = "$siteUrl/account/registry"

    override fun getSupportedLocales(): List<String> = supportedLocales

    override fun getApiVersion(): ApiVersion = country

    override fun getCurrency(): String = currencyCode

    /**
     * This joins the first locale and the upper-cased country code with a hyphen, so a code of ca
     * with locales en, fr gives en-CA.
     */
    override val countryLocaleTag: String
        get() = "${supportedLocales.first()}-${countryCode.code.uppercase()}"

    override val termsOfUseUrl: String
        get() = "$siteUrl/terms-of-use"

    override fun termsOfUseUrl(): String = termsOfUseUrl

    override val storeMapUrl: String
        get() = "$siteUrl/stores/map"

    /**
     * The value ends in ?, so callers can append query parameters directly.
     */
    override val emptyValue: String
        get() = "$siteUrl/stores/stock?"

    override val emptyUrlE: String
        get() = "$siteUrl/help"

    override val faqArticleUrl1: String
        get() = "$siteUrl/privacy-policy"

    override fun memberInfoEditUrl(): String = "$siteUrl/member/profile"
    override fun changeEmailUrl(): String = "$siteUrl/member/email"
    override fun editPasswordUrl(): String = "$siteUrl/member/password"
    override fun expressOrderSettingUrl(): String = "$siteUrl/member/order-settings"
    override fun creditCardListUrl(): String = "$siteUrl/member/credit-cards"
    override fun giftCardBalanceUrl(): String = "$siteUrl/member/gift-cards"
    override fun addressBookEditUrl(): String = "$siteUrl/member/addresses"
    override fun mySizeConfirmEditUrl(): String = "$siteUrl/member/my-size"
    override fun submittedReviewsUrl(): String = "$siteUrl/member/reviews"

    /**
     * The %s stands for an id that the caller fills in, for example with String.format.
     */
    override fun getReturnDetailsUrlTemplate(): String = "$siteUrl/member/orders/%s/return"

    override fun getStoreOrderUrlTemplate(): String = "$siteUrl/member/store-orders/%s"

    /**
     * This runs once per delivery from the home feed and adds one to homeItemsLoadCount.
     */
    override fun onHomeItemsLoaded() {
        homeItemsLoadCount++
    }

    /**
     * Every switch from here down to isHomeFeatureEnabled is this membership test on one Feature,
     * and none of them reads the country.
     */
    private fun has(feature: Feature) = feature in features

    override fun isPaymentEnabled() = has(Feature.PAYMENT)
    override fun isPickupEnabled() = has(Feature.PICKUP)
    override val isCouponsEnabled get() = has(Feature.COUPONS)
    override val isMapActionEnabled get() = has(Feature.MAP_ACTION)
    override fun isQrCodeScanEnabled() = has(Feature.QR_CODE_SCAN)
    override fun isCartEnabled() = has(Feature.CART)
    override fun isFunContentsEnabled() = has(Feature.FUN_CONTENTS)
    override fun isShoppingGuideEnabled() = has(Feature.SHOPPING_GUIDE)
    override fun isCommercialTransactionEnabled() = has(Feature.COMMERCIAL_TRANSACTION)
    override fun isPrivacySettingsEnabled() = has(Feature.PRIVACY_SETTINGS)
    override fun isIqEnabled() = has(Feature.IQ)
    override val isIqChatEnabled get() = has(Feature.IQ_CHAT)
    override fun isStoreFilterEnabled() = has(Feature.STORE_FILTER)
    override fun isPriceFilterEnabled() = has(Feature.PRICE_FILTER)
    override fun isMemberCallbackEnabled() = has(Feature.MEMBER_CALLBACK)
    override val isCertonaEnabled get() = has(Feature.CERTONA)

    /** One recommendation application per brand and country, e.g. "uqjp". */
    override fun certonaAppId(): String = brand.code + countryCode.code.lowercase()
    /**
     * Of the configs shown, only CaRegionConfig lists SPA_CMS.
     */
    override fun isSpaCmsEnabled() = has(Feature.SPA_CMS)
    override val isGuestCheckoutEnabled get() = has(Feature.GUEST_CHECKOUT)
    override val isCheckoutFeatureEnabled get() = has(Feature.CHECKOUT)
    override val isNotificationsEnabled get() = has(Feature.NOTIFICATIONS)
    override val isNotificationSettingEnabled get() = has(Feature.NOTIFICATION_SETTING)
    override fun isMembershipEnabled() = has(Feature.MEMBERSHIP)
    override fun isMemberSettingEnabled() = has(Feature.MEMBER_SETTING)
    override fun isOrderSettingEnabled() = has(Feature.ORDER_SETTING)
    override fun isGiftCardEnabled() = has(Feature.GIFT_CARD)
    override fun isLinkageFlagEnabled() = has(Feature.LINKAGE)
    override fun isQueryRelaxationEnabled() = has(Feature.QUERY_RELAXATION)
    override fun isTrendingWordsEnabled() = has(Feature.TRENDING_WORDS)
    override fun isStoreInventoryEnabled() = has(Feature.STORE_INVENTORY)
    override fun isStoreStockEnabled() = has(Feature.STORE_STOCK)
    /**
     * isStyleBookEnabled and isStylingBookEnabled both read STYLE_BOOK, so the two switches cannot
     * differ.
     */
    override fun isStyleBookEnabled() = has(Feature.STYLE_BOOK)
    override fun isStylingBookEnabled() = has(Feature.STYLE_BOOK)
    override fun isModelSizeEnabled() = has(Feature.MODEL_SIZE)
    override fun isReviewProductInfoEnabled() = has(Feature.REVIEW_PRODUCT_INFO)
    override fun isBasketSyncEnabled() = has(Feature.BASKET_SYNC)
    override fun isSiteSpecificEnabled() = has(Feature.SITE_SPECIFIC)
    override fun isProductDetailFeatureEnabled() = has(Feature.PRODUCT_DETAIL_FEATURE)

    override fun isPriceOptionEnabled() = has(Feature.PRICE_OPTION)

    override fun isSubtitleEnabled() = has(Feature.TILE_SUBTITLE)
    /**
     * This reads the same feature as isQrCodeScanEnabled, QR_CODE_SCAN.
     */
    override val isQrScanEnabled get() = has(Feature.QR_CODE_SCAN)
    override val isTickerEnabled get() = has(Feature.TICKER)
    override fun isStoreSearchEnabled() = has(Feature.STORE_SEARCH)
    override fun isSkuSearchEnabled() = has(Feature.SKU_SEARCH)
    /**
     * This switch is on exactly when STORE_LOCATION_SEARCH is in features.
     */
    override fun isSiteFeatureA0() = has(Feature.STORE_LOCATION_SEARCH)
    override fun isSwipeRefreshSupported() = has(Feature.SWIPE_REFRESH)
    override fun isHomeFeatureEnabled() = has(Feature.HOME_FEED)

    /** Only the United States measures in miles and inches. */
    override fun isTrackingEnabled() = countryCode != CountryCode.US

    /**
     * Like isTrackingEnabled and isStandardShipping, this depends only on the country and is true
     * for every country except US, whatever the feature set holds.
     */
    override fun isKilometerUnit() = countryCode != CountryCode.US

    override fun isStandardShipping() = countryCode != CountryCode.US

    /**
     * The name comes from the runtime class, so an object such as AppConfig prints as
     * AppConfig(brand=uq, country=…).
     */
    override fun toString() = "${javaClass.simpleName}(brand=${brand.code}, country=${countryCode.code})"
}
