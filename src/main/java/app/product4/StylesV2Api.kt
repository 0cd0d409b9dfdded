package app.product4

import com.quamenix.data.product.entity.ProductStylesResponseV2

interface StylesV2Api {
    /**
     * Unlike the v3 styles calls, this v5 endpoint takes no type or department filter.
     */
    @ut.f_2("{region}/api/native-app/v5/{locale}/products/{productId}/styles")
    fun fetchStylesV2(
        @ut.s_2("region") region: String,
        @ut.s_2("locale") locale: String,
        @ut.s_2("productId") productId: String,
        @ut.t_2("limit") limit: Int,
        @ut.t_2("offset") offset: Int
    ): wq.p_2<st.d_2<ProductStylesResponseV2>>
}
