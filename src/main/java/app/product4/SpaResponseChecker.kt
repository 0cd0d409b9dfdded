package app.product4

import com.quamenix.data.common.entity.SPAResponseT

/**
 * Discards every response it is given, whatever its content.
 */
object SpaResponseChecker : yq.e_2<SPAResponseT<*>> {
    override fun accept(out: SPAResponseT<*>) {
        // intentional no-op
    }
}
