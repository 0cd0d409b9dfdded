/*
 * Converts store entities into store detail models, either one at a time, as a list, or from a
 * paged response cast to a single store. All three paths go through toStoreModel, which parses the
 * id and maps the type code to a store type. It also turns flags equal to 1 into booleans or
 * gender categories, gathers per-day open and close times into maps, and swaps <br> for newlines
 * in free-text fields.
 */
package store

import app.data.mapping.Converter
import com.quamenix.data.search.entity.BusinessStatus
import com.quamenix.data.store.entity.Store
import store.detail.StoreDetailBusinessModel
import store.detail.Weekday

class StoreEntityMapper : Converter<StoreDetailBusinessModel, Store> {

  override fun convert(entity: Store) = toStoreModel(entity)

  /**
   * An empty list gives an empty list, and the order of entities is kept.
   */
  override fun convertAll(entities: List<Store>) =
    entities.map { toStoreModel(it) }

  /**
   * The response must be a Store, since a null or any other type makes the cast throw; the result
   * is always a one-element list.
   */
  override fun convertPaged(response: app.cache.MappingResponse?) =
    listOf(toStoreModel(response as Store))

  companion object {
    // Null stays null, and "A<br>B" becomes A, a newline, then B; only the exact lowercase <br> is
    // replaced.
    fun String?.convertLineBreaks() = this?.replace("<br>", "\n")

    fun toStoreModel(entity: Store): StoreDetailBusinessModel = with(entity) {
      // A storeId that is null or not a whole number becomes 0, so "12a" gives 0L and "42" gives
      // 42L. Null coordinates stay null, a null business status becomes UNDEFINED, and payment
      // methods are joined one per line.
      StoreDetailBusinessModel(
        storeId = storeId?.toLongOrNull() ?: 0L,
        g1ImsStoreId6 = g1ImsStoreId6,
        storeName = storeName,
        storeTypeCode = when {
          // Codes are checked in order, and any code matching none of the three, null included,
          // falls back to NORMAL.
          storeTypeCode == app.catalogue.StoreType.FLAGSHIP_STORE.rawValue -> app.catalogue.StoreType.FLAGSHIP_STORE
          storeTypeCode == app.catalogue.StoreType.LARGE_STORE.rawValue -> app.catalogue.StoreType.LARGE_STORE
          storeTypeCode == app.catalogue.StoreType.NORMAL.rawValue -> app.catalogue.StoreType.NORMAL
          else -> app.catalogue.StoreType.NORMAL
        },
        parkingFlag = parkingFlag == 1,
        categoryLabels = this.categoryLabel.orEmpty().mapNotNull { it.name },
        availableGenders = mutableListOf<app.catalogue.Category>().also { categoryList ->
          if (womenFlag == 1) categoryList.add(app.catalogue.Category.WOMEN)
          // Like the women flag above, each flag adds its category only when it equals exactly 1,
          // so 0, null or 2 add nothing; the list keeps this order.
          if (menFlag == 1) categoryList.add(app.catalogue.Category.MEN)
          if (kidsFlag == 1) categoryList.add(app.catalogue.Category.KIDS)
          if (babyFlag == 1) categoryList.add(app.catalogue.Category.BABY)
          if (maternityFlag == 1) categoryList.add(app.catalogue.Category.MATERNITY)
        },
        openTimes = mutableMapOf<Weekday, String>().apply {
          // A day gets a key only when its open time is non-null, and HOL is a key alongside the
          // seven weekdays; times are kept as given, without parsing.
          sunOpenAt?.let { put(Weekday.SUN, it) }
          monOpenAt?.let { put(Weekday.MON, it) }
          tueOpenAt?.let { put(Weekday.TUE, it) }
          wedOpenAt?.let { put(Weekday.WED, it) }
          thuOpenAt?.let { put(Weekday.THU, it) }
          friOpenAt?.let { put(Weekday.FRI, it) }
          satOpenAt?.let { put(Weekday.SAT, it) }
          holOpenAt?.let { put(Weekday.HOL, it) }
        },
        closeTimes = mutableMapOf<Weekday, String>().apply {
          // Close times follow the same rule, so a day can have an open time and no close time,
          // and the two maps may hold different keys.
          sunCloseAt?.let { put(Weekday.SUN, it) }
          monCloseAt?.let { put(Weekday.MON, it) }
          tueCloseAt?.let { put(Weekday.TUE, it) }
          wedCloseAt?.let { put(Weekday.WED, it) }
          thuCloseAt?.let { put(Weekday.THU, it) }
          friCloseAt?.let { put(Weekday.FRI, it) }
          satCloseAt?.let { put(Weekday.SAT, it) }
          holCloseAt?.let { put(Weekday.HOL, it) }
        },
        openHours = openHours,
        storeHoliday = storeHoliday,
        announcement = announcement.convertLineBreaks(),
        comment1 = comment1.convertLineBreaks(),
        comment2 = comment2.convertLineBreaks(),
        comment3 = comment3.convertLineBreaks(),
        pickupLocation = pickupLocation,
        clickAndCollectFlg = clickAndCollectFlag,
        postcode = postcode,
        area1Name = area1Name,
        municipality = municipality,
        number = number,
        building = building,
        address = address,
        phone = phone,
        lat = lat?.toString(),
        lon = lon?.toString(),
        carAccess = carAccess.convertLineBreaks(),
        parkingComment = parkingComment.convertLineBreaks(),
        busAccess = busAccess.convertLineBreaks(),
        trainAccess = trainAccess.convertLineBreaks(),
        regionalRecruitFlag = regionalRecruitFlag == 1,
        regionalRecruitLinkUrl = regionalRecruitLinkUrl,
        recruitFlag = recruitFlag == 1,
        recruitLinkUrl = recruitLinkUrl,
        storeUrl = storeUrl,
        inventoryFlag = inventoryFlag == 1,
        storeImages = storeImages?.mapNotNull { it.url },
        businessStatus = businessStatus?.let { BusinessStatus.fromValue(it) } ?: BusinessStatus.UNDEFINED,
        businessStatusShortComment = businessStatusShortComment,
        irregularOpenTimeShortComment = irregularOpenTimeShortComment,
        paymentMethods = paymentMethods?.joinToString("\n")
      )
    }
  }
}
