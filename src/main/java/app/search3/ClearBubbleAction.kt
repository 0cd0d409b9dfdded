/*
 * Zero-argument callback that, when invoked, emits SharedHolder on the view model's
 * bubbleClearSubject.
 */
package app.search3

import app.config.SharedHolder

internal class ClearBubbleAction(private val viewModel: ProductTabViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.bubbleClearSubject.onNext(SharedHolder)
    }
}
