/*
 * Turns an RxJava error into a Failure on the owning SearchViewModel, and the Failure offers
 * ReloadAction as its retry.
 */
package search.suggest

import app.catalogue.Failure
import io.reactivex.rxjava3.functions.Consumer

class ErrorHandler<T>(
    val owner: SearchViewModel
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        val viewModel = this.owner
        viewModel.handleFailure(Failure(error, resolution = ReloadAction(viewModel)))
    }

}
