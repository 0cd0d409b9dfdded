/*
 * Forwards basket details to basketSubject, which the scan screen reads as cartAddedRequests.
 */
package app.barcode

import app.product6.BasketOrderDetailBusinessModel

class ResultForwardAction(private val viewModel: BarcodeScanViewModel) :
    Function1<BasketOrderDetailBusinessModel, Unit> {
    override fun invoke(p1: BasketOrderDetailBusinessModel) {
        viewModel.basketSubject.onNext(p1)
    }
}
