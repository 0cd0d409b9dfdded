/*
 * Gson reads one page of the store list reply into these classes by their SerializedName keys.
 * Every property is nullable, so any key the reply leaves out simply reads as null. Pagination
 * comes from the shared mapping package, and each element of items becomes an Item. Opening and
 * closing times come as fourteen separate weekday fields rather than a map, next to the free-text
 * openHours and storeHoliday.
 */
package com.quamenix.data.store.entity

import app.data.mapping.Pagination
import com.google.gson.annotations.SerializedName

/**
 * One page of the store list. The gender and inventory flags are 1 when set; times are "HH:mm" per weekday.
 */
data class StoreList(
    @SerializedName("pagination") val pagination: Pagination?,
    @SerializedName("items") val items: List<Item>?
) {
    /**
     * JSON keys must match exactly, and they mix suffixes: womenFlg, menFlg and inventoryFlg
     * against kidsFlag, babyFlag and maternityFlag. Coordinates and distance arrive as strings
     * here, so a caller that needs numbers has to parse them and cope with null or malformed text.
     */
    data class Item(
        @SerializedName("storeName") val storeName: String?,
        @SerializedName("storeTypeCode") val storeTypeCode: Int?,
        @SerializedName("womenFlg") val womenFlg: Int?,
        @SerializedName("menFlg") val menFlg: Int?,
        @SerializedName("kidsFlag") val kidsFlag: Int?,
        @SerializedName("babyFlag") val babyFlag: Int?,
        @SerializedName("maternityFlag") val maternityFlag: Int?,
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
        @SerializedName("openHours") val openHours: String?,
        @SerializedName("storeHoliday") val storeHoliday: String?,
        @SerializedName("lat") val lat: String?,
        @SerializedName("lon") val lon: String?,
        @SerializedName("distance") val distance: String?,
        @SerializedName("inventoryFlg") val inventoryFlg: Int?,
        @SerializedName("stockStatus") val stockStatus: Int?,
        @SerializedName("orderAndPickFlag") val orderAndPickFlag: Boolean?,
        @SerializedName("businessStatus") val businessStatus: String?,
        @SerializedName("businessStatusShortComment") val businessStatusShortComment: String?,
        @SerializedName("irregularOpenTimeShortComment") val irregularOpenTimeShortComment: String?,
        @SerializedName("g1ImsStoreId6") val g1ImsStoreId6: String?
    )
}
