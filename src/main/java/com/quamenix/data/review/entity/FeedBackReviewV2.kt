package com.quamenix.data.review.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of a review feedback post: the rating given and whether it is a like or an abuse report.
 */
data class FeedBackReviewV2(
    @SerializedName("rating") val rating: Int,
    @SerializedName("feedbackType") val feedbackType: FeedbackType
)
