/*
 * Each tracker call becomes one AppsFlyer in-app event. Every track method picks an event name,
 * either an SDK constant or a plain string such as "scan", and builds a parameter map. It then
 * hands both to log, which passes them to the SDK's shared instance along with the application
 * held since construction. init2 starts that same shared instance with the application it is
 * given, and the event methods do not check that it has run.
 */
package app.analytics

import android.app.Application
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib

/**
 * The attribution tracker that reports the user's key actions to AppsFlyer. The SDK is started in
 * init2. No developer key is given here, so the SDK reports nothing until one is configured.
 */
class AppsFlyerTracker(private val application: Application) : AnalyticsTracker2 {

    override fun init2(application: Application) {
        AppsFlyerLib.getInstance().start(application)
    }

    /**
     * Entries whose value is null are dropped, so an absent optional parameter is left out of the
     * event rather than sent as null. The cast then only narrows the type to a map of non-null
     * values. Events with no parameters, such as login or scan, send an empty map.
     */
    private fun log(event: String, values: Map<String, Any?> = emptyMap()) {
        AppsFlyerLib.getInstance().logEvent(application, event, values.filterValues { it != null }.mapValues { it.value as Any })
    }

    override fun trackLogin() = log(AFInAppEventType.LOGIN)

    override fun trackRegistration() = log(AFInAppEventType.COMPLETE_REGISTRATION)

    override fun trackScan() = log("scan")

    override fun trackTutorialComplete() = log(AFInAppEventType.TUTORIAL_COMPLETION)

    override fun trackPushOpen() = log("push_open")

    /**
     * The ids go out as an array in the content-list parameter; an empty list gives an empty
     * array.
     */
    override fun trackCoupon(ids: List<String>) = log("coupon", mapOf(AFInAppEventParameterName.CONTENT_LIST to ids.toTypedArray()))

    override fun trackWishListAdd(productId: String, productName: String) =
        log(AFInAppEventType.ADD_TO_WISH_LIST, mapOf(AFInAppEventParameterName.CONTENT_ID to productId, AFInAppEventParameterName.CONTENT to productName))

    override fun trackProductView(productName: String, productId: String) =
        log(AFInAppEventType.CONTENT_VIEW, mapOf(AFInAppEventParameterName.CONTENT_ID to productId, AFInAppEventParameterName.CONTENT to productName))

    /**
     * The integer value is sent as the price parameter, next to the currency, name, id and
     * quantity.
     */
    override fun trackAddToCart(currency: String, value: Int, productName: String, productId: String, quantity: Float) =
        log(AFInAppEventType.ADD_TO_CART, mapOf(AFInAppEventParameterName.CURRENCY to currency, AFInAppEventParameterName.PRICE to value,
            AFInAppEventParameterName.CONTENT to productName, AFInAppEventParameterName.CONTENT_ID to productId, AFInAppEventParameterName.QUANTITY to quantity))

    override fun trackSearch(searchText: String, productNames: ArrayList<String>) =
        log(AFInAppEventType.SEARCH, mapOf(AFInAppEventParameterName.SEARCH_STRING to searchText, AFInAppEventParameterName.CONTENT_LIST to productNames.toTypedArray()))

    override fun trackPurchase(event: AnalyticsTracker.AnalyticsWebData) {
        val purchase = event.ecommerce?.purchase
        // Each parameter is reached through nullable links, so a missing part drops only that
        // parameter. With no ecommerce block at all, the purchase event still goes out, with an
        // empty map. Products without an id are left out of the content ids.
        log(AFInAppEventType.PURCHASE, mapOf(AFInAppEventParameterName.REVENUE to purchase?.actionField?.revenue,
            AFInAppEventParameterName.CURRENCY to event.ecommerce?.currencyCode,
            AFInAppEventParameterName.CONTENT_ID to purchase?.products?.mapNotNull { it.productId }?.toTypedArray()))
    }

    override fun trackLoginStart() = log("login_start")
}
