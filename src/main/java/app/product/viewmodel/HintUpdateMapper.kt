/*
 * Merges a fetched styling page into the hint list already held by the use case. It takes the book
 * or hint section according to the type given at construction, and records that section's
 * itemCount in totalHintCount.
 */
package app.product.viewmodel

import app.product6.ContentType
import app.product6.ProductStylingBusinessModel
import app.product6.ProductStylingList
import io.reactivex.rxjava3.functions.Function

class HintUpdateMapper(
    val type: ContentType,
    private val useCase: StylesUseCase
) : Function<ProductStylingBusinessModel, ProductStylingList> {

    override fun apply(input: ProductStylingBusinessModel): ProductStylingList {
        return when (type) {
            ContentType.BOOK -> {
                useCase.totalHintCount = input.stylingBook.itemCount
                // For example, held items [a, b] plus page items [b, c] give [a, b, c], because
                // distinct keeps the first occurrence.
                val newData = (useCase.currentHintData?.items ?: emptyList()) + input.stylingBook.items
                ProductStylingList.copy(input.stylingBook, newData.distinct())
            }
            ContentType.HINT -> {
                useCase.totalHintCount = input.stylingHint.itemCount

                val newData = ((useCase.currentHintData?.items ?: emptyList()) + input.stylingHint.items)
                ProductStylingList.copy(input.stylingHint, (newData.distinct()))
            }
        }
    }
}
