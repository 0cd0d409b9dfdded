package app.coupon4

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.coupon.entity.CouponEnvironment
import com.quamenix.data.coupon.entity.CouponItemSpa
import com.quamenix.data.coupon.entity.CouponOrder
import com.quamenix.data.coupon.entity.CouponSortBy
import com.quamenix.data.coupon.entity.CouponUnreads
import com.quamenix.data.coupon.entity.CouponUnreadsResult
import com.quamenix.data.coupon.entity.CouponUsedV2
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import common.joinWithComma
import common.logResultMaybe
import common.mapHttpErrorsSingle

/**
 * In the SPA backend, region and locale are path segments and no brand is sent.
 */
class CouponSpaDataSource(
    val spaApi: CouponSpaApi,
    val apiParameter: RegionConfig,
    val handler: ApiErrorMapper
) : CouponDataSource {

    /**
     * testMode has no effect here, because this endpoint takes only region and locale.
     */
    override fun fetchUnreads(testMode: Boolean?): wq.p_2<CouponUnreads> {
        val unreads = spaApi.getUnreads(
            region = apiParameter.getRegion(),
            locale = apiParameter.getLocale()
        ).logResultMaybe(handler)
        // The wrapped response is reduced to its status and result by CouponUnreadsMapper.
        return ir.n_2(unreads, CouponUnreadsMapper)
    }

    override fun fetchCouponUsage(
        couponId: String,
        environment: CouponEnvironment,
        usedAt: Long?,
        shopId: String?,
        shopName: String?,
        posId: String?,
        receiptId: String?,
        memo: String?
    ): dr.r_2 {
        // usedAt is sent as the decimal text of the Long, and null stays null. environment and
        // receiptId are not sent.
        val c = spaApi.postCouponUsage(
            apiParameter.getRegion(),
            apiParameter.getLocale(),
            couponId,
            CouponUsedV2(usedAt?.toString(), shopId, shopName, posId, memo)

        )

        return c.mapHttpErrorsSingle(handler)
    }

    override fun fetchCouponList(
        environments: List<CouponEnvironment>?,
        order: CouponOrder?,
        sortBy: CouponSortBy?,
        isTestMode: Boolean?,
        validate: Boolean?
    ): ir.h {
        // Only environments are forwarded, joined into one comma-separated couponEnv value. order,
        // sortBy, isTestMode and validate are not sent.
        val resp =
            spaApi.getCoupons(apiParameter.getRegion(), apiParameter.getLocale(), environments?.joinWithComma())
        return resp.logResultMaybe(handler)
    }

    interface CouponSpaApi {
        @ut.f_2("{region}/api/native-app/v5/{locale}/coupons/unreads")
        fun getUnreads(
            @ut.s_2("region") region: String,
            @ut.s_2("locale") locale: String
        ): wq.p_2<st.d_2<SPAResponseT<CouponUnreadsResult>>>

        /**
         * Usage is posted to the coupon resource itself, unlike the REST consumptions path.
         */
        @ut.p_2("{region}/api/native-app/v5/{locale}/coupons/{couponId}")
        fun postCouponUsage(
            @ut.s_2("region") region: String,
            @ut.s_2("locale") locale: String,
            @ut.s_2("couponId") couponId: String,
            @ut.a_2 consumptions: CouponUsedV2
        ): wq.b_2

        @ut.f_2("{region}/api/native-app/v5/{locale}/coupons")
        fun getCoupons(
            @ut.s_2("region") region: String,
            @ut.s_2("locale") locale: String,
            @ut.t_2("couponEnv") environments: String?
        ): wq.p_2<st.d_2<SPAResponseT<List<CouponItemSpa>>>>

    }

    object CouponUnreadsMapper : yq.j_2<Any, CouponUnreads> {

        /**
         * The cast throws ClassCastException if result is not an SPAResponseT. Its type argument
         * is not checked at runtime.
         */
        override fun apply(result: Any): CouponUnreads {
            result as SPAResponseT<CouponUnreadsResult>
            return CouponUnreads(
                result.status,
                result.result
            )
        }
    }
}
