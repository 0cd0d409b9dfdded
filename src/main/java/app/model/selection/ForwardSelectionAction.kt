/*
 * Forwards each store basket result it is invoked with to the view model's selectionSubject,
 * unchanged, for that subject's current subscribers.
 */
package app.model.selection

import app.basket.L2StoreBasketsResultBusinessModel

internal class ForwardSelectionAction(private val viewModel: StoreInventoryViewModel) :
    (L2StoreBasketsResultBusinessModel) -> Unit {

    override fun invoke(result: L2StoreBasketsResultBusinessModel) {
        viewModel.selectionSubject.onNext(result)
    }
}
