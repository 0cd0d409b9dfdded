package app.product5

import app.backinstock.viewmodel.ReviewReaction
import app.feedback.FeedbackEvent

class ShowFeedbackConsumer(
  private val vm: ProductDetailViewModel,
  private val requestId: Int,
  private val feedbackType: ReviewReaction
) : io.reactivex.rxjava3.functions.Consumer<io.reactivex.rxjava3.disposables.Disposable> {
  /**
   * Sends the feedback event with its flag true; FeedbackRunnable sends it with false.
   */
  override fun accept(disposable: io.reactivex.rxjava3.disposables.Disposable) =
      vm.reviewSubmissionSubject.c(FeedbackEvent(requestId, feedbackType, true))
}
