/*
 * Holds one product entry as Gson decodes it from JSON by its SerializedName keys, which match the
 * property names, with nested flag, color, size, pld and stock objects decoded the same way.
 */
package com.quamenix.data.product.entity

import com.quamenix.data.search.entity.StockStatus
import com.google.gson.annotations.SerializedName

/**
 * Every top-level property is declared non-null and read-only.
 */
data class ProductL2(
    @SerializedName("l2Id")
    val l2Id: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("priceGroup")
    val priceGroup: String,
    @SerializedName("flags")
    val flags: ProductFlags,
    @SerializedName("communicationCode")
    val communicationCode: String,
    @SerializedName("color")
    val color: ProductColorSpa,
    @SerializedName("size")
    val size: ProductSizeSpa,
    @SerializedName("pld")
    val pld: ProductPldSpa,
    @SerializedName("sales")
    val sales: Boolean,
    @SerializedName("display")
    val display: Boolean,
    @SerializedName("stock")
    val stock: Stock
) {

    /**
     * Only statusCode is declared non-null; every other stock field is nullable, so a payload
     * without them yields nulls that readers must check.
     */
    data class Stock(
        @SerializedName("statusCode")
        val statusCode: StockStatus,
        @SerializedName("backInStockAvailable")
        val backInStockAvailable: Boolean?,
        @SerializedName("earliestArrivalDate")
        val earliestArrivalDate: Long?,
        @SerializedName("quantity")
        val quantity: Int?,
        @SerializedName("isPreOrder")
        val isPreOrder: Boolean?,
        @SerializedName("transitStatus")
        val transitStatus: String?
    )
}
