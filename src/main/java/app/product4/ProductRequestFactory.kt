package app.product4

interface ProductRequestFactory<StylesProductT> {
    fun taxonomies(
        brand: String
    ): io.reactivex.rxjava3.internal.operators.observable.ObservableMap

    fun productDetails(
        productId: String
    ): io.reactivex.rxjava3.internal.operators.observable.ObservableMap

    fun productRecommendations(
        brand: String,
        region: String?,
        locale: String?,
        limit: Int,
        offset: Int,
        isDiscount: Boolean,
        isNew: Boolean
    ): dr.c_2

    fun productSearch(
        brand: String,
        region: String?,
        limit: Int,
        itemIds: String?,
        enabled: Boolean
    ): dr.c_2

    object Requests {
        /**
         * Shorthand for productSearch that fixes limit at 20 and always passes enabled = true, so
         * callers supply only brand, region and itemIds.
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
