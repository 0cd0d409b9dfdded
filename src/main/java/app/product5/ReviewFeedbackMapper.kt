package app.product5

import app.review.model.ReviewState
import com.quamenix.data.review.entity.FeedbackType
import io.reactivex.rxjava3.functions.Function

/** Each feedback the server took, as the sent state of its review. */
object ReviewFeedbackMapper : Function<Triple<String, FeedbackType, *>, ReviewState> {
    override fun apply(feedback: Triple<String, FeedbackType, *>): ReviewState =
        ReviewState(feedback.first, feedback.second.name, ReviewState.Status.SENT)
}
