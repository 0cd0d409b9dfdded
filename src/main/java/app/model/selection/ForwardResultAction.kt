/*
 * Forwards each basket product count result it is invoked with to the view model's resultSubject
 * unchanged.
 */
package app.model.selection

import app.basket.BasketProductCountBusinessModel

internal class ForwardResultAction(private val viewModel: StoreInventoryViewModel) :
    (BasketProductCountBusinessModel) -> Unit {

    override fun invoke(result: BasketProductCountBusinessModel) {
        viewModel.resultSubject.onNext(result)
    }
}
