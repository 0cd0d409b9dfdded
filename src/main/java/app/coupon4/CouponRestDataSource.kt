/*
 * Implements the coupon calls against a REST API addressed by brand and region, and reads brand,
 * region and locale from RegionConfig on every request. Optional Boolean flags become Int query
 * values through booleanToInteger, and Retrofit leaves out any query parameter whose value is
 * null. Reads return Retrofit Result wrappers, which handleResponseMaybe turns into the Single
 * results using the error mapper. The usage report sends its Completable errors through
 * mapErrorsSingle.
 */
package app.coupon4

import com.quamenix.data.coupon.entity.CouponEnvironment
import com.quamenix.data.coupon.entity.CouponList
import com.quamenix.data.coupon.entity.CouponOrder
import com.quamenix.data.coupon.entity.CouponSortBy
import com.quamenix.data.coupon.entity.CouponUnreads
import com.quamenix.data.coupon.entity.CouponUsedV1
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.data.mapping.booleanToInteger
import app.data.mapping.handleResponseMaybe
import app.data.mapping.mapErrorsSingle

class CouponRestDataSource(
    val api: CouponRestApi,
    val apiParameter: RegionConfig,
    val handler: ApiErrorMapper
) : CouponDataSource {

    override fun fetchUnreads(testMode: Boolean?): io.reactivex.rxjava3.core.Single<CouponUnreads> {
        // Only testMode changes from call to call; every other argument comes from the shared
        // RegionConfig.
        return handleResponseMaybe(
            api.getUnreads(
                brand = apiParameter.brand,
                region = apiParameter.region,
                locale = apiParameter.locale,
                testMode = testMode.booleanToInteger()
            ),
            handler
        )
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
        // couponId goes into the path, and every usage field, environment included, goes into the
        // CouponUsedV1 body.
        return api.postCouponUsage(
            apiParameter.brand,
            apiParameter.region,
            couponId,
            CouponUsedV1(environment, usedAt, shopId, shopName, posId, receiptId, memo)
        ).mapErrorsSingle(handler)
    }

    override fun fetchCouponList(
        environments: List<CouponEnvironment>?,
        order: CouponOrder?,
        sortBy: CouponSortBy?,
        isTestMode: Boolean?,
        validate: Boolean?
    ): io.reactivex.rxjava3.core.Single<*> {
        // All five arguments are passed on, so order, sort, test mode and validation all reach the
        // server.
        return handleResponseMaybe(
            api.getCoupons(
                brand = apiParameter.brand,
                region = apiParameter.region,
                locale = apiParameter.locale,
                environments = environments,
                couponOrder = order,
                couponSort = sortBy,
                isTestMode = isTestMode.booleanToInteger(),
                validate = validate.booleanToInteger()
            ), handler
        )
    }

    interface CouponRestApi {
        @retrofit2.http.GET("{brand}/{region}/coupons/unreads")
        fun getUnreads(
            @retrofit2.http.Path("brand") brand: String,
            @retrofit2.http.Path("region") region: String,
            @retrofit2.http.Query("locale") locale: String?,
            @retrofit2.http.Query("testMode") testMode: Int?
        ): io.reactivex.rxjava3.core.Single<retrofit2.adapter.rxjava3.Result<CouponUnreads>>

        /**
         * A non-null environments list is sent as one environments parameter per element.
         */
        @retrofit2.http.GET("{brand}/{region}/coupons")
        fun getCoupons(
            @retrofit2.http.Path("brand") brand: String,
            @retrofit2.http.Path("region") region: String,
            @retrofit2.http.Query("locale") locale: String?,
            @retrofit2.http.Query("environments") environments: List<CouponEnvironment>?,
            @retrofit2.http.Query("order") couponOrder: CouponOrder?,
            @retrofit2.http.Query("sortBy") couponSort: CouponSortBy?,
            @retrofit2.http.Query("testMode") isTestMode: Int?,
            @retrofit2.http.Query("validate") validate: Int?
        ): io.reactivex.rxjava3.core.Single<retrofit2.adapter.rxjava3.Result<CouponList>>

        /**
         * Reporting use is a PUT whose body is serialized by the configured converter; the
         * Completable carries no response body.
         */
        @retrofit2.http.PUT("{brand}/{region}/coupons/{couponId}/consumptions")
        fun postCouponUsage(
            @retrofit2.http.Path("brand") brand: String,
            @retrofit2.http.Path("region") region: String,
            @retrofit2.http.Path("couponId") couponId: String,
            @retrofit2.http.Body consumptions: CouponUsedV1
        ): io.reactivex.rxjava3.core.Completable
    }
}
