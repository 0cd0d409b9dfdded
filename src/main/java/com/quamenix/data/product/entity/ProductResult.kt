/*
 * Gson-mapped detailed product record: a ProductResult carries detail fields such as images,
 * descriptions, rating, promotions, SKUs and alterations, and hands fourteen shared listing fields
 * to ProductBase through its constructor. Most detail fields default to null, so callers must
 * handle missing sections. Some are var and can be changed in place, while promo, SKU, alteration,
 * l1Ids, review and design fields are val. The class is not a data class, so a hand-written copy
 * builds a changed instance from an existing one.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * copy gives every parameter the current value as its default, so copy(rating = r) returns a new
 * ProductResult with only the rating changed. Every other field keeps the same reference, so the
 * two instances share lists and maps. The constructor call is positional, in constructor order:
 * promoId and promoConditionText after sizeChartUrl, cmsPromotionalMessage after
 * writeReviewAvailable, then the base fields, and designDetail last. Adding or reordering a
 * constructor parameter therefore needs a matching edit in both copy's parameter list and its
 * call. Callers should pass named arguments, because copy's own order differs from the
 * constructor's.
 */
class ProductResult(
    @SerializedName("subImages")
    var subImages: List<ProductSubImage>? = null,

    @SerializedName("catchCopy")
    var catchCopy: String? = null,

    @SerializedName("shortDescription")
    var shortDescription: String? = null,

    @SerializedName("longDescription")
    var longDescription: String? = null,

    @SerializedName("customerServiceInformation")
    var customerServiceInformation: String? = null,

    @SerializedName("rating")
    var rating: ProductRating? = null,

    @SerializedName("sizeInformation")
    var sizeInformation: String? = null,

    @SerializedName("sizeChartUrl")
    var sizeChartUrl: String? = null,

    @SerializedName("promoId")
    val promoId: String? = null,

    @SerializedName("promoConditionText")
    val promoConditionText: String? = null,

    @SerializedName("multiBuy")
    var multiBuy: ProductMultiBuy? = null,

    @SerializedName("kingPromotion")
    var kingPromotion: ProductKingPromotion? = null,

    @SerializedName("flags")
    var flags: List<ProductFlag>? = null,

    @SerializedName("material")
    var material: ProductMaterial? = null,

    @SerializedName("skus")
    val skus: List<ProductSku>? = null,

    @SerializedName("alterations")
    val alterations: Map<String, ProductAlteration>? = null,

    @SerializedName("l1Ids")
    val l1Ids: List<String>? = null,

    @SerializedName("writeReviewAvailable")
    val writeReviewAvailable: Boolean,

    @SerializedName("cmsPromotionalMessage")
    val cmsPromotionalMessage: CmsPromotionalMessage? = null,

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
    plds: List<ProductPld>?,

    @SerializedName("designDetail")
    val designDetail: String?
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
) {
    // Parameter order differs from the constructor: promo fields and the CMS message come last.
    fun copy(
        subImages: List<ProductSubImage>? = this.subImages,
        catchCopy: String? = this.catchCopy,
        shortDescription: String? = this.shortDescription,
        longDescription: String? = this.longDescription,
        customerServiceInformation: String? = this.customerServiceInformation,
        rating: ProductRating? = this.rating,
        sizeInformation: String? = this.sizeInformation,
        sizeChartUrl: String? = this.sizeChartUrl,
        multiBuy: ProductMultiBuy? = this.multiBuy,
        kingPromotion: ProductKingPromotion? = this.kingPromotion,
        flags: List<ProductFlag>? = this.flags,
        material: ProductMaterial? = this.material,
        skus: List<ProductSku>? = this.skus,
        alterations: Map<String, ProductAlteration>? = this.alterations,
        l1Ids: List<String>? = this.l1Ids,
        writeReviewAvailable: Boolean = this.writeReviewAvailable,
        productId: String? = this.productId,
        priceGroupSequence: String? = this.priceGroupSequence,
        l1Id: String? = this.l1Id,
        name: String? = this.name,
        genderName: String? = this.genderName,
        topCategories: List<String>? = this.topCategories,
        repColorDisplayCode: String? = this.repColorDisplayCode,
        repSku: ProductBaseSku? = this.repSku,
        listImages: ProductListImage? = this.listImages,
        colors: List<ProductColor>? = this.colors,
        salesAvailable: Boolean = this.salesAvailable,
        displayAvailable: Boolean = this.displayAvailable,
        sizes: List<ProductSize>? = this.sizes,
        plds: List<ProductPld>? = this.plds,
        promoId: String? = this.promoId,
        promoConditionText: String? = this.promoConditionText,
        cmsPromotionalMessage: CmsPromotionalMessage? = this.cmsPromotionalMessage,
        designDetail: String? = this.designDetail
    ): ProductResult = ProductResult(
        subImages,
        catchCopy,
        shortDescription,
        longDescription,
        customerServiceInformation,
        rating,
        sizeInformation,
        sizeChartUrl,
        promoId,
        promoConditionText,
        multiBuy,
        kingPromotion,
        flags,
        material,
        skus,
        alterations,
        l1Ids,
        writeReviewAvailable,
        cmsPromotionalMessage,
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
        plds,
        designDetail
    )
}
