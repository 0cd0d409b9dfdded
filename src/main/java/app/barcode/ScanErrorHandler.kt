/*
 * On any scan error, publishes an empty product list and then a unitSubject signal.
 */
package app.barcode

import app.config.SharedHolder

class ScanErrorHandler(private val viewModel: BarcodeScanViewModel) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        viewModel.productsSubject.onNext(emptyList())
        viewModel.unitSubject.onNext(SharedHolder)
    }
}
