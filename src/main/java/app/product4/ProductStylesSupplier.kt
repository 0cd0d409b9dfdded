/*
 * Holds search arguments and runs repository.productSearch with them when invoked. region is
 * passed first and limit third, whatever the constructor order, and the result is returned
 * untyped.
 */
package app.product4


class ProductStylesSupplier(@JvmField val limit: Int,
                            @JvmField val repository: ProductStylesRepository<Any>,
                            @JvmField val region: String,
                            @JvmField val locale: String?,
                            @JvmField val productId: String?,
                            @JvmField val flag: Boolean
) : Function0<Any?> {
    override fun invoke(): Any? {
        return repository.productSearch(
            region,
            locale,
            limit,
            productId,
            flag
        )
    }
}
