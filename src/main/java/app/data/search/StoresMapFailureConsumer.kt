/*
 * Sends every error it receives, unchanged, to productErrors.
 */
package app.data.search

/**
 * Forwards store list errors.
 */
internal class StoresMapFailureConsumer(
  private val viewModel: SearchRepositoryImpl2
) : Consumer<Throwable> {
  override fun accept(throwable: Throwable) {
    viewModel.productErrors.onNext(throwable)
  }
}
