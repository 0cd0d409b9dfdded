package com.quamenix.data.mirifen.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of the personal-checkout basket request: the store of the in-store session and the
 * scanned items, each with the tags (l3Id and EPC) read for it.
 */
data class MiriFenBasketRequest(
    @field:SerializedName("storeId")
    val storeId: String,
    @field:SerializedName("storeName")
    val storeName: String,
    @field:SerializedName("items")
    val items: List<Item>
) {
    data class Item(
        @field:SerializedName("itemCode")
        val itemCode: String,
        @field:SerializedName("groupCode")
        val groupCode: String,
        @field:SerializedName("quantity")
        val quantity: Int,
        @field:SerializedName("name")
        val name: String,
        @field:SerializedName("color")
        val color: String,
        @field:SerializedName("size")
        val size: String,
        @field:SerializedName("length")
        val length: String,
        @field:SerializedName("pluInfo")
        val pluInfo: List<PluInfo>
    ) {
        data class PluInfo(
            @field:SerializedName("l3Id")
            val l3Id: String,
            @field:SerializedName("epc")
            val epc: String
        )
    }
}
