package app.barcode

import app.config.SharedHolder
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import app.product6.BasketOrderDetailBusinessModel

class ObservableFromUseCase(private val viewModel: BarcodeScanViewModel) :
    Function<SharedHolder, ObservableHide<BasketOrderDetailBusinessModel>> {
    /**
     * The input is ignored; observeBasket is called on every apply.
     */
    override fun apply(t: SharedHolder) = ObservableHide(viewModel.barcodeReaderUseCase.observeBasket())
}
