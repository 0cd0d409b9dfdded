package app.config

/**
 * The feature switches and site addresses of the country the app runs for. The screens, trackers
 * and mappers read it; each country's build supplies its own values (see CountrySiteConfig).
 */
interface SiteConfig {
    /** The API generation the country's backend speaks. */
    val country: ApiVersion

    fun apiVersion(): ApiVersion

    /** The API version the site runs on now, as [apiVersion]. */
    fun currentVersion(): ApiVersion = apiVersion()

    val currencyCode: String

    val ordersUrl: String

    val purchaseHistoryUrl: String

    val privacySettingsUrl: String

    val registryUrl: String

    fun getSupportedLocales(): List<String>

    /** Called each time the home feed emits a non-empty list of items. */
    fun onHomeItemsLoaded()

    fun isPaymentEnabled(): Boolean

    /** Whether logging out asks first (the payment service keeps data on the device, so it does where payment is on). */
    fun isConfirmationEnabled(): Boolean = isPaymentEnabled()

    fun isPickupEnabled(): Boolean

    val isCouponsEnabled: Boolean

    val isMapActionEnabled: Boolean

    fun isQrCodeScanEnabled(): Boolean

    fun isCartEnabled(): Boolean

    fun isFunContentsEnabled(): Boolean

    fun isShoppingGuideEnabled(): Boolean

    fun isCommercialTransactionEnabled(): Boolean

    fun isPrivacySettingsEnabled(): Boolean

    fun isIqEnabled(): Boolean

    val isIqChatEnabled: Boolean

    fun isStoreFilterEnabled(): Boolean

    fun isPriceFilterEnabled(): Boolean

    fun isMemberCallbackEnabled(): Boolean

    val isCertonaEnabled: Boolean

    /** The application id this site reports recommendation events under. */
    fun certonaAppId(): String

    fun isSpaCmsEnabled(): Boolean

    val isGuestCheckoutEnabled: Boolean

    val isCheckoutFeatureEnabled: Boolean

    val isNotificationsEnabled: Boolean

    val isNotificationSettingEnabled: Boolean

    /** True where distances and sizes are shown in metric units (km, cm). */
    fun isTrackingEnabled(): Boolean

    /** The analytics property the tracker reports to; none is configured for a site here. */
    fun getAnalyticsTrackingId(): String = ""

    /** Whether the result of a login is reported to analytics: so when tracking is on. */
    fun shouldSendResultAnalytics(): Boolean = isTrackingEnabled()

    fun isMembershipEnabled(): Boolean

    fun isMemberSettingEnabled(): Boolean

    fun isOrderSettingEnabled(): Boolean

    fun isGiftCardEnabled(): Boolean

    fun isLinkageFlagEnabled(): Boolean

    fun isQueryRelaxationEnabled(): Boolean

    fun isTrendingWordsEnabled(): Boolean

    fun isStoreInventoryEnabled(): Boolean

    fun isStoreStockEnabled(): Boolean

    /** Whether store stock is shown, as the store cells ask it (isStoreStockEnabled). */
    fun isInStock(): Boolean = isStoreStockEnabled()

    /** Whether product cards show the store-stock-only label: when the site has store stock. */
    fun isNameEnabled(): Boolean = isStoreStockEnabled()

    /** Whether the store list flags its topmost in-stock store; where store inventory is offered. */
    fun hasRecommendations(): Boolean = isStoreInventoryEnabled()

    fun isStyleBookEnabled(): Boolean

    /** Whether the product images show the model's size (and report its display). */
    fun isModelSizeEnabled(): Boolean

    /** Whether a review click opens the product's review page with its product info instead of the web reviews. */
    fun isReviewProductInfoEnabled(): Boolean

    /** Whether the product detail syncs its size selection with the basket. */
    fun isBasketSyncEnabled(): Boolean

    /** Whether the site's own product detail sections are on. */
    fun isSiteSpecificEnabled(): Boolean

    /** Whether the product detail's feature section is on. */
    fun isProductDetailFeatureEnabled(): Boolean

    /** Whether the product detail's feature section is on, as the product action cell asks it. */
    fun isEnabled(): Boolean = isProductDetailFeatureEnabled()

    /** Whether the site's own product detail sections are on, as the product action cell asks it. */
    fun isAvailable(): Boolean = isSiteSpecificEnabled()

    fun getApiVersion(): ApiVersion

    fun getCurrency(): String

    /** The language and country of the site as a BCP 47 tag, e.g. "ja-JP". */
    val countryLocaleTag: String

    val termsOfUseUrl: String

    fun termsOfUseUrl(): String

    val storeMapUrl: String

    /** The address of an order's return details; %s takes the order number. */
    fun getReturnDetailsUrlTemplate(): String

    /** The address of a store order; %s takes the order number. */
    fun getStoreOrderUrlTemplate(): String

    val isQrScanEnabled: Boolean

    val isTickerEnabled: Boolean

    fun isStylingBookEnabled(): Boolean

    fun isStoreSearchEnabled(): Boolean

    /** True where the store filter search sends the user's location along with the query. */
    fun isSiteFeatureA0(): Boolean

    /** True where the product list shows its store filter row. */
    fun isSiteFeatureC1(): Boolean = isStoreFilterEnabled()

    fun isSkuSearchEnabled(): Boolean

    /** True where distances are shown in kilometres. */
    fun isKilometerUnit(): Boolean

    /** Whether distances are shown in kilometres (isKilometerUnit). */
    fun usesKilometers(): Boolean = isKilometerUnit()

    /** True where home delivery is standard shipping rather than the US shipping type. */
    fun isStandardShipping(): Boolean

    /** True where discounted prices can be picked out, which is where the price filter is on. */
    fun isDiscountAvailable(): Boolean = isPriceFilterEnabled()

    /** True where orders have no tracking page to open, which is where order settings are off. */
    fun isSiteFeatureS(): Boolean = !isOrderSettingEnabled()

    /** The store stock page; its query (store_id=...&l1_color=...&lang=...) is appended as is. */
    val emptyValue: String

    /** The help (IQ) page. */
    val emptyUrlE: String

    /** The FAQ: the help page. */
    fun faqUrl(): String = emptyUrlE

    /** The IQ chat page; the chat screens add their page query to it. */
    fun iqChatUrl(): String = emptyUrlE

    /** The privacy policy page. */
    val faqArticleUrl1: String

    /** The member's pages the account settings open. */
    fun memberInfoEditUrl(): String
    fun changeEmailUrl(): String
    fun editPasswordUrl(): String
    fun expressOrderSettingUrl(): String
    fun creditCardListUrl(): String
    fun giftCardBalanceUrl(): String
    fun addressBookEditUrl(): String
    fun mySizeConfirmEditUrl(): String
    fun submittedReviewsUrl(): String

    /** True where product recommendations are shown, which is where Certona is on. */
    fun isFeatureEnabled(): Boolean = isCertonaEnabled

    /** Whether the product detail shows similar-product recommendations; as isFeatureEnabled. */
    fun isRecommendationSimilarEnabled(): Boolean = isFeatureEnabled()

    /** Whether store inventory is offered on the product detail; as isStoreInventoryEnabled. */
    val isInventoryFeatureEnabled: Boolean get() = isStoreInventoryEnabled()

    /** Whether the site's scan feature is on; product filters then send colour groups and size names. */
    val isScanEnabled: Boolean get() = isQrScanEnabled

    /** Whether the product lists offer keyword search; the site's SKU search switch decides it. */
    fun isSearchFeatureEnabled(): Boolean = isSkuSearchEnabled()

    /** Whether purchase screens offer keyword search; as isSearchFeatureEnabled. */
    fun isSearchEnabled(): Boolean = isSearchFeatureEnabled()

    /** Whether the site's store-inventory feature is on; as isInventoryFeatureEnabled. */
    fun isSiteFeatureEnabled(): Boolean = isInventoryFeatureEnabled

    /**
     * Whether the membership screen refreshes its member banners: with member settings, where the SPA CMS serves them
     * (the other CMS repository does not support the membership CMS and throws).
     */
    fun isProfileSyncEnabled(): Boolean = isMemberSettingEnabled() && isSpaCmsEnabled()

    /** Whether the membership screen refreshes its ticker: with membership, where the SPA CMS serves it, as above. */
    fun isMembershipSyncEnabled(): Boolean = isMembershipEnabled() && isSpaCmsEnabled()

    /** Whether product lists look up the remote feature switch before showing their header. */
    fun isFeatureLookupEnabled(): Boolean = false

    /** Drops values kept for the current session; a site that keeps none does nothing. */
    fun clearSessionCache() {}

    /** True for the store (PLST) site's configuration. */
    val isPlstSite: Boolean get() = this is StoreConfig2

    /** Whether the store (PLST) site's flows are on: true for its configuration. */
    fun isPlstEnabled(): Boolean = isPlstSite

    /** Whether the app settings list the push notification and privacy row: only where the site has its page. */
    val isPushNotificationsAndPrivacySettingsEnabled: Boolean
        get() = privacySettingsUrl.isNotEmpty()

    /** Whether the home feed can be refreshed by pulling it down. */
    fun isSwipeRefreshSupported(): Boolean = false

    /** Whether the home feed screen of the site is on. */
    fun isHomeFeatureEnabled(): Boolean = false

    /** The key the site's API calls carry; the sites built here send none. */
    val apiKey: String get() = ""

    /** The client key the size-assist service's calls carry: the site's API key. */
    val signingKey: String get() = apiKey

    /** The local switch of the "for you" membership promotion; the remote config must enable it too. */
    fun isPersonalizedForYouEnabled(): Boolean = isMembershipEnabled()

    /** Whether product tiles emphasise the price's second (option) figure. */
    fun isPriceOptionEnabled(): Boolean = false

    /** Whether product tiles show their subtitle line. */
    fun isSubtitleEnabled(): Boolean = false

    /** Whether a product list with sort and filter heads its rows with the selected store, whose stock it can filter by. */
    fun isStoreSelectionHeaderEnabled(): Boolean = isStoreInventoryEnabled()
}
