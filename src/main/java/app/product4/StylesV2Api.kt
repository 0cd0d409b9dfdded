/*
 * Declares one Retrofit GET for a product's styles on the v5 path, paged by limit and offset and
 * with no type query. It returns a Single of Result wrapping ProductStylesResponseV2.
 */
package app.product4

import com.quamenix.data.product.entity.ProductStylesResponseV2

interface StylesV2Api {
    @retrofit2.http.GET("{region}/api/native-app/v5/{locale}/products/{productId}/styles")
    fun fetchStylesV2(
        @retrofit2.http.Path("region") region: String,
        @retrofit2.http.Path("locale") locale: String,
        @retrofit2.http.Path("productId") productId: String,
        @retrofit2.http.Query("limit") limit: Int,
        @retrofit2.http.Query("offset") offset: Int
    ): io.reactivex.rxjava3.core.Single<retrofit2.adapter.rxjava3.Result<ProductStylesResponseV2>>
}
