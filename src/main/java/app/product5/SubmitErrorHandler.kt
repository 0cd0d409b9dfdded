/*
 * Handles a failed review submission. It first passes a ReviewSubmission marked false for this
 * requestId and callback, then routes the error by its mapped failure type.
 */
package app.product5

import app.backinstock.viewmodel.ReviewReaction
import app.catalogue.Failure
import app.catalogue.FailureMapper
import app.config.SharedHolder
import hm.ReviewSubmission
import yq.Consumer

class SubmitErrorHandler<T>(
    private val viewModel: ProductDetailViewModel,
    private val requestId: Int,
    private val callback: ReviewReaction
) : Consumer<Any> {

    override fun accept(error: Any) {
        error as Throwable
        viewModel.reviewSubmissionSubject.c(ReviewSubmission(requestId, callback, false))

        val failureType = FailureMapper.defaultFailureTypeOf(error)
        // A duplicate submission sends SharedHolder to inventoryLoadingSubject instead of going
        // through handleFailure.
        if (failureType == Failure.FailureType.DUPLICATE_SUBMISSION_ERROR) {
            viewModel.inventoryLoadingSubject.c(SharedHolder)
        } else {
            viewModel.handleFailure(Failure(throwable = error, failureType = failureType))
        }
    }
}
