/*
 * Sends a ProductScan analytics event labeled with the item's l1Id and its l2Id (empty when null),
 * then forwards the item to productSubject.
 */
package app.barcode

class ScanTrackingAction(private val viewModel: BarcodeScanViewModel) : Function1<BarcodeHistoryItem, Unit> {
    override fun invoke(item: BarcodeHistoryItem) {
        viewModel.analyticsManager.sendEvent(
            eventCategory = "ProductScan",
            eventAction = "Scan",
            eventLabel = item.l1Id,
            eventContent = item.l2Id.orEmpty()
        )
        viewModel.productSubject.onNext(item)
    }
}
