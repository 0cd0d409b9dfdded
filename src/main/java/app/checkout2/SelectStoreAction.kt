/*
 * Action that passes its stored store id to the use case's scanItem.
 */
package app.checkout2

internal class SelectStoreAction(
    private val useCase: ScanContract,
    private val storeId: String) : () -> Unit {
  override fun invoke() {
    useCase.scanItem(storeId)
  }
}
