/*
 * Forwards each picked item to selectedSubject, which the screen reads as confirmRemoveItem.
 */
package app.checkout2

internal class SelectionForwarder(
    private val viewModel: CheckoutViewModel) : (ScanProductItem) -> Unit {
  override fun invoke(item: ScanProductItem) {
    viewModel.selectedSubject.onNext(item)
  }
}
