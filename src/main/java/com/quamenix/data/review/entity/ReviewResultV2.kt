/*
 * Gson maps the V2 review response onto these classes: ReviewResultV2 holds a page of ReviewItemV2
 * with its Pagination and a ReviewRating, which ReviewV1.kt declares in this package. Every field
 * is nullable except isAuthorized, a non-null Kotlin Boolean that compiles to a primitive and so
 * stays false when the key is absent.
 */
package com.quamenix.data.review.entity

import app.data.mapping.Pagination
import com.google.gson.annotations.SerializedName

/**
 * Reviews of one product from the V2 review endpoint. isAuthorized tells whether the user may
 * like or report each review, as its userCanLike and userCanReport say.
 */
data class ReviewResultV2(
    @SerializedName("items") val items: List<ReviewItemV2>?,
    @SerializedName("pagination") val pagination: Pagination?,
    @SerializedName("rating") val rating: ReviewRating?,
    @SerializedName("productId") val productId: String?,
    @SerializedName("isAuthorized") val isAuthorized: Boolean
)

/**
 * One review as the V2 endpoint sends it; submissionTime stays the string received, and each count
 * and flag is null when its key is absent.
 */
data class ReviewItemV2(
    @SerializedName("id") val id: String?,
    @SerializedName("bvId") val bvId: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("reviewText") val reviewText: String?,
    @SerializedName("rating") val rating: Int?,
    @SerializedName("fitRating") val fitRating: Int?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("authorLocation") val authorLocation: String?,
    @SerializedName("authorNickname") val authorNickname: String?,
    @SerializedName("submissionTime") val submissionTime: String?,
    @SerializedName("purchasedSize") val purchasedSize: String?,
    @SerializedName("heightRange") val heightRange: String?,
    @SerializedName("weightRange") val weightRange: String?,
    @SerializedName("footSize") val footSize: String?,
    @SerializedName("ageGroup") val ageGroup: String?,
    @SerializedName("helpfulCount") val helpfulCount: Int?,
    @SerializedName("userCanLike") val userCanLike: Boolean?,
    @SerializedName("userCanReport") val userCanReport: Boolean?,
    @SerializedName("isIncentivized") val isIncentivized: Boolean?
)
