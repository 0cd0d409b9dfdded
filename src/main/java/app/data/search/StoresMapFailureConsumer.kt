package app.data.search

import io.reactivex.rxjava3.functions.Consumer

/**
 * Forwards store list errors.
 */
internal class StoresMapFailureConsumer(
  private val viewModel: SearchRepositoryImpl2
) : Consumer<Throwable> {
  override fun accept(throwable: Throwable) {
    // Errors are published on productErrors, not a store-specific subject.
    viewModel.productErrors.onNext(throwable)
  }
}
