/*
 * Emits false on the view model's loading subject when invoked.
 */
package app.product5

class HideLoadingAction(private val viewModel: ProductDetailViewModel) : () -> Unit {
  override fun invoke() {
    viewModel.loadingSubject.onNext(false)
  }
}
