package store

import app.constants.StoreConstants.StoreTypeCode
import app.data.mapping.Converter
import com.quamenix.data.search.entity.BusinessStatus
import com.quamenix.data.store.entity.Store
import store.detail.StoreDetailBusinessModel
import store.detail.Weekday

/**
 * Every convert variant goes through toStoreModel, so all three produce identical models for the
 * same entity.
 */
class StoreEntityMapper : Converter<Store, StoreDetailBusinessModel> {

  override fun convert(entity: Store) = toStoreModel(entity)

  override fun convertAll(entities: List<Store>) =
    entities.map { toStoreModel(it) }

  /**
   * Always returns a one-element list holding this single store.
   */
  override fun convertPaged(entity: Store) =
    listOf(toStoreModel(entity))

  companion object {
    // Null stays null; only the exact lowercase "<br>" becomes a newline, so "<BR>" or "<br/>"
    // pass through unchanged.
    fun String?.convertLineBreaks() = this?.replace("<br>", "\n")

    // Integer flags map to true only when exactly 1, so 0, 2 or null all read as false. Category
    // order is fixed: WOMEN, MEN, KIDS, BABY, MATERNITY.
    fun toStoreModel(entity: Store): StoreDetailBusinessModel = with(entity) {
      StoreDetailBusinessModel(
        storeId = storeId,
        imsStoreId = g1ImsStoreId6,
        storeName = storeName,
        storeType = when {
          // Any unmatched type code, including null, falls back to NORMAL, the same as an explicit
          // NORMAL code.
          storeTypeCode == StoreTypeCode.FLAGSHIP_STORE.value -> app.catalogue.StoreType.FLAGSHIP_STORE
          storeTypeCode == StoreTypeCode.LARGE_STORE.value -> app.catalogue.StoreType.LARGE_STORE
          storeTypeCode == StoreTypeCode.NORMAL.value -> app.catalogue.StoreType.NORMAL
          else -> app.catalogue.StoreType.NORMAL
        },
        hasParking = parkingFlg == 1,
        categoryLabel = this.categoryLabel.orEmpty().mapNotNull { it.name },
        category = mutableListOf<app.catalogue.Category>().also { categoryList ->
          if (womenFlg == 1) categoryList.add(app.catalogue.Category.WOMEN)
          if (menFlg == 1) categoryList.add(app.catalogue.Category.MEN)
          if (kidsFlag == 1) categoryList.add(app.catalogue.Category.KIDS)
          if (babyFlag == 1) categoryList.add(app.catalogue.Category.BABY)
          if (maternityFlag == 1) categoryList.add(app.catalogue.Category.MATERNITY)
        },
        opening = mutableMapOf<Weekday, String>().apply {
          // A null time leaves that day out of the map instead of storing a placeholder.
          sunOpenAt?.let { put(Weekday.SUN, it) }
          monOpenAt?.let { put(Weekday.MON, it) }
          tueOpenAt?.let { put(Weekday.TUE, it) }
          wedOpenAt?.let { put(Weekday.WED, it) }
          thuOpenAt?.let { put(Weekday.THU, it) }
          friOpenAt?.let { put(Weekday.FRI, it) }
          satOpenAt?.let { put(Weekday.SAT, it) }
          holOpenAt?.let { put(Weekday.HOL, it) }
        },
        closing = mutableMapOf<Weekday, String>().apply {
          // Built independently of opening, so a day may have a closing time but no opening time,
          // or the reverse.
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
        collectFlg = clickAndCollectFlg,
        postcode = postcode,
        area1Name = area1Name,
        municipality = municipality,
        number = number,
        building = building,
        address = address,
        phone = phone,
        lat = lat,
        lon = lon,
        carAccess = carAccess.convertLineBreaks(),
        parkingComment = parkingComment.convertLineBreaks(),
        busAccess = busAccess.convertLineBreaks(),
        trainAccess = trainAccess.convertLineBreaks(),
        regionalRecruitFlg = regionalRecruitFlg == 1,
        regionalRecruitLinkUrl = regionalRecruitLinkUrl,
        recruitFlg = recruitFlg == 1,
        recruitLinkUrl = recruitLinkUrl,
        storeUrl = storeUrl,
        inventoryFlg = inventoryFlg == 1,
        storeImages = storeImages?.mapNotNull { it.url },
        businessStatus = businessStatus?.let { BusinessStatus.fromValue(it) } ?: BusinessStatus.UNDEFINED,
        businessStatusShortComment = businessStatusShortComment,
        irregularOpenTimeShortComment = irregularOpenTimeShortComment,
        paymentMethods = paymentMethods
      )
    }
  }
}
