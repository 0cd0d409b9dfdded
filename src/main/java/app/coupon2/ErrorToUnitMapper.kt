package app.coupon2

import ir.o_2
import yq.j_2

object ErrorToUnitMapper : j_2<Throwable, o_2> {

    /**
     * Discards the error and always yields the same o_2 value.
     */
    override fun apply(t: Throwable): o_2 = o_2
}
