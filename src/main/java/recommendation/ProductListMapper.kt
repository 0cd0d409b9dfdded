/*
 * Turns a product list into a recommendation model, with one Item per distinct product carrying
 * its favorite flag and a size range label. It then pushes the model to the view model's
 * resultSubject. The view model subscribes this mapper to the use case's product stream, so each
 * combined emission yields one result.
 */
package recommendation

import app.product6.Item
import app.product6.ProductRecommendationBusinessModel
import app.product6.toProductFlags
import app.productlist.ProductListBusinessModel

class ProductListMapper(
    private val viewModel: RecommendationViewModel,
) : (ProductListBusinessModel) -> Unit {
    override fun invoke(pProductList: ProductListBusinessModel) {
        // A missing totalCount becomes 0, and the items keep the order given by getDistinctItems.
        val result =
            ProductRecommendationBusinessModel(
                pProductList.totalCount ?: 0,
                pProductList.title,
                pProductList.getDistinctItems().map {
                    Item(
                        it.name,
                        it.imageUrl,
                        it.currency,
                        it.price,
                        it.productId,
                        it.flags.toProductFlags(),
                        it.discounted,
                        it.isFavorite,
                        it.colorChip,
                        it.l1Id,
                        it.repColorCode,
                        it.repL2Id,
                        it.dualPrice,
                        it.dualPriceCurrency,
                        it.priceGroupSequence,
                        it.rateAverage,
                        it.rateCount,
                        it.sizes,
                        it.sizes?.let {
                            // Null or empty sizes give an empty label and one size gives its own
                            // name. More sizes give the first and last names joined by a dash, so
                            // S, M, L gives S-L.
                            when (it.size) {
                                0, 1 -> {
                                    it.firstOrNull()?.name.orEmpty()
                                }

                                else -> "${it.first().name}-${it.last().name}"
                            }
                        }.orEmpty(),
                        it.gender,
                    )
                }.toMutableList()
            )
        // PublishSubject keeps no value, so only observers already subscribed get this result.
        viewModel.resultSubject.onNext(result)
    }
}
