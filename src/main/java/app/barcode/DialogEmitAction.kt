/*
 * Sends a paging status to dialogSubject: false gives PagingStatusLoaded, true gives
 * PagingStatusEnd.
 */
package app.barcode

import app.paging.PagingStatusEnd
import app.paging.PagingStatusLoaded

class DialogEmitAction(private val viewModel: BarcodeScanViewModel) : Function1<Boolean, Unit> {
    override fun invoke(t: Boolean) {
        viewModel.dialogSubject.onNext(if (t.not()) PagingStatusLoaded() else PagingStatusEnd())
    }
}
