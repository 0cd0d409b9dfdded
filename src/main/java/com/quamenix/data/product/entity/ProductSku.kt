package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * A SKU with its price, flags, purchase limit and stock options.
 */
class ProductSku(
    @SerializedName("prices") val prices: ProductSalesPrice?,
    @SerializedName("flags") val flags: List<ProductFlag>?,
    @SerializedName("backInStockAvailable") val backInStockAvailable: Boolean,
    @SerializedName("limitedPurchase") val limitedPurchase: LimitedPurchase?,
    @SerializedName("searchInOtherStoresAvailable") val searchInOtherStoresAvailable: Boolean?,
    @SerializedName("isRepresentative") val isRepresentative: Boolean,
    l2Id: String?,
    alterationGroupId: String?,
    skuCode: String?,
    color: ProductColor?,
    size: ProductSize?,
    pld: ProductPld?,
    salesAvailable: Boolean,
    displayAvailable: Boolean,
    isFavorite: Boolean
) : ProductBaseSku(l2Id, alterationGroupId, skuCode, color, size, pld, salesAvailable, displayAvailable, isFavorite)
