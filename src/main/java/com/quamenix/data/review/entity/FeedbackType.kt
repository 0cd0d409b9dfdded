package com.quamenix.data.review.entity

/**
 * A reader's feedback on a review: a like, or a report of abuse.
 */
enum class FeedbackType {
    LIKE,
    REPORT_ABUSE
}
