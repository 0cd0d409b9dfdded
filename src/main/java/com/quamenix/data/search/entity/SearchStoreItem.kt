package com.quamenix.data.search.entity

import com.google.gson.annotations.SerializedName

/**
 * One store in a store search answer. Opening and closing times are per weekday, as "HH:mm", and
 * missing for days the store keeps no hours.
 */
data class SearchStoreItem(
    @SerializedName("storeId") val storeId: String,
    @SerializedName("storeName") val storeName: String?,
    @SerializedName("g1ImsStoreId6") val g1ImsStoreId6: String?,
    @SerializedName("storeTypeCode") val storeTypeCode: String?,
    @SerializedName("lat") val lat: String?,
    @SerializedName("lon") val lon: String?,
    @SerializedName("distance") val distance: String?,
    @SerializedName("womenFlg") val womenFlg: Boolean,
    @SerializedName("menFlg") val menFlg: Boolean,
    @SerializedName("kidsFlag") val kidsFlag: Boolean,
    @SerializedName("babyFlag") val babyFlag: Boolean,
    @SerializedName("maternityFlag") val maternityFlag: Boolean,
    @SerializedName("sunOpenAt") val sunOpenAt: String?,
    @SerializedName("monOpenAt") val monOpenAt: String?,
    @SerializedName("tueOpenAt") val tueOpenAt: String?,
    @SerializedName("wedOpenAt") val wedOpenAt: String?,
    @SerializedName("thuOpenAt") val thuOpenAt: String?,
    @SerializedName("friOpenAt") val friOpenAt: String?,
    @SerializedName("satOpenAt") val satOpenAt: String?,
    @SerializedName("sunCloseAt") val sunCloseAt: String?,
    @SerializedName("monCloseAt") val monCloseAt: String?,
    @SerializedName("tueCloseAt") val tueCloseAt: String?,
    @SerializedName("wedCloseAt") val wedCloseAt: String?,
    @SerializedName("thuCloseAt") val thuCloseAt: String?,
    @SerializedName("friCloseAt") val friCloseAt: String?,
    @SerializedName("satCloseAt") val satCloseAt: String?,
    @SerializedName("stockStatus") val stockStatus: StockStatus?,
    @SerializedName("storeInvPurchaseAvailable") val storeInvPurchaseAvailable: Boolean?,
    @SerializedName("businessStatusShortComment") val businessStatusShortComment: String?,
    @SerializedName("irregularOpenTimeShortComment") val irregularOpenTimeShortComment: String?
)
