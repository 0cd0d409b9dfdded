package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * A SKU of a product page as the API sends it.
 */
data class L2(
    @SerializedName("l2Id") val l2Id: String,
    @SerializedName("communicationCode") val communicationCode: String?,
    @SerializedName("color") val color: ProductColorSpa?,
    @SerializedName("size") val size: ProductSizeSpa?,
    @SerializedName("pld") val pld: ProductPldSpa?,
    @SerializedName("flags") val flags: ProductFlags?,
    @SerializedName("prices") var prices: SalesPriceSummarySpa?,
    @SerializedName("sales") val sales: Boolean?,
    @SerializedName("backInStockAvailable") var backInStockAvailable: Boolean?,
    @SerializedName("searchInStoresAvailable") val searchInStoresAvailable: Boolean?,
    @SerializedName("alterations") val alterations: Alterations?
) {

    /**
     * Alteration offer of the SKU's group.
     */
    data class Alterations(
        @SerializedName("groupId") val groupId: Int?,
        @SerializedName("position") val position: String?,
        @SerializedName("unit") val unit: String?,
        @SerializedName("required") val required: Boolean?,
        @SerializedName("methods") val methods: List<ProductAlterationMethod>?
    )
}
