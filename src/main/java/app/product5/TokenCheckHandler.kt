/*
 * Given a non-empty token, asks for a size hint for the current product and passes each result to
 * SizeHintUpdater on the main scheduler. Errors are dropped through IgnoreErrorHandler, and the
 * subscription joins the view model's disposables. Without a token it collapses the panel, marks
 * it registered, clears rotation and tracks size assist directly.
 */
package app.product5

import app.binding2.isNotNullOrEmpty
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

internal class TokenCheckHandler(
        private val viewModel: ProductDetailViewModel2
) : (String) -> Unit {
    override fun invoke(token: String) {
        viewModel.apply {
            if (token.isNotNullOrEmpty()) {
                // have token
                gUnofficialDataManager.hasHaveSizeHint(productId, token)
                        .observeOn(mainScheduler)
                        .subscribeBy(
                                onError = IgnoreErrorHandler,
                                onNext = SizeHintUpdater(this))
                        .addTo(disposables)
            } else {
                // have no token
                isBisExpanded.set(false)
                isRegistered.set(true)
                rotateState.set(false)
                trackSizeAssist()
            }
        }
    }
}
