/*
 * Immutable cached snapshot of a similar-product entry, holding colors, images, prices, rating,
 * sizes, flags, tags and identifiers. Every field is nullable except images, so an instance cannot
 * be built without a ProductListImageSpa.
 */
package com.quamenix.data.product.entity.local

import com.quamenix.data.product.entity.ProductFlag
import com.quamenix.data.product.entity.ProductListImageSpa
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductRating
import com.quamenix.data.product.entity.ProductRepresentative
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.SalesPriceSummary
import com.quamenix.data.product.entity.SimilarProductColor
import com.quamenix.data.product.entity.SimilarProductTag

/**
 * Data-class equality and hashCode compare all seventeen fields, including the nested lists.
 */
data class SimilarProductItemCache(
    val colors: List<SimilarProductColor>?,
    val genderCategory: String?,
    val images: ProductListImageSpa,
    val l1Id: String?,
    val name: String?,
    val plds: List<ProductPld>?,
    val prices: SalesPriceSummary?,
    val productId: String?,
    val productType: String?,
    val priceGroup: String?,
    val rating: ProductRating?,
    val representative: ProductRepresentative?,
    val promotionText: String?,
    val sizes: List<ProductSize>?,
    val flags: List<ProductFlag>?,
    val storeStockOnly: Boolean?,
    val tags: List<SimilarProductTag>?
)
