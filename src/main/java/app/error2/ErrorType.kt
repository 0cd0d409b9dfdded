/*
 * Error categories with integer values; OTHER_API_ERROR sits at Int.MAX_VALUE, above all the
 * others.
 */
package app.error2

enum class ErrorType(val value : Int) {
    DEFAULT(0),
    PAYMENT_REGISTRATION_BLOCKED(1),
    PAYMENT_NETWORK_NOT_AVAILABLE(2),
    PAYMENT_UNLINKED(3),
    PAYMENT_INFORMATION_MISSING(4),
    COUPON_DISTRIBUTION_MAX_PER_CUSTOMER(5),
    OTHER_API_ERROR(Int.MAX_VALUE)
}
