package com.quamenix.data.review.entity

import com.google.gson.annotations.SerializedName

/**
 * A review's counts after a feedback post.
 */
data class ReviewCountsResult(
    @SerializedName("helpfulCount") val helpfulCount: Int?,
    @SerializedName("reportAbuseCount") val reportAbuseCount: Int?
)
