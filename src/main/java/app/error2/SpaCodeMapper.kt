/*
 * Turns an SPA error code into an ErrorType: 0 or 17057 give COUPON_DISTRIBUTION_MAX_PER_CUSTOMER,
 * and anything else, null included, gives PAYMENT_REGISTRATION_BLOCKED.
 */
package app.error2

object SpaCodeMapper : (Int?) -> ErrorType {
    override fun invoke(code: Int?): ErrorType {
        return if (code == 0 || code == 17057) {
            ErrorType.COUPON_DISTRIBUTION_MAX_PER_CUSTOMER
        } else {
            ErrorType.PAYMENT_REGISTRATION_BLOCKED
        }
    }
}
