package app.analytics

/** An event about one item: the item's id goes out as dimension 7, like an event's content. */
fun AnalyticsTracker.sendEvent(category: String, action: String, id: String?, label: String) =
    sendEvent(category = category, action = action, label = label, dimension7 = id)
