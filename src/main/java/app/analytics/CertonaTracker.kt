package app.analytics

import certona.CertonaDataCollector

/**
 * Reports page visits and product events to the Certona recommendation service.
 */
interface CertonaTracker {
    /** Reports the visit of a screen that collects Certona data. */
    fun sendCollected(certonaDataCollector: CertonaDataCollector)

    /** Reports an event of the page pageId, e.g. ("APPPRODUCT", "addtocart_op", productId). */
    fun send(
        url: String,
        title: String?,
        category: String?,
        label: String? = null
    )

    /** Reports a visit of the page pageId without event data. */
    fun trackPage(pageId: String) {
        send(pageId, null, null, null)
    }

    object Defaults {
        /** [send] through the given tracker; bit 3 of [defaults] leaves the label to its default. */
        @JvmStatic
        fun send(tracker: CertonaTracker, url: String, title: String?, category: String?, label: String?, defaults: Int) =
            tracker.send(url, title, category, if (defaults and 8 != 0) null else label)
    }
}
