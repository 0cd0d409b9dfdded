package payment

import app.error2.ErrorMapper
import app.error2.ErrorType

class PromotionCouponErrorHandler(private val manager: PaymentDataManager) : yq.j_2<Throwable, Boolean> {
    override fun apply(error: Throwable): Boolean {
        vt.a_2.a.b("PaymentDataManager::ERROR :: fetchPromotionCoupon :$error")
        // Hitting the per-customer distribution limit is stored locally as coupon issued.
        if (ErrorMapper.toErrorType(error) == ErrorType.COUPON_DISTRIBUTION_MAX_PER_CUSTOMER) {
            manager.local.setRegistrationPromotionCouponIssued(true)
        }
        // Every error maps to false, so the error is swallowed here.
        return false
    }
}
