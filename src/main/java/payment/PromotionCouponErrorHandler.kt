/*
 * Logs a failed promotion-coupon fetch and always yields false; an error mapped to the
 * per-customer distribution limit also marks the registration coupon as issued locally.
 */
package payment

import app.error2.ErrorMapper
import app.error2.ErrorType
import io.reactivex.rxjava3.functions.Function
import timber.log.Timber

class PromotionCouponErrorHandler(private val manager: PaymentDataManager) : Function<Throwable, Boolean> {
    override fun apply(error: Throwable): Boolean {
        Timber.e("PaymentDataManager::ERROR :: fetchPromotionCoupon :$error")
        if (ErrorMapper.toErrorType(error) == ErrorType.COUPON_DISTRIBUTION_MAX_PER_CUSTOMER) {
            manager.local.setRegistrationPromotionCouponIssued(true)
        }
        return false
    }
}
