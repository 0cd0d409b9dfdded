package app.review.model

/** The state of the feedback on one review: [reaction] is the name of the reaction sent. */
data class ReviewState(val reviewId: String, val reaction: String, val status: Status) {
    enum class Status { SENDING, SENT, FAILED }
}
