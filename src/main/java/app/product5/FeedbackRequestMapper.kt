/*
 * Turns a triple of ID string, FeedbackType and query result into a FeedbackRequest carrying the
 * matching ReviewReaction.
 */
package app.product5

import app.backinstock.viewmodel.ReviewReaction
import app.feedback.FeedbackRequest
import app.feedback.ProductQueryResult
import com.quamenix.data.review.entity.FeedbackType

object FeedbackRequestMapper : yq.j_2<Triple<String, FeedbackType, ProductQueryResult>, Any> {
  override fun apply(triple: Triple<String, FeedbackType, ProductQueryResult>): Any {
    // toInt throws NumberFormatException when the first element is not a decimal integer, such as
    // "12a".
    val request = FeedbackRequest(triple.first.toInt(), when (triple.second) {
      FeedbackType.LIKE -> ReviewReaction.LIKE
      FeedbackType.REPORT_ABUSE -> ReviewReaction.REPORT_ABUSE
    }, triple.third)
    return request
  }
}
