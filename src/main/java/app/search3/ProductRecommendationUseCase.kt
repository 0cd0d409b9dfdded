/*
 * Service contract with two calls: one takes the recommendation parameters, and the other returns
 * an Observable of unspecified element type for a nullable category path.
 */
package app.search3

import io.reactivex.rxjava3.core.Observable

interface ProductRecommendationUseCase : AppService {
    fun submitRecommendationParams(
        addToBag: Boolean?,
        displayStoreList: Boolean?,
        averageRating: Boolean?,
        gridProductsSize: Int?,
        pageType: String,
        categoryId: String,
        scheme: String,
        rBucketId: String?,
        rStoreId: String?,
        itemId: String?,
        path: String
    )

    fun fetchProducts(categoryPath: String?): Observable<*>
}
