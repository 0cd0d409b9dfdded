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

/** A Universal Analytics event sent to Firebase; [id] is the store it concerns. */
fun AnalyticsTracker3.sendUaEvent(category: String, action: String, label: String?, id: Long?) =
    AnalyticsTracker3.sendUaEvent(this, category, action, label, storeId = id)

/** An event with a category, action and label, as the membership screen reports its menu clicks. */
fun AnalyticsTracker.trackEvent(category: String, action: String, label: String?) =
    sendEvent(category = category, action = action, label = label)

/**
 * [AnalyticsTracker3.sendUaEvent] in the call form with every argument in place: bit n of
 * [defaults] marks argument n as left to its default, which is null for all of them.
 */
@Suppress("LongParameterList")
fun AnalyticsTracker3.Companion.logEvent(
    tracker: AnalyticsTracker3, category: String, action: String, label: String?, inventoryFilter: Int?,
    gender: String?, productId: String?, storeId: Long?, l2Id: String?, quantity: Int?, inventoryStatus: Long?,
    registrationStatus: Int?, searchTerm: String?, pageGroup: String?, clickRow: String?, carouselNumber: Int?,
    researchTerm: String?, deliveryIdType: String?, eventName: String?, screenName: String?, defaults: Int
) = sendUaEvent(
    tracker, category, action, label, inventoryFilter, gender, productId, storeId, l2Id, quantity, inventoryStatus,
    registrationStatus, searchTerm, pageGroup, clickRow, carouselNumber, researchTerm, deliveryIdType, eventName,
    screenName
)

/**
 * [AnalyticsTracker3.trackAddToCart] in the call form with every argument in place: bit 4 of
 * [defaults] leaves the quantity at 1 and bit 6 leaves isStoreInventory false.
 */
@Suppress("LongParameterList")
fun AnalyticsTracker3.Companion.logAddToCart(
    tracker: AnalyticsTracker3, skuL2Id: String, productName: String, price: Double, value: Double, quantity: Int,
    uaEventCategory: String?, isStoreInventory: Boolean, productId: String, l1Id: String, defaults: Int
) = trackAddToCart(
    tracker, skuL2Id, productName, price, value, if (defaults and 16 != 0) 1 else quantity, uaEventCategory,
    defaults and 64 == 0 && isStoreInventory, productId, l1Id
)
