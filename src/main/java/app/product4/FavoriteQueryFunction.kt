/*
 * Defers a similar-products lookup: each invoke passes the stored productId, gender and refresh
 * flag to getSimilarProducts.
 */
package app.product4

class FavoriteQueryFunction(private val owner: ProductRepositoryImpl<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>, private val productId: String, private val refresh: Boolean, private val gender: String) : () -> Any {

    override fun invoke(): Any {
        return owner.getSimilarProducts(productId, gender, refresh)
    }
}
