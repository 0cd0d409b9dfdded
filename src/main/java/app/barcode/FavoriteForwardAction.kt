/*
 * Forwards the failure type of each failure to the view model's failureSubject.
 */
package app.barcode

import app.catalogue.Failure

class FavoriteForwardAction(private val viewModel: BarcodeScanViewModel) :
    Function1<Failure, Unit> {
    override fun invoke(it: Failure) {
        viewModel.failureSubject.onNext(it.failureType)
    }
}
