package app.login

import xq.Disposable
import yq.Consumer

class ProgressStartConsumer(
    val viewModel: LoginViewModel
) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        // Like LoadingStartConsumer, this ignores the Disposable and only sets loading to true.
        viewModel.loading.s(true)
    }
}
