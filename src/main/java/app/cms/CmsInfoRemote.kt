/*
 * Bundles a CMS API interface with a region config and an error mapper, and adds no calls of its
 * own.
 */
package app.cms

import com.quamenix.data.cms.entity.CmsInfo
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import st.d_2
import ut.f_2
import ut.s_2
import ut.t_2
import wq.p_2

class CmsInfoRemote(
    val api: CmsInfoApi,
    val apiParameter: RegionConfig,
    val handler: ApiErrorMapper
) {

    interface CmsInfoApi {
        /**
         * The {region} and {locale} slots in this template match the names given to the first two
         * parameters.
         */
        @f_2(value = "{region}/api/commerce/v3/{locale}/cms")
        fun fetchCmsInfo(
            @s_2("region") region: String,
            @s_2("locale") locale: String,
            @t_2("device") device: String,
            @t_2("path") path: String
        ): p_2<d_2<CmsInfo>>
    }
}
