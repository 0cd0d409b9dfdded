/*
 * Maps any error to Unit, dropping the error itself.
 */
package app.coupon2

import io.reactivex.rxjava3.functions.Function

object ErrorToUnitMapper : Function<Throwable, Unit> {

    override fun apply(t: Throwable): Unit = Unit
}
