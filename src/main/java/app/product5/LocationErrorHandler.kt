/*
 * Handles an error for ProductDetailViewModel by clearing pending search work and forgetting the
 * store id. It then reports OFFLINE through errorSubject for NetworkNotAvailableException, and GPS
 * for any other throwable.
 */
package app.product5

import app.catalogue.Failure
import com.dorritor.ja.catalogue.screen.common.NetworkNotAvailableException
import io.reactivex.rxjava3.functions.Consumer

class LocationErrorHandler<T>(private val viewModel: ProductDetailViewModel) : Consumer<Any> {

    override fun accept(error: Any) {
        // An argument that is not a Throwable fails here with ClassCastException.
        error as Throwable

        // clear() is only called while the container is not disposed.
        if (!viewModel.searchDisposables.isDisposed) {
            viewModel.searchDisposables.clear()
        }
        var failureType = Failure.FailureType.GPS
        if (error is NetworkNotAvailableException) {
            failureType = Failure.FailureType.OFFLINE
        }

        viewModel.storeId = null
        viewModel.errorSubject.onNext(failureType)
    }
}
