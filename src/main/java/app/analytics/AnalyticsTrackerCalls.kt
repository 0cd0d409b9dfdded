package app.analytics

/** An event about one item: the item's id goes out as dimension 7, like an event's content. */
fun AnalyticsTracker.sendEvent(category: String, action: String, id: String?, label: String) =
    sendEvent(category = category, action = action, label = label, dimension7 = id)

/** A screen view with its content group, which goes out as the page group. */
fun AnalyticsTracker3.sendScreenView(screenName: String, contentGroup2: String?) =
    AnalyticsTracker3.sendScreenView(this, screenName = screenName, pageGroup = contentGroup2)

/** A Universal Analytics event; [id] is the number it carries as its value (1 when absent). */
fun AnalyticsTracker.sendUaEvent(category: String, action: String, label: String? = null, id: Long? = null) =
    sendEvent(category = category, action = action, label = label, value = id ?: 1L)
