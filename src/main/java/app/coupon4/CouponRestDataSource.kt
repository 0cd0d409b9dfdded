package app.coupon4

import com.quamenix.data.coupon.entity.CouponEnvironment
import com.quamenix.data.coupon.entity.CouponList
import com.quamenix.data.coupon.entity.CouponOrder
import com.quamenix.data.coupon.entity.CouponSortBy
import com.quamenix.data.coupon.entity.CouponUnreads
import com.quamenix.data.coupon.entity.CouponUsedV1
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import common.booleanToInteger
import common.handleResponseMaybe
import common.mapErrorsSingle

/**
 * In the REST backend, brand and region go into the path and every other setting is a query
 * parameter.
 */
class CouponRestDataSource(
    val api: CouponRestApi,
    val apiParameter: RegionConfig,
    val handler: ApiErrorMapper
) : CouponDataSource {

    override fun fetchUnreads(testMode: Boolean?): wq.p_2<CouponUnreads> {
        // testMode is converted with booleanToInteger because the endpoint takes an Int query
        // value.
        return handleResponseMaybe(
            api.getUnreads(
                brand = apiParameter.getBrand(),
                region = apiParameter.getRegion(),
                locale = apiParameter.getLocale(),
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
    ): dr.r_2 {
        // Every usage field goes into the CouponUsedV1 body, including environment and receiptId,
        // which the SPA backend drops. Errors pass through handler.
        return api.postCouponUsage(
            apiParameter.getBrand(),
            apiParameter.getRegion(),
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
    ): ir.h {
        // All five filters are forwarded. The repository supplies showAll as validate, and both
        // booleans are sent as integers.
        return handleResponseMaybe(
            api.getCoupons(
                brand = apiParameter.getBrand(),
                region = apiParameter.getRegion(),
                locale = apiParameter.getLocale(),
                environments = environments,
                couponOrder = order,
                couponSort = sortBy,
                isTestMode = isTestMode.booleanToInteger(),
                validate = validate.booleanToInteger()
            ), handler
        )
    }

    /**
     * The placeholders in each path are filled from the parameters with matching names. The other
     * annotated values are sent as query parameters or as the request body.
     */
    interface CouponRestApi {
        @ut.f_2("{brand}/{region}/coupons/unreads")
        fun getUnreads(
            @ut.s_2("brand") brand: String,
            @ut.s_2("region") region: String,
            @ut.t_2("locale") locale: String?,
            @ut.t_2("testMode") testMode: Int?
        ): wq.p_2<st.d_2<CouponUnreads>>

        @ut.f_2("{brand}/{region}/coupons")
        fun getCoupons(
            @ut.s_2("brand") brand: String,
            @ut.s_2("region") region: String,
            @ut.t_2("locale") locale: String?,
            @ut.t_2("environments") environments: List<CouponEnvironment>?,
            @ut.t_2("order") couponOrder: CouponOrder?,
            @ut.t_2("sortBy") couponSort: CouponSortBy?,
            @ut.t_2("testMode") isTestMode: Int?,
            @ut.t_2("validate") validate: Int?
        ): wq.p_2<st.d_2<CouponList>>

        /**
         * Usage is posted to a consumptions sub-resource under the coupon, not to the coupon
         * itself.
         */
        @ut.p_2("{brand}/{region}/coupons/{couponId}/consumptions")
        fun postCouponUsage(
            @ut.s_2("brand") brand: String,
            @ut.s_2("region") region: String,
            @ut.s_2("couponId") couponId: String,
            @ut.a_2 consumptions: CouponUsedV1
        ): wq.b_2
    }
}
