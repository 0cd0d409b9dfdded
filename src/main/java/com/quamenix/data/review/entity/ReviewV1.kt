/*
 * Gson maps the V1 review response: a status and a result holding the items, a total and the
 * ReviewRating that V2 also uses. Age band and gender arrive as the string codes "0", "1" and so
 * on, which the SerializedName on each constant turns into an enum; Gson's enum adapter gives null
 * for a code no constant names.
 */
package com.quamenix.data.review.entity

import com.google.gson.annotations.SerializedName

/**
 * Reviews of one product from the V1 review endpoint.
 */
data class ReviewV1(
    @SerializedName("status") val status: String?,
    @SerializedName("result") val result: ReviewResultV1?
)

/**
 * total is the server's own count and need not equal the number of items in this response.
 */
data class ReviewResultV1(
    @SerializedName("items") val items: List<ReviewItemV1>?,
    @SerializedName("total") val total: Int?,
    @SerializedName("rating") val rating: ReviewRating?
)

/**
 * The JSON key createDate is read into the property createData, so code must use that name.
 */
data class ReviewItemV1(
    @SerializedName("comment") val comment: String?,
    @SerializedName("ageRange") val ageRange: ReviewAgeRange?,
    @SerializedName("fit") val fit: Int?,
    @SerializedName("gender") val gender: ReviewGender?,
    @SerializedName("location") val location: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("rate") val rate: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("createDate") val createData: Long?,
    @SerializedName("purchasedSize") val purchasedSize: String?,
    @SerializedName("heightRange") val heightRange: String?,
    @SerializedName("weightRange") val weightRange: String?,
    @SerializedName("footSize") val footSize: String?
)

/** The reviewer's age band; its ordinal is what the app keeps. */
enum class ReviewAgeRange {
    /**
     * Each code equals its constant's ordinal: "3" maps to FORTIES, ordinal 3. Reordering the
     * constants would make the kept ordinal disagree with the code.
     */
    @SerializedName("0") UNDER_19,
    @SerializedName("1") TWENTIES,
    @SerializedName("2") THIRTIES,
    @SerializedName("3") FORTIES,
    @SerializedName("4") FIFTIES,
    @SerializedName("5") OVER_60
}

/**
 * Gender codes map the same way: "1" gives WOMEN, ordinal 1.
 */
enum class ReviewGender {
    @SerializedName("0") MEN,
    @SerializedName("1") WOMEN,
    @SerializedName("2") OTHER
}

/** Average rating, count, fit and the count per star. */
data class ReviewRating(
    @SerializedName("average") val average: Double?,
    @SerializedName("count") val count: Int?,
    @SerializedName("fit") val fit: Double?,
    @SerializedName("rateCount") val rateCount: ReviewRateCount?
)

/**
 * The keys "1" to "5" are star ratings read into one to five; a star missing from rateCount leaves
 * its field null.
 */
data class ReviewRateCount(
    @SerializedName("1") val one: Int?,
    @SerializedName("2") val two: Int?,
    @SerializedName("3") val three: Int?,
    @SerializedName("4") val four: Int?,
    @SerializedName("5") val five: Int?
)
