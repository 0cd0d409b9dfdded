/*
 * Maps every store in a search response into a StoreListItem row and emits the list on the owner's
 * storeListSubject, or an empty list when allStores is null. Each row carries today's opening
 * hours, the distance with a unit taken from the owner's unit preference, and the stock status.
 */
package app.model.selection

import app.catalogue.DistanceUnit
import store.detail.Weekday
import app.stock.StoreListItem
import app.search.model.SearchStoreBusinessModel
import java.util.Calendar

class StoreDetailsMapper(
  private val owner: StoreInventoryViewModel) : Function1<SearchStoreBusinessModel, Unit> {

  override fun invoke(response: SearchStoreBusinessModel) {

    owner.storeListSubject.onNext(response.allStores?.let {
      val lat = owner.coordinates?.first
      val lng = owner.coordinates?.second
      it.map { storeModel ->
        val storeName = storeModel.displayName
        val storeTypeCode = storeModel.storeTypeCode
        val sex = storeModel.genders
        val dayOfWeek = owner.calendar.get(Calendar.DAY_OF_WEEK)
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Today is the first
        // Weekday whose rawValue equals that number; when none matches, today is null and the row
        // gets no schedule.
        val today =
            listOf(Weekday.SUN, Weekday.MON, Weekday.TUE, Weekday.WED, Weekday.THU, Weekday.FRI,
                Weekday.SAT, Weekday.HOL).firstOrNull {
              it.rawValue == dayOfWeek
            }
        val openTime = today?.let { storeModel.openTimes[it] }
        val closeTime = today?.let { storeModel.closeTimes[it] }
        // Both times must be non-empty: an open time of "10:00" and a close time of "20:00" give
        // "10:00 - 20:00", and if either is missing the schedule is null.
        val schedule = if (openTime.isNullOrEmpty() ||
            closeTime.isNullOrEmpty()) null else "$openTime - $closeTime"
        val distance = storeModel.distance
        val distUnit =
            (if (owner.unitPreferences.usesKilometers()) DistanceUnit.KM else DistanceUnit.MILE).format
        val status = storeModel.stockStatus
        // Distance is shown only while isFilterOpen is set and the owner has coordinates.
        val showDistance = owner.isFilterOpen.get() && owner.coordinates != null
          StoreListItem(storeName,
            storeTypeCode,
            sex,
            schedule,
            distance,
            distUnit,
            status,
            null,
            showDistance,
            storeModel.storeInvPurchaseAvailable,
            storeModel.g1ImsStoreId6,
            null)
      }
    } ?: emptyList())
  }
}
