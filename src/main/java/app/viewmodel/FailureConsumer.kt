/*
 * Records each failure on the view model, where runFailureAction later reads it, and logs its
 * throwable through Timber.
 */
package app.viewmodel

import app.catalogue.Failure
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

class FailureConsumer<T>(val viewModel: BaseViewModel) : Consumer<Failure> {

  override fun accept(failure: Failure) {
    viewModel.failure = failure
    Timber.e(failure.throwable)
  }
}
