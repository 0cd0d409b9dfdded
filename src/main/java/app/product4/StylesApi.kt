package app.product4

import com.quamenix.data.product.entity.ProductStylesResponseV1

interface StylesApi {
    /**
     * Same path as fetchStyles, with an added departmentIds query parameter that may be null. Path
     * segments come from region, locale and productId.
     */
    @ut.f_2("{region}/api/commerce/v3/{locale}/products/{productId}/styles")
    fun fetchStylesWithDepartments(
        @ut.s_2("region") region: String,
        @ut.s_2("locale") locale: String,
        @ut.s_2("productId") productId: String,
        @ut.t_2("departmentIds") departmentIds: String?,
        @ut.t_2("limit") limit: Int,
        @ut.t_2("offset") offset: Int,
        @ut.t_2("type") type: String
    ): wq.p_2<st.d_2<ProductStylesResponseV1>>
    /**
     * limit and offset page through the styles. type is always required.
     */
    @ut.f_2("{region}/api/commerce/v3/{locale}/products/{productId}/styles")
    fun fetchStyles(
        @ut.s_2("region") region: String,
        @ut.s_2("locale") locale: String,
        @ut.s_2("productId") productId: String,
        @ut.t_2("limit") limit: Int,
        @ut.t_2("offset") offset: Int,
        @ut.t_2("type") type: String
    ): wq.p_2<st.d_2<ProductStylesResponseV1>>
}
