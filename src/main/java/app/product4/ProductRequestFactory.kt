/*
 * Declares product request producers. taxonomies and productDetails emit non-null StylesProductT
 * values, while productRecommendations and productSearch only signal completion or failure.
 * Requests adds a shorter productSearch.
 */
package app.product4

interface ProductRequestFactory<StylesProductT> {
    fun taxonomies(
        brand: String
    ): io.reactivex.rxjava3.core.Observable<StylesProductT & Any>

    fun productDetails(
        productId: String
    ): io.reactivex.rxjava3.core.Observable<StylesProductT & Any>

    fun productRecommendations(
        brand: String,
        region: String?,
        locale: String?,
        limit: Int,
        offset: Int,
        isDiscount: Boolean,
        isNew: Boolean
    ): io.reactivex.rxjava3.core.Completable

    fun productSearch(
        brand: String,
        region: String?,
        limit: Int,
        itemIds: String?,
        enabled: Boolean
    ): io.reactivex.rxjava3.core.Completable

    object Requests {
        /**
         * Fixes limit at 20 and enabled at true. Callers need this in scope from Requests, and
         * calls that pass all five named arguments still go to the member function.
         */
        fun ProductRequestFactory<*>.productSearch(
            brand: String,
            region: String?,
            itemIds: String?
        ): io.reactivex.rxjava3.core.Completable =
            productSearch(
                brand = brand,
                region = region,
                limit = 20,
                itemIds = itemIds,
                enabled = true
            )
    }
}
