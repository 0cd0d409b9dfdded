package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * The product a scanned barcode stands for: the product and its SKU (l2Id, imsL2Id), the colour, size and
 * length scanned, the representative SKU, images by colour code, price group and prices.
 */
data class ProductBarcodeReaderResultSpa(
    @SerializedName("productId") val productId: String?,
    @SerializedName("l1Ids") val l1Ids: List<String>?,
    @SerializedName("l2Id") val l2Id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("representative") val representative: ProductRepresentative?,
    @SerializedName("color") val color: ProductColorSpa?,
    @SerializedName("size") val size: ProductSizeSpa?,
    @SerializedName("pld") val pld: ProductPldSpa?,
    @SerializedName("images") val images: ProductImagesSpa?,
    @SerializedName("priceGroup") val priceGroup: String?,
    @SerializedName("prices") val prices: ProductPriceSpa?,
    @SerializedName("imsL2Id") val imsL2Id: String?,
    @SerializedName("communicationCode") val communicationCode: String?,
    @SerializedName("genderName") val genderName: String?
)
