/*
 * Each invocation emits SharedHolder on the subject that the view model's getItems returns.
 */
package app.webview2

import app.config.SharedHolder

class OnCloseHandler(private val viewModel: BaseWebViewModel) : Function0<Unit> {

    override fun invoke() {
        viewModel.getItems().onNext(SharedHolder)
    }
}
