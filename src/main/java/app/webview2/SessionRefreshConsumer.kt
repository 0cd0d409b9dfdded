package app.webview2

import account.linkage.ActionTask
import app.config.SharedHolder
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo

class SessionRefreshConsumer<T>(private val viewModel: BaseWebViewModel) : Consumer<SharedHolder> {

    override fun accept(sharedHolder: SharedHolder) {
        // Logs in again once authentication has completed.
        val completable = viewModel.loginUseCase.logIn(true, true, false).onErrorComplete()
        // On completion the current URL, when there is one, is reported as an error once and then cleared.
        val observer = io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver(io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, ActionTask(viewModel, 17))
        completable.subscribe(observer)
        // The observer is added to viewModel.disposables, so it is tracked with the view model's
        // other subscriptions.
        observer.addTo(viewModel.disposables)
    }
}
