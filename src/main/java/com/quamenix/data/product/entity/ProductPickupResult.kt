/*
 * Extends ProductBase with prices, flags, rating and favorite state for one entry of a pickup
 * result list.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Only the four annotated properties are declared here. The other parameters are plain constructor
 * arguments passed straight to ProductBase, so this class holds no fields of its own for them. It
 * is not a data class, so it gets no generated equals or copy.
 */
class ProductPickupResult(
    @SerializedName("prices") val prices: SalesPriceSummary?,
    @SerializedName("flags") val flags: List<ProductFlag>?,
    @SerializedName("rating") val rating: ProductCommonRating?,
    @SerializedName("isFavorite") val isFavorite: Boolean?,
    id: String?,
    code: String?,
    displayCode: String?,
    name: String?,
    catchCopy: String?,
    tags: List<String>?,
    description: String?,
    sku: ProductBaseSku?,
    image: ProductListImage?,
    colors: List<ProductColor>?,
    isNew: Boolean,
    isSale: Boolean,
    sizes: List<ProductSize>?,
    plds: List<ProductPld>?
) : ProductBase(id, code, displayCode, name, catchCopy, tags, description, sku, image, colors, isNew, isSale, sizes, plds)
