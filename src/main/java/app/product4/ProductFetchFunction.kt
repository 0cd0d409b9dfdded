/*
 * Defers a productRecommendations call with fixed arguments until invoke runs, and returns
 * whatever that call gives. The arguments are passed in a different order from the constructor's,
 * with page and limit placed after region.
 */
package app.product4


class ProductFetchFunction(
    @JvmField val page: Int,
    @JvmField val limit: Int,
    @JvmField val repository: ProductStylesRepository<Any>,
    @JvmField val productId: String,
    @JvmField val gender: String?,
    @JvmField val region: String?,
    @JvmField val withImages: Boolean,
    @JvmField val withStock: Boolean
) : Function0<Any?> {
    override fun invoke(): Any? {
        return repository.productRecommendations(
            productId,
            gender,
            region,
            page,
            limit,
            withImages,
            withStock
        )
    }
}
