package store.detail

import app.catalogue.Category
import app.catalogue.StoreType

// The names under which the store detail list reads a StoreDetailBusinessModel.

/** The click-and-collect status; 1 means the store offers pickup. */
val StoreDetailBusinessModel.pickupStatus: Int get() = clickAndCollectFlg

val StoreDetailBusinessModel.categories: List<Category> get() = availableGenders

val StoreDetailBusinessModel.storeType: StoreType? get() = storeTypeCode

val StoreDetailBusinessModel.openingHours: Map<Weekday, String> get() = openTimes

val StoreDetailBusinessModel.closingHours: Map<Weekday, String> get() = closeTimes

/** The free text on opening hours that differ from the weekly ones. */
val StoreDetailBusinessModel.irregularOpeningDays: String? get() = openHours

val StoreDetailBusinessModel.holidays: String? get() = storeHoliday

val StoreDetailBusinessModel.hasParking: Boolean get() = parkingFlag

val StoreDetailBusinessModel.parkingInfo: String? get() = parkingComment

/** The announcement and comments, as one text. */
val StoreDetailBusinessModel.news: String get() = notices
