package app.cms

import app.cms.entity.CmsErrorResponse
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import com.quamenix.data.cms.entity.CmsInfoResultSpa
import com.quamenix.data.cms.entity.CmsV2
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.navigation.entity.CmsResultEr
import st.d_2
import ut.f_2
import ut.s_2
import ut.t_2
import wq.p_2

class CmsItemsRemote(
    val api: CmsItemsApi,
    val apiParameter: RegionConfig,
    val handler: ApiErrorMapper
) {

    interface CmsItemsApi {
        /**
         * Same template and arguments as fetchItemsResult and fetchItems. Only the declared body
         * type differs, so pick the one matching the expected response shape.
         */
        @f_2(value = "{brand}/{region}/cms/items")
        fun fetchItemsLegacy(
            @s_2("brand") brand: String,
            @s_2("region") region: String,
            @t_2("locale") locale: String?,
            @t_2("path") path: String
        ): p_2<d_2<CmsErrorResponse>>

        @f_2(value = "{brand}/{region}/cms/items")
        fun fetchItemsResult(
            @s_2("brand") brand: String,
            @s_2("region") region: String,
            @t_2("locale") locale: String?,
            @t_2("path") path: String
        ): p_2<d_2<SPAResponseT<CmsResultEr>>>

        /**
         * No path argument here, since the template fixes the location. Locale may be null.
         */
        @f_2(value = "{brand}/{region}/cms/pdp/items")
        fun fetchPdpItems(
            @s_2("brand") brand: String,
            @s_2("region") region: String,
            @t_2("locale") locale: String?
        ): p_2<d_2<SPAResponseT<CmsInfoResultSpa>>>

        @f_2(value = "{brand}/{region}/cms/items")
        fun fetchItems(
            @s_2("brand") brand: String,
            @s_2("region") region: String,
            @t_2("locale") locale: String?,
            @t_2("path") path: String
        ): p_2<d_2<SPAResponseT<CmsResultEr>>>

        /**
         * Like fetchPdpItems, this takes no path. The body is read as CmsV2.
         */
        @f_2(value = "{brand}/{region}/cms/message/new-items")
        fun fetchNewItems(
            @s_2("brand") brand: String,
            @s_2("region") region: String,
            @t_2("locale") locale: String?
        ): p_2<d_2<CmsV2>>
    }
}
