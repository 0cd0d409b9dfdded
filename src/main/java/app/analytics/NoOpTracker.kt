/*
 * Every AnalyticsTracker2 method has an empty body, from init2 through the login, scan, cart,
 * search and purchase events. Callers can hold this in place of a real tracker and call any
 * method, in any order, with no effect.
 */
package app.analytics

import android.app.Application

/**
 * Applies NOOP tracker which prevents any communication to analytics tools.
 */
class NoOpTracker : AnalyticsTracker2 {
    /**
     * No Application reference is kept, so no setup is needed before the track calls.
     */
    override fun init2(application: Application) {
    }

    override fun trackLogin() {
    }

    override fun trackRegistration() {
    }

    override fun trackScan() {
    }

    override fun trackTutorialComplete() {
    }

    override fun trackPushOpen() {
    }

    override fun trackCoupon(ids: List<String>) {
    }

    override fun trackWishListAdd(productId: String, productName: String) {
    }

    override fun trackProductView(productName: String, productId: String) {
    }

    /**
     * Currency, value and quantity are ignored, so no range checks apply.
     */
    override fun trackAddToCart(currency: String, value: Int, productName: String, productId: String, quantity: Float) {
    }

    override fun trackSearch(searchText: String, productNames: ArrayList<String>) {
    }

    override fun trackPurchase(event: AnalyticsTracker.AnalyticsWebData) {
    }

    override fun trackLoginStart() {
    }
}
