package com.quamenix.data.product.entity.local

import com.quamenix.data.product.entity.Breadcrumbs
import com.quamenix.data.product.entity.CmsPromotionalMessage
import com.quamenix.data.product.entity.NextModelProduct
import com.quamenix.data.product.entity.ProductAlteration
import com.quamenix.data.product.entity.ProductBaseSku
import com.quamenix.data.product.entity.ProductFlag
import com.quamenix.data.product.entity.ProductKingPromotion
import com.quamenix.data.product.entity.ProductListImage
import com.quamenix.data.product.entity.ProductMaterial
import com.quamenix.data.product.entity.ProductMultiBuy
import com.quamenix.data.product.entity.ProductPld
import com.quamenix.data.product.entity.ProductRating
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.ProductSubImage
import com.quamenix.data.product.entity.SalesPriceSummary
import app.product6.CollectionProductModel
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

/**
 * ObjectBox entity of a product as last fetched; an id of 0 marks a new object. colors and skus
 * are its relation lists.
 */
@Entity
class ProductCache {
    @Id var id: Long = 0
    var productId: String? = null
    var productType: String? = null
    var priceGroupSequence: String? = null
    var l1Id: String? = null
    var l1Ids: List<String>? = null
    var name: String? = null
    var genderName: String? = null
    var topCategories: List<String>? = null
    var catchCopy: String? = null
    var shortDescription: String? = null
    var longDescription: String? = null
    var customerServiceInformation: String? = null
    var designDetail: String? = null
    var sizeInformation: String? = null
    var sizeChartUrl: String? = null
    var subImages: List<ProductSubImage>? = null
    var rating: ProductRating? = null
    var multiBuy: ProductMultiBuy? = null
    var kingPromotion: ProductKingPromotion? = null
    var promoId: String? = null
    var promoConditionText: String? = null
    var flags: List<ProductFlag>? = null
    var material: ProductMaterial? = null
    var prices: SalesPriceSummary? = null
    var writeReviewAvailable: Boolean = false
    var repColorDisplayCode: String? = null
    var repSku: ProductBaseSku? = null
    var listImages: ProductListImage? = null
    var salesAvailable: Boolean = false
    var displayAvailable: Boolean = false
    var sizes: List<ProductSize>? = null
    var plds: List<ProductPld>? = null
    var alterations: Map<String, ProductAlteration>? = null
    var nextModelProducts: List<NextModelProduct>? = null
    var tags: List<ProductTagCache>? = null
    var similarProducts: List<SimilarProductItemCache>? = null
    var breadcrumbs: Breadcrumbs? = null
    var cmsPromotionalMessage: CmsPromotionalMessage? = null
    var selectedSize: ProductSize? = null
    var selectedPld: ProductPld? = null
    /** The code of the colour this entry stands for; null when it stands for the whole product. */
    var selectedColorCode: String? = null
    var cachedAt: Long = 0
    /** When the product was last saved, in milliseconds. */
    var updatedAt: Long = 0
    // Set on construction, as ObjectBox's build step sets every to-many field its constructor leaves unset.
    var colors: ToMany<ProductColorCache>? = ToMany(this, ProductCache_.colors)
    var skus: ToMany<ProductSkuCache>? = ToMany(this, ProductCache_.skus)

    /** When the stock of the product's SKUs was last fetched, in milliseconds; null when not yet. */
    var inventoryFetchTime: Long? = null

    /** The l2Ids of all SKUs in their sort order; empty when it must be worked out again. */
    var allSkusSortOrder: List<String>? = null

    /** The price group of the product, as its priceGroupSequence. */
    var priceGroupId: String?
        get() = priceGroupSequence
        set(value) {
            priceGroupSequence = value
        }

    /** When the product was last fetched in full and saved, in milliseconds (updatedAt). */
    var fullFetchTime: Long
        get() = updatedAt
        set(value) {
            updatedAt = value
        }

    /** The representative SKU of the product ([repSku]). */
    val representativeSku: ProductBaseSku?
        get() = repSku

    /** The product's list images: main, chip and feature images ([listImages]). */
    val productListImage: ProductListImage?
        get() = listImages

    /** The product's price summary ([prices]). */
    val summary: SalesPriceSummary?
        get() = prices

    /** The display code of the colour shown: the colour this entry stands for, else the representative one. */
    val selectedColor: String?
        get() = selectedColorCode ?: repColorDisplayCode

    /** The next models of the product ([nextModelProducts]). */
    val nextModels: List<NextModelProduct>?
        get() = nextModelProducts

    /** The products of the collection this product belongs to, when they were cached with it. */
    var collectionModels: List<CollectionProductModel>? = null

    /** Whether the stock of the product's SKUs has been fetched. */
    val isInventoryFetched: Boolean
        get() = inventoryFetchTime != null

    /** When the product was last saved, in milliseconds (updatedAt). */
    var lastUpdated: Long
        get() = updatedAt
        set(value) {
            updatedAt = value
        }

    /**
     * Keeps the state that only this device holds from the stored copy of the product: its row
     * id, the chosen size and length, and when its stock was fetched.
     */
    fun copyRelation(stored: ProductCache) {
        id = stored.id
        selectedSize = selectedSize ?: stored.selectedSize
        selectedPld = selectedPld ?: stored.selectedPld
        inventoryFetchTime = inventoryFetchTime ?: stored.inventoryFetchTime
        allSkusSortOrder = allSkusSortOrder ?: stored.allSkusSortOrder
    }

    /** As copyRelation: keeps the device-only state of the stored copy. */
    fun copyFrom(stored: ProductCache) {
        copyRelation(stored)
    }

    companion object
}
