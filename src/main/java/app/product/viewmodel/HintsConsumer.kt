/*
 * Saves each emitted batch's items as loadedHints, which the next merge and updateFilter read.
 */
package app.product.viewmodel

import app.product6.ProductRenleRiaBusinessModel
import io.reactivex.rxjava3.functions.Consumer

class HintsConsumer(
    private val useCase: StylesUseCase
) : Consumer<ProductRenleRiaBusinessModel> {

    override fun accept(input: ProductRenleRiaBusinessModel) {
        useCase.loadedHints = input.items
    }
}
