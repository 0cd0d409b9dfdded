/*
 * Sets the loading flag to true when given a Disposable, the same as LoadingStartConsumer does.
 */
package app.login

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ProgressStartConsumer(
    val viewModel: LoginViewModel
) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        viewModel.loading.set(true)
    }
}
