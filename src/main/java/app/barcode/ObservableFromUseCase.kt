package app.barcode

import app.config.SharedHolder
import io.reactivex.rxjava3.functions.Function
import observables.ObservableWrapper
import app.product6.BasketOrderDetailBusinessModel

class ObservableFromUseCase(private val viewModel: BarcodeScanViewModel) :
    Function<SharedHolder, ObservableWrapper<BasketOrderDetailBusinessModel>> {
    /**
     * The input is ignored; observeBasket is called on every apply.
     */
    override fun apply(t: SharedHolder) = ObservableWrapper(viewModel.barcodeReaderUseCase.observeBasket())
}
