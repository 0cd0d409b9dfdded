package app.cms

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import mapping.logResultMaybe
import com.quamenix.data.cms.entity.CmsInfoResultSpa
import com.quamenix.data.cms.entity.CmsMembershipBannerSpa
import com.quamenix.data.common.entity.SPAResponseT
import ir.h
import st.d_2
import ut.f_2
import ut.s_2
import ut.t_2
import wq.p_2

class CmsPageRemote(
    val api: CmsPageApi,
    val apiParameter: RegionConfig,
    val handler: ApiErrorMapper
) {

    interface CmsPageApi {
        /**
         * Declares path before device, the reverse of CmsInfoApi, so positional callers must keep
         * this order.
         */
        @f_2(value = "{region}/api/native-app/v5/{locale}/cms")
        fun fetchCmsInfo(
            @s_2("region") region: String,
            @s_2("locale") locale: String,
            @t_2("path") path: String,
            @t_2("device") device: String
        ): p_2<d_2<SPAResponseT<CmsInfoResultSpa>>>

        /**
         * Needs only region and locale.
         */
        @f_2(value = "{region}/api/native-app/v5/{locale}/cms/membership-banners")
        fun fetchMembershipBanners(
            @s_2("region") region: String,
            @s_2("locale") locale: String
        ): p_2<d_2<SPAResponseT<CmsMembershipBannerSpa>>>
    }

    /**
     * The device value comes from getRegionCode(true), while region and locale come straight from
     * apiParameter.
     */
    fun loadCmsInfo(path: String): h<SPAResponseT<CmsInfoResultSpa>> =
        api.fetchCmsInfo(
            apiParameter.region,
            apiParameter.locale,
            path,
            apiParameter.getRegionCode(true)
        ).logResultMaybe(handler)
}
