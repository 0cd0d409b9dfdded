package app.product.viewmodel

import app.product6.ProductRenleRiaBusinessModel
import yq.Consumer

class HintsConsumer(
    private val useCase: StylesUseCase
) : Consumer<ProductRenleRiaBusinessModel> {

    /**
     * Keeps the merged hints; updateFilter uses their count as the next offset.
     */
    override fun accept(input: ProductRenleRiaBusinessModel) {
        useCase.loadedHints = input.items
    }
}
