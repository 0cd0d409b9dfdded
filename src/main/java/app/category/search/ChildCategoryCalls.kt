package app.category.search

import app.analytics.AnalyticsTracker3

/** A UA event of the category screen with its label, event name and the screen it was sent from. */
fun AnalyticsTracker3.sendUaEvent(category: String, action: String, eventLabel: String?, eventName: String?, screenName: String?) =
    AnalyticsTracker3.sendUaEvent(this, category, action, eventLabel, eventName = eventName, screenName = screenName)
