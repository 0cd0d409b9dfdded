/*
 * Declares Retrofit GET calls for a product's styles. Both use the same path, with region, locale
 * and productId as path segments. Each returns a Single of Result, which wraps HTTP and network
 * errors instead of signalling onError.
 */
package app.product4

import com.quamenix.data.product.entity.ProductStylesResponseV1

interface StylesApi {
    /**
     * departmentIds is nullable. Retrofit leaves out a null query value, so the request is then
     * the same as fetchStyles.
     */
    @retrofit2.http.GET("{region}/api/commerce/v3/{locale}/products/{productId}/styles")
    fun fetchStylesWithDepartments(
        @retrofit2.http.Path("region") region: String,
        @retrofit2.http.Path("locale") locale: String,
        @retrofit2.http.Path("productId") productId: String,
        @retrofit2.http.Query("departmentIds") departmentIds: String?,
        @retrofit2.http.Query("limit") limit: Int,
        @retrofit2.http.Query("offset") offset: Int,
        @retrofit2.http.Query("type") type: String
    ): io.reactivex.rxjava3.core.Single<retrofit2.adapter.rxjava3.Result<ProductStylesResponseV1>>
    @retrofit2.http.GET("{region}/api/commerce/v3/{locale}/products/{productId}/styles")
    fun fetchStyles(
        @retrofit2.http.Path("region") region: String,
        @retrofit2.http.Path("locale") locale: String,
        @retrofit2.http.Path("productId") productId: String,
        @retrofit2.http.Query("limit") limit: Int,
        @retrofit2.http.Query("offset") offset: Int,
        @retrofit2.http.Query("type") type: String
    ): io.reactivex.rxjava3.core.Single<retrofit2.adapter.rxjava3.Result<ProductStylesResponseV1>>
}
