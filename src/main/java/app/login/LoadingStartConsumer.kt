package app.login

import xq.Disposable
import yq.Consumer

class LoadingStartConsumer(
    val viewModel: LoginViewModel
) : Consumer<Disposable> {
    /**
     * The Disposable is never used. Any call sets loading to true.
     */
    override fun accept(t: Disposable) {
        viewModel.loading.s(true)
    }
}
