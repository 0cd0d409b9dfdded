/*
 * Maps each signal, whose value is ignored, to the first basket emitted by the use case's basket
 * stream, as a Maybe that is empty if the stream completes first.
 */
package app.barcode

import app.config.SharedHolder
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import app.product6.BasketOrderDetailBusinessModel
import io.reactivex.rxjava3.core.MaybeSource

class ObservableFromUseCase(private val viewModel: BarcodeScanViewModel) :
    Function<SharedHolder, MaybeSource<BasketOrderDetailBusinessModel>> {
    override fun apply(t: SharedHolder): MaybeSource<BasketOrderDetailBusinessModel> = ObservableHide(viewModel.barcodeReaderUseCase.observeBasket()).firstElement()
}
