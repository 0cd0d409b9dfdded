/*
 * Declares the native-app v5 CMS endpoints and exposes loadCmsInfo, which takes region and locale
 * from the RegionConfig, passes the caller's path and a region-derived device value, and routes
 * the result through logResultMaybe with the error mapper. The interface holds two pairs of
 * methods that share a URL: fetchCmsInfo and getSpaCmsInfo target the page endpoint, and
 * fetchMembershipBanners and getMembershipBanner target the banners endpoint. Of the four, this
 * class calls only fetchCmsInfo.
 */
package app.cms

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.data.mapping.logResultMaybe
import com.quamenix.data.cms.entity.CmsInfoResultSpa
import com.quamenix.data.cms.entity.CmsMembershipBannerSpa
import com.quamenix.data.common.entity.SPAResponseT
import io.reactivex.rxjava3.core.Single
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class CmsPageRemote(
    val api: CmsPageApi,
    val apiParameter: RegionConfig,
    val handler: ApiErrorMapper
) {

    interface CmsPageApi {
        /**
         * Region and locale fill the URL path, while path and device become query parameters.
         */
        @GET(value = "{region}/api/native-app/v5/{locale}/cms")
        fun fetchCmsInfo(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Query("path") path: String,
            @Query("device") device: String
        ): Single<Result<SPAResponseT<CmsInfoResultSpa>>>

        @GET(value = "{region}/api/native-app/v5/{locale}/cms/membership-banners")
        fun fetchMembershipBanners(
            @Path("region") region: String,
            @Path("locale") locale: String
        ): Single<Result<SPAResponseT<CmsMembershipBannerSpa>>>

        /**
         * The CMS page at path, with the arguments in the order the membership callers pass them.
         */
        @GET(value = "{region}/api/native-app/v5/{locale}/cms")
        fun getSpaCmsInfo(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Query("path") path: String,
            @Query("device") device: String
        ): Single<Result<SPAResponseT<CmsInfoResultSpa>>>

        /**
         * The membership banners, as fetchMembershipBanners loads them.
         */
        @GET(value = "{region}/api/native-app/v5/{locale}/cms/membership-banners")
        fun getMembershipBanner(
            @Path("region") region: String,
            @Path("locale") locale: String
        ): Single<Result<SPAResponseT<CmsMembershipBannerSpa>>>
    }

    /**
     * The device query is getRegionCode(true), so the same RegionConfig supplies every value
     * except path.
     */
    fun loadCmsInfo(path: String): Single<SPAResponseT<CmsInfoResultSpa>> =
        api.fetchCmsInfo(
            apiParameter.region,
            apiParameter.locale,
            path,
            apiParameter.getRegionCode(true)
        ).logResultMaybe(handler)
}
