/*
 * Gson fills one page of stores with a product's stock, keyed by SerializedName; every property is
 * nullable, so an absent key reads as null. Unlike StoreList.Item, the flags decode as Boolean and
 * distance as Double.
 */
package com.quamenix.data.store.entity

import app.data.mapping.Pagination
import com.google.gson.annotations.SerializedName
import com.quamenix.data.search.entity.StockStatus

/**
 * One page of stores with the stock of a product in each; distance is in the unit asked for.
 */
data class StoreStockDetailList(
    @SerializedName("pagination") val pagination: Pagination?,
    @SerializedName("items") val items: List<Item>?
) {
    /**
     * The properties menFlag and womenFlag read the JSON keys menFlg and womenFlg, so renaming a
     * property is harmless but changing an annotation leaves the value null. stockStatus decodes
     * into the search package's StockStatus.
     */
    data class Item(
        @SerializedName("storeName") val storeName: String?,
        @SerializedName("storeTypeCode") val storeTypeCode: Int?,
        @SerializedName("menFlg") val menFlag: Boolean?,
        @SerializedName("womenFlg") val womenFlag: Boolean?,
        @SerializedName("kidsFlag") val kidsFlag: Boolean?,
        @SerializedName("babyFlag") val babyFlag: Boolean?,
        @SerializedName("maternityFlag") val maternityFlag: Boolean?,
        @SerializedName("distance") val distance: Double?,
        @SerializedName("stockStatus") val stockStatus: StockStatus?,
        @SerializedName("orderAndPickFlag") val orderAndPickFlag: Boolean?,
        @SerializedName("businessStatus") val businessStatus: String?,
        @SerializedName("businessStatusComment") val businessStatusComment: String?,
        @SerializedName("irregularOpenTimeComment") val irregularOpenTimeComment: String?,
        @SerializedName("g1ImsStoreId6") val g1ImsStoreId6: String?
    )
}
