/*
 * Unwraps a product styling model into its styling list, as an RxJava mapping function for a
 * stream.
 */
package app.product5

import app.product6.ProductStylingBusinessModel
import app.product6.ProductStylingList
import io.reactivex.rxjava3.functions.Function

/** The styling hints of a product's styling. */
object StylingMapper : Function<ProductStylingBusinessModel, ProductStylingList> {
    /**
     * The hint list passes through as held, with nothing filtered or reordered.
     */
    override fun apply(styling: ProductStylingBusinessModel): ProductStylingList = styling.stylingHint
}
