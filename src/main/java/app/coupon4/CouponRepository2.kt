package app.coupon4

import account.linkage.ActionRunnable
import account.linkage.ActionRunnable2
import com.quamenix.data.coupon.entity.CouponEnvironment
import com.quamenix.data.coupon.entity.CouponItem
import com.quamenix.data.coupon.entity.CouponItemSpa
import com.quamenix.data.coupon.entity.CouponOrder
import com.quamenix.data.coupon.entity.CouponSortBy
import com.quamenix.data.coupon.entity.CouponUnreads
import app.data.mapping.Converter
import common.retryOnUnauthorizedSingle
import app.device.data.SessionStateSource
import hr.a0_2
import hr.f0_2
import task.LocalStoreCallable

/**
 * Generic over the raw remote payloads; each payload type is turned into coupon entities by its
 * own converter.
 */
class CouponRepository2<COUPON_LIST, UNREAD_COUPON, COUPON>(
    val remote: CouponDataSource,
    val couponLocal: CouponLocalStore,
    val couponListMapper: Converter<COUPON_LIST, List<CouponItem>>,
    val couponUnreadsMapper: Converter<UNREAD_COUPON, CouponUnreads>,
    val couponMapper: Converter<COUPON, CouponItemSpa>,
    val devicesDataManager: SessionStateSource
) : CouponRepository {

    val unreadCouponsSubject: tr.a_2<UNREAD_COUPON> = tr.a_2.D()
    private val couponListSubject: tr.a_2<COUPON_LIST> = tr.a_2.D()
    val hiddenSubject: tr.a_2<Boolean> = tr.a_2.D()

    override fun observeFlags(): a0_2 {
        return a0_2(hiddenSubject)
    }

    override fun observeUnreads(): a0_2 {
        return a0_2(unreadCouponsSubject)
    }

    override fun observeCoupons(): f0_2 {
        return f0_2(couponLocal.observeAll(), CouponListSpaMapper(this))
    }

    /**
     * The retry task holds activeTest, so a repeated request asks for the same test mode as the
     * first one.
     */
    override fun refreshUnreads(activeTest: Boolean?, ignoreUnauthorized: Boolean): dr.r_2 {
        val fetchUnreads = remote.fetchUnreads(activeTest)
        // Fetched unreads go to UnreadsSpaConsumer before the result is returned to the caller.
        val observeUnreads = dr.j_2(ir.f_2(fetchUnreads, UnreadsSpaConsumer(this)))

        return retryOnUnauthorizedSingle(
            observeUnreads, devicesDataManager, ignoreUnauthorized,
            FetchUnreadsSpaTask(this, activeTest)
        )
    }


    override fun refreshCoupons(ignoreUnauthorized: Boolean): hr.v_2 {
        // reads the stored coupons, then syncs them with the remote side
        val localCoupons = ir.k_2(LocalStoreCallable(couponLocal, 1))
        // Stored coupons are mapped first; MemberCouponUseSpaFlow then runs on them with the
        // caller's ignoreUnauthorized flag.
        val mappedCoupons = ir.j_2(localCoupons, StoredCouponsMapper)
        return hr.v_2(mappedCoupons, MemberCouponUseSpaFlow(this, ignoreUnauthorized))
    }

    override fun refreshCouponList(
        shopIds: List<String>?,
        order: CouponOrder?,
        sortBy: CouponSortBy?,
        showValidate: List<String>?,
        activeTest: Boolean?,
        showAll: Boolean?,
        ignoreUnauthorized: Boolean
    ): dr.r_2 {
        // Both EC and STORE are always requested, whatever the other arguments are.
        val envs = listOf(CouponEnvironment.EC, CouponEnvironment.STORE)
        // showAll is passed in the position of the data source's validate parameter.
        val couponList = remote.fetchCouponList(envs, order, sortBy, activeTest, showAll)
        val fetchAll = dr.j_2(ir.f_2(couponList, CouponListSpaConsumer(this)))
        return retryOnUnauthorizedSingle(
            fetchAll, devicesDataManager,
            ignoreUnauthorized, FetchCouponListSpaTask(this, shopIds, order, sortBy, showValidate, activeTest, showAll)
        )
    }

    override fun markCouponUsed(id: String): dr.h {
        return dr.h(
            ActionRunnable(2, this, id)
        )
    }

    /**
     * The local delete is chained with a coupon refresh that always passes ignoreUnauthorized =
     * true.
     */
    override fun deleteMemberCoupons(memberCouponIds: ArrayList<String>): dr.a_2 {
        return dr.h(
            ActionRunnable2(2, couponLocal, memberCouponIds)
        ).c(refreshCoupons(true))
    }
}
