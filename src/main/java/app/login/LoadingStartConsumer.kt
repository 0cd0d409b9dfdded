/*
 * Takes a Disposable, as a subscribe hook would, and sets the loading flag; nothing here clears
 * it.
 */
package app.login

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class LoadingStartConsumer(
    val viewModel: LoginViewModel
) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        viewModel.loading.set(true)
    }
}
