/*
 * Implements the same coupon calls against the native-app v5 API, where region and locale are both
 * path segments and no brand is sent. Each call uses only part of its arguments: unreads ignore
 * testMode, the list sends only the environments, and the usage report drops environment and
 * receiptId. Unread responses go through logResultMaybe and are then reshaped into CouponUnreads
 * by CouponUnreadsMapper. The list result is returned after logResultMaybe alone.
 */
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
import app.data.mapping.joinWithComma
import app.data.mapping.logResultMaybe
import app.data.mapping.mapHttpErrorsSingle

class CouponSpaDataSource(
    val spaApi: CouponSpaApi,
    val apiParameter: RegionConfig,
    val handler: ApiErrorMapper
) : CouponDataSource {

    override fun fetchUnreads(testMode: Boolean?): io.reactivex.rxjava3.core.Single<CouponUnreads> {
        val unreads = spaApi.getUnreads(
            region = apiParameter.region,
            locale = apiParameter.locale
        ).logResultMaybe(handler)
        // CouponUnreadsMapper runs on each success and rebuilds the response as CouponUnreads.
        return io.reactivex.rxjava3.internal.operators.single.SingleMap(unreads, CouponUnreadsMapper)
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
    ): io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext {
        // usedAt is sent as its decimal string, or null when absent.
        val c = spaApi.postCouponUsage(
            apiParameter.region,
            apiParameter.locale,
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
    ): io.reactivex.rxjava3.core.Single<*> {
        // joinWithComma joins the environments into one couponEnv value; a null list leaves the
        // parameter out.
        val resp =
            spaApi.getCoupons(apiParameter.region, apiParameter.locale, environments?.joinWithComma())
        // The element type is left as star, matching CouponDataSource.
        return resp.logResultMaybe(handler)
    }

    interface CouponSpaApi {
        @retrofit2.http.GET("{region}/api/native-app/v5/{locale}/coupons/unreads")
        fun getUnreads(
            @retrofit2.http.Path("region") region: String,
            @retrofit2.http.Path("locale") locale: String
        ): io.reactivex.rxjava3.core.Single<retrofit2.adapter.rxjava3.Result<SPAResponseT<CouponUnreadsResult>>>

        @retrofit2.http.PUT("{region}/api/native-app/v5/{locale}/coupons/{couponId}")
        fun postCouponUsage(
            @retrofit2.http.Path("region") region: String,
            @retrofit2.http.Path("locale") locale: String,
            @retrofit2.http.Path("couponId") couponId: String,
            @retrofit2.http.Body consumptions: CouponUsedV2
        ): io.reactivex.rxjava3.core.Completable

        @retrofit2.http.GET("{region}/api/native-app/v5/{locale}/coupons")
        fun getCoupons(
            @retrofit2.http.Path("region") region: String,
            @retrofit2.http.Path("locale") locale: String,
            @retrofit2.http.Query("couponEnv") environments: String?
        ): io.reactivex.rxjava3.core.Single<retrofit2.adapter.rxjava3.Result<SPAResponseT<List<CouponItemSpa>>>>

    }

    /**
     * Takes Any so it can map the output of logResultMaybe directly.
     */
    object CouponUnreadsMapper : io.reactivex.rxjava3.functions.Function<Any, CouponUnreads> {

        override fun apply(result: Any): CouponUnreads {
            // Type arguments are erased, so the cast checks only that the value is an
            // SPAResponseT; any other value throws ClassCastException.
            result as SPAResponseT<CouponUnreadsResult>
            return CouponUnreads(
                result.status,
                result.result
            )
        }
    }
}
