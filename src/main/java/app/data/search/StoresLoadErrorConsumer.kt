/*
 * Sends every error it receives, unchanged, to recommendedStoreErrorSubject on
 * SearchRepositoryImpl.
 */
package app.data.search

/**
 * Forwards recommended-store load errors.
 */
internal class StoresLoadErrorConsumer(
  private val viewModel: SearchRepositoryImpl
) : Consumer<Throwable> {
  override fun accept(throwable: Throwable) {
    viewModel.recommendedStoreErrorSubject.onNext(throwable)
  }
}
