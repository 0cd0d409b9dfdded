package app.barcode

import app.catalogue.UseCase
import app.config.SharedHolder
import app.product6.BasketOrderDetailBusinessModel
import barcode.reader.BarcodeReaderBusinessModel
import io.reactivex.rxjava3.core.Observable

interface BarcodeHistoryUseCase : UseCase {

  fun observeEvents(): Observable<SharedHolder>

  fun observeHistory(): Observable<List<BarcodeReaderBusinessModel>>

  fun observeBasket(): Observable<BasketOrderDetailBusinessModel>

  fun observeItems(): Observable<BarcodeReaderBusinessModel>

  /** The scanned items, as observeItems. */
  fun observe(): Observable<BarcodeReaderBusinessModel> = observeItems()

  /** The paging footer's events: the use case's fetch status (networkStatus). */
  fun dialogEvents(): Observable<Boolean> = networkStatus()

  fun refresh()

  fun retry()

  /**
   * Failures are reported through handleFailure rather than thrown to the caller.
   */
  fun scanBarcode(barcode: String)

  /**
   * The url must start with the concierge prefix, or a SCAN_QR failure is reported and nothing is
   * merged.
   */
  fun onConciergeQr(url: String)

  fun getRegionCode(): String

  /** The message to show for an access restriction (the stored restriction text); may be empty. */
  fun accessRestrictionMessage(): String
}
