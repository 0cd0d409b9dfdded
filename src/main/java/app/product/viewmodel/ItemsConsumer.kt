/*
 * Saves each merged batch as loadedStyles, the base for the next merge and setFiltered's offset.
 */
package app.product.viewmodel

import app.product6.ProductStyleBookBusinessModel
import io.reactivex.rxjava3.functions.Consumer

class ItemsConsumer(
    private val useCase: StylesUseCase
) : Consumer<ProductStyleBookBusinessModel> {

    override fun accept(input: ProductStyleBookBusinessModel) {
        useCase.loadedStyles = input.items
    }
}
