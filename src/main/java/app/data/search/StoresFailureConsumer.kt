/*
 * Sends every error it receives, unchanged, to recommendedErrors.
 */
package app.data.search

/**
 * Forwards recommended-store errors.
 */
internal class StoresFailureConsumer(
  private val viewModel: SearchRepositoryImpl2
) : Consumer<Throwable> {
  override fun accept(throwable: Throwable) {
    viewModel.recommendedErrors.onNext(throwable)
  }
}
