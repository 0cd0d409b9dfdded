/*
 * Maps the StoreDetailV1 body of NewApiStoreRepository's detail call into a StoreDetail holding
 * exactly one Store. Each field of the response's result is copied into the Store, with boolean
 * flags turned into 1 or 0 and the store type text turned into a StoreSearchApi.StoreType value.
 * The finished StoreDetail is passed to p_2.f.
 */
package app.store2

import app.data.search.StoreSearchApi
import com.quamenix.data.store.entity.Store
import com.quamenix.data.store.entity.StoreDetail
import com.quamenix.data.store.entity.StoreDetailResult
import com.quamenix.data.store.entity.StoreDetailV1
import wq.p_2
import yq.j_2

/**
 * NewApiStoreRepository creates a new instance, bound to itself, on each fetchStoreDetail call.
 */
internal class StoreDetailMapper(
    private val repository: NewApiStoreRepository
) : j_2<StoreDetailV1, p_2<StoreDetail>> {

    /**
     * Example: a result with kidsFlag true, closedFlag false and storeTypeCode "LARGE_STORE"
     * yields a Store with kidsFlag 1, closedFlag 0 and storeTypeCode StoreType.LARGE_STORE.value.
     * A code not among the three listed, such as "OUTLET", gets NORMAL's value.
     */
    override fun apply(response: StoreDetailV1): p_2<StoreDetail> {
        // Stays uninitialized when the response has no result, so reading it throws
        lateinit var storeData: Store
        // The let block runs only for a non-null result. Every field named with Flag becomes 1 for
        // true and 0 for false, except orderAndPickFlag, which keeps its value unchanged. All
        // other fields, including lat, lon, distance and the per-day open and close times, are
        // copied as they are.
        response.result?.let { result ->
            storeData = Store(
                storeId = result.storeId,
                storeName = result.storeName,
                countryNameShort = result.countryNameShort,
                postcode = result.postcode,
                area0Code = result.area0Code,
                area0Name = result.area0Name,
                area1Code = result.area1Code,
                area1Name = result.area1Name,
                municipality = result.municipality,
                number = result.number,
                building = result.building,
                address = result.address,
                phone = result.phone,
                wdOpenAt = result.wdOpenAt,
                wdCloseAt = result.wdCloseAt,
                weOpenAt = result.weOpenAt,
                weCloseAt = result.weCloseAt,
                storeUrl = result.storeUrl,
                openHours = result.openHours,
                storeHoliday = result.storeHoliday,
                kidsFlag = if (result.kidsFlag) 1 else 0,
                babyFlag = if (result.babyFlag) 1 else 0,
                maternityFlag = if (result.maternityFlag) 1 else 0,
                g1ImsStoreId4 = result.g1ImsStoreId4,
                g1ImsStoreId6 = result.g1ImsStoreId6,
                g1ImsStoreId13 = result.g1ImsStoreId13,
                regionalRecruitFlag = if (result.regionalRecruitFlag) 1 else 0,
                regionalRecruitLinkUrl = result.regionalRecruitLinkUrl,
                recruitFlag = if (result.recruitFlag) 1 else 0,
                recruitLinkUrl = result.recruitLinkUrl,
                lat = result.lat,
                lon = result.lon,
                storeTypeCode = when (result.storeTypeCode) {
                    "FLAGSHIP_STORE" -> StoreSearchApi.StoreType.FLAGSHIP_STORE.value
                    "LARGE_STORE" -> StoreSearchApi.StoreType.LARGE_STORE.value
                    "NORMAL" -> StoreSearchApi.StoreType.NORMAL.value
                    else -> StoreSearchApi.StoreType.NORMAL.value
                },
                floorMapFlag = if (result.floorMapFlag) 1 else 0,
                inventoryFlag = if (result.inventoryFlag) 1 else 0,
                distance = result.distance,
                closedFlag = if (result.closedFlag) 1 else 0,
                openDate = result.openDate,
                parkingFlag = if (result.parkingFlag) 1 else 0,
                parkingComment = result.parkingComment,
                womenFlag = if (result.womenFlag) 1 else 0,
                menFlag = if (result.menFlag) 1 else 0,
                monOpenAt = result.monOpenAt,
                monCloseAt = result.monCloseAt,
                tueOpenAt = result.tueOpenAt,
                tueCloseAt = result.tueCloseAt,
                wedOpenAt = result.wedOpenAt,
                wedCloseAt = result.wedCloseAt,
                thuOpenAt = result.thuOpenAt,
                thuCloseAt = result.thuCloseAt,
                friOpenAt = result.friOpenAt,
                friCloseAt = result.friCloseAt,
                satOpenAt = result.satOpenAt,
                satCloseAt = result.satCloseAt,
                sunOpenAt = result.sunOpenAt,
                sunCloseAt = result.sunCloseAt,
                holOpenAt = result.holOpenAt,
                holCloseAt = result.holCloseAt,
                storeDeliveryFlag = if (result.storeDeliveryFlag) 1 else 0,
                clickAndCollectFlag = if (result.clickAndCollectFlag) 1 else 0,
                announcement = result.announcement,
                storeImages = result.storeImages,
                categoryLabel = result.categoryLabel,
                myStoreFlag = if (result.myStoreFlag) 1 else 0,
                stockStatus = result.stockStatus,
                orderAndPickFlag = result.orderAndPickFlag,
                carAccess = result.carAccess,
                busAccess = result.busAccess,
                trainAccess = result.trainAccess,
                businessStatusShortComment = result.businessStatusShortComment,
                irregularOpenTimeShortComment = result.irregularOpenTimeShortComment,
                pickupLocation = result.pickupLocation,
                comment1 = result.comment1,
                comment2 = result.comment2,
                comment3 = result.comment3,
                paymentMethods = result.paymentMethods,
                businessStatus = result.businessStatus,
                url = result.url,
                deliveryFlag = if (result.deliveryFlag) 1 else 0,
                todayOpenTimeRangeStart = result.todayOpenTimeRangeStart,
                todayOpenTimeRangeEnd = result.todayOpenTimeRangeEnd,
                addressPhonogram = result.addressPhonogram,
                fax = result.fax,
                parkingMax = result.parkingMax,
                parkingCouponFlag = if (result.parkingCouponFlag) 1 else 0,
                storeNamePhonogram = result.storeNamePhonogram
            )
        }
        // The list is built with listOf, so it always holds exactly one Store and is never empty.
        // A null status is replaced by "".
        return p_2.f(
            StoreDetail(
                response.status ?: "",
                StoreDetailResult(
                    listOf(storeData)
                )
            )
        )
    }
}
