package com.quamenix.data.order.entity

import com.google.gson.annotations.SerializedName

/**
 * Store of a pay-at-store order. Every field is nullable, so any of them may be absent.
 */
data class OrderStatusStore(
        @field:SerializedName("id")
        val id: String?,
        @field:SerializedName("name")
        val name: String?,
        @field:SerializedName("g1ImsStoreId4")
        val g1ImsStoreId4: String?,
        @field:SerializedName("g1ImsStoreId6")
        val g1ImsStoreId6: String?,
        @field:SerializedName("g1ImsStoreId13")
        val g1ImsStoreId13: String?,
        @field:SerializedName("typeCode")
        val typeCode: String?,
        @field:SerializedName("url")
        val url: String?,
        @field:SerializedName("deliveryFlg")
        val deliveryFlg: Boolean?,
        @field:SerializedName("clickAndCollectFlg")
        val clickAndCollectFlg: Boolean?,
        @field:SerializedName("announcement")
        val announcement: String?,
        @field:SerializedName("categoryLabel")
        val categoryLabel: List<OrderStatusCategoryLabel>?,
        @field:SerializedName("kidsFlag")
        val kidsFlag: Boolean?,
        @field:SerializedName("babyFlag")
        val babyFlag: Boolean?,
        @field:SerializedName("inventoryFlg")
        val inventoryFlg: Boolean?,
        @field:SerializedName("maternityFlg")
        val maternityFlg: Boolean?,
        @field:SerializedName("openDate")
        val openDate: String?,
        @field:SerializedName("parkingFlg")
        val parkingFlg: Boolean?,
        @field:SerializedName("womenFlg")
        val womenFlg: Boolean?,
        @field:SerializedName("menFlg")
        val menFlg: Boolean?,
        @field:SerializedName("paymentMethods")
        val paymentMethods: List<String>?,
        @field:SerializedName("businessStatus")
        val businessStatus: String?,
        @field:SerializedName("orderAndPickFlag")
        val orderAndPickFlag: Boolean?,
        @field:SerializedName("lat")
        val lat: Double?,
        @field:SerializedName("lon")
        val lon: Double?,
        @field:SerializedName("distance")
        val distance: Double?,
        @field:SerializedName("countryNameShort")
        val countryNameShort: String?,
        @field:SerializedName("postcode")
        val postcode: String?,
        @field:SerializedName("area0Code")
        val area0Code: String?,
        @field:SerializedName("area0Name")
        val area0Name: String?,
        @field:SerializedName("area1Code")
        val area1Code: String?,
        @field:SerializedName("area1Name")
        val area1Name: String?,
        @field:SerializedName("municipality")
        val municipality: String?,
        @field:SerializedName("number")
        val number: String?,
        @field:SerializedName("building")
        val building: String?,
        @field:SerializedName("phone")
        val phone: String?,
        @field:SerializedName("pickupLocation")
        val pickupLocation: String?,
        @field:SerializedName("wdOpenAt")
        val wdOpenAt: String?,
        @field:SerializedName("wdCloseAt")
        val wdCloseAt: String?,
        @field:SerializedName("weOpenAt")
        val weOpenAt: String?,
        @field:SerializedName("weCloseAt")
        val weCloseAt: String?,
        @field:SerializedName("openHours")
        val openHours: String?,
        @field:SerializedName("holiday")
        val holiday: String?,
        @field:SerializedName("monOpenAt")
        val monOpenAt: String?,
        @field:SerializedName("monCloseAt")
        val monCloseAt: String?,
        @field:SerializedName("tueOpenAt")
        val tueOpenAt: String?,
        @field:SerializedName("tueCloseAt")
        val tueCloseAt: String?,
        @field:SerializedName("wedOpenAt")
        val wedOpenAt: String?,
        @field:SerializedName("wedCloseAt")
        val wedCloseAt: String?,
        @field:SerializedName("thuOpenAt")
        val thuOpenAt: String?,
        @field:SerializedName("thuCloseAt")
        val thuCloseAt: String?,
        @field:SerializedName("friOpenAt")
        val friOpenAt: String?,
        @field:SerializedName("friCloseAt")
        val friCloseAt: String?,
        @field:SerializedName("satOpenAt")
        val satOpenAt: String?,
        @field:SerializedName("satCloseAt")
        val satCloseAt: String?,
        @field:SerializedName("sunOpenAt")
        val sunOpenAt: String?,
        @field:SerializedName("sunCloseAt")
        val sunCloseAt: String?,
        @field:SerializedName("holOpenAt")
        val holOpenAt: String?,
        @field:SerializedName("holCloseAt")
        val holCloseAt: String?,
        @field:SerializedName("businessStatusShortComment")
        val businessStatusShortComment: String?,
        @field:SerializedName("irregularOpenTimeShortComment")
        val irregularOpenTimeShortComment: String?,
        @field:SerializedName("todayOpenTimeRangeStart")
        val todayOpenTimeRangeStart: String?,
        @field:SerializedName("todayOpenTimeRangeEnd")
        val todayOpenTimeRangeEnd: String?
)
