package app.stock

import app.catalogue.StoreType

// The names under which the store stock rows read a StoreListItem.

/** The store's six-digit id, as the store list mapper keeps it. */
val StoreListItem.storeId: String? get() = g1ImsStoreId6

val StoreListItem.storeType: StoreType? get() = storeTypeCode

/** The string resource that formats the distance in the user's unit. */
val StoreListItem.distanceResId: Int? get() = distanceUnit
