/*
 * Ignores its argument and passes reviewSubmissionSubject.c a FeedbackEvent for this request and
 * reaction, with its flag set to true.
 */
package app.product5

import app.backinstock.viewmodel.ReviewReaction
import app.feedback.FeedbackEvent

class ShowFeedbackConsumer(
  private val vm: ProductDetailViewModel,
  private val requestId: Int,
  private val feedbackType: ReviewReaction
) : yq.e_2<xq.b_2> {
  override fun accept(disposable: xq.b_2) =
      vm.reviewSubmissionSubject.c(FeedbackEvent(requestId, feedbackType, true))
}
