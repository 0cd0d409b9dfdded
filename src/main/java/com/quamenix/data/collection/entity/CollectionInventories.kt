package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName
import com.quamenix.data.search.entity.StockStatus

/**
 * Stock of a collection item; ec is the online store's.
 */
data class CollectionInventories(
    @SerializedName("ec") val ec: Inventory?
) {

    data class Inventory(
        @SerializedName("stockStatus") val stockStatus: StockStatus?,
        @SerializedName("arrivalDescription") val arrivalDescription: String?
    )
}
