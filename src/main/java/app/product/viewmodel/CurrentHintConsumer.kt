/*
 * Stores each emitted styling list on the use case as its current hint data.
 */
package app.product.viewmodel

import app.product6.ProductStylingList
import io.reactivex.rxjava3.functions.Consumer

class CurrentHintConsumer(
    private val useCase: StylesUseCase
) : Consumer<ProductStylingList> {

    override fun accept(input: ProductStylingList) {
        useCase.currentHintData = input
    }
}
