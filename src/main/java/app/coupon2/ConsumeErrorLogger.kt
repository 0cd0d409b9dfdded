/*
 * Logs each coupon-consumption error at info level and answers true, so onErrorComplete swallows
 * it.
 */
package app.coupon2

import app.logging.Logger
import io.reactivex.rxjava3.functions.Predicate

object ConsumeErrorLogger : Predicate<Throwable> {

    override fun test(t: Throwable): Boolean {
        Logger.i(t, "consumeCoupons error message = ${t.message}")
        return true
    }
}
