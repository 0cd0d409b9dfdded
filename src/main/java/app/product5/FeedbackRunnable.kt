/*
 * When run, passes reviewSubmissionSubject.c a FeedbackEvent for this request and reaction with
 * its flag false, where ShowFeedbackConsumer passes true.
 */
package app.product5

import app.backinstock.viewmodel.ReviewReaction
import app.feedback.FeedbackEvent

class FeedbackRunnable(
  private val vm: ProductDetailViewModel,
  private val requestId: Int,
  private val feedbackType: ReviewReaction
) : yq.a_2 {
  override fun run() = vm.reviewSubmissionSubject.c(FeedbackEvent(requestId, feedbackType, false))
}
