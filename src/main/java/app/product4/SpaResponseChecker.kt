/*
 * Accepts any SPA response and does nothing with it.
 */
package app.product4

import com.quamenix.data.common.entity.SPAResponseT

object SpaResponseChecker : io.reactivex.rxjava3.functions.Consumer<SPAResponseT<*>> {
    override fun accept(out: SPAResponseT<*>) {
        // intentional no-op
    }
}
