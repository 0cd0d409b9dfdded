package com.quamenix.data.collection.entity

import com.google.gson.annotations.SerializedName
import com.quamenix.data.product.entity.ProductBase
import com.quamenix.data.product.entity.ProductBaseSku
import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductFlag
import com.quamenix.data.product.entity.ProductListImage
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.ProductSku
import com.quamenix.data.product.entity.SalesPriceSummary

/**
 * A product of a collection, with the SKU, colour, size and length the customer picked.
 */
class CollectionProduct(
    @SerializedName("flags") val flags: List<ProductFlag>?,
    @SerializedName("prices") val prices: SalesPriceSummary?,
    @SerializedName("selectedSku") val selectedSku: ProductSku?,
    @SerializedName("selectedColor") val selectedColor: ProductColor?,
    @SerializedName("selectedSize") val selectedSize: ProductSize?,
    @SerializedName("selectedPld") val selectedPld: ProductPld?,
    @SerializedName("isRepresentative") val isRepresentative: Boolean?,
    productId: String?,
    priceGroupSequence: String?,
    l1Id: String?,
    name: String?,
    genderName: String?,
    topCategories: List<String>?,
    repColorDisplayCode: String?,
    repSku: ProductBaseSku?,
    listImages: ProductListImage?,
    colors: List<ProductColor>?,
    salesAvailable: Boolean,
    displayAvailable: Boolean,
    sizes: List<ProductSize>?,
    plds: List<ProductPld>?
) : ProductBase(
    productId,
    priceGroupSequence,
    l1Id,
    name,
    genderName,
    topCategories,
    repColorDisplayCode,
    repSku,
    listImages,
    colors,
    salesAvailable,
    displayAvailable,
    sizes,
    plds
)
