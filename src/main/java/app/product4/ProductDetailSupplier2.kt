package app.product4

import kotlin.Pair

class ProductDetailSupplier2(
    @JvmField val service: StylingRepositoryImpl,
    @JvmField val productId: String,
    @JvmField val gender: String,
    @JvmField val minPrice: Int?,
    @JvmField val maxPrice: Int?,
    @JvmField val colorCode: String?,
    @JvmField val season: String?,
    @JvmField val unit: String,
    @JvmField val pageSize: Int
) : yq.l_2<wq.b_2> {
    override fun get(): wq.b_2 {
        // Skips the remote search when the stored count is for this productId and the filter
        // description matches. The stored count is then re-emitted.
        if ((service.stylesCountRelay.F() as Pair<*, *>?)?.first == productId && service.productIdRelay.F() == StylingRepositoryImpl.describeStyle(
                gender, colorCode, season, unit, minPrice, maxPrice
            )
        ) {
            service.renleRiaCountRelay.c(service.stylesCountRelay.F())
            return dr.f_2.a
        } else {
            // Otherwise it searches remotely, and ProductRenleRiaConsumer handles the results for
            // this productId.
            return dr.j_2(
                ir.f_2(
                    service.remote.search(
                        productId,
                        gender,
                        minPrice,
                        maxPrice,
                        colorCode,
                        season,
                        unit,
                        pageSize
                    ),
                    ProductRenleRiaConsumer(service, productId)
                )
            )
        }
    }
}
