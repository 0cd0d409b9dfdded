/*
 * Declares three sales channel constants, with STORE first in ordinal order.
 */
package app.coupon2

enum class SalesChannel {

    STORE,
    EC,
    STORE_EC
}
