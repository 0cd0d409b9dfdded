package app.analytics

import android.app.Application

/**
 * The attribution tracker (AppsFlyer): started once with the application, then told about the
 * user's key actions. NoOpTracker is the variant that sends nothing.
 */
interface AnalyticsTracker2 {
    fun init2(application: Application)

    fun trackLogin()

    fun trackRegistration()

    fun trackScan()

    fun trackTutorialComplete()

    fun trackPushOpen()

    fun trackCoupon(ids: List<String>)

    fun trackWishListAdd(productId: String, productName: String)

    fun trackProductView(productName: String, productId: String)

    fun trackAddToCart(currency: String, value: Int, productName: String, productId: String, quantity: Float)

    fun trackSearch(searchText: String, productNames: ArrayList<String>)

    fun trackPurchase(event: AnalyticsTracker.AnalyticsWebData)

    /** A login was started from a web page. */
    fun trackLoginStart()

    /** A completed login; the same event as trackLogin. */
    fun sendLoginEvent() = trackLogin()
}
