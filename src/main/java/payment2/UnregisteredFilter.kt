/*
 * Serves as both an RxJava predicate and a mapper: test keeps PaymentStatus items that are
 * unregistered, and apply pulls a CardSummary out of a pair.
 */
package payment2

import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import payment.CardSummary
import paymentmodel.PaymentStatus

class UnregisteredFilter : Predicate<Any>, Function<Any, Any> {

    // Maps a pair to its first element.
    override fun apply(item: Any): Any {
        return (item as Pair<*, *>).first as CardSummary
    }

    override fun test(item: Any): Boolean {
        // Input that is not a PaymentStatus throws ClassCastException.
        return (item as PaymentStatus).isUnregistered
    }

    companion object {
        val PAIR_MAPPER: UnregisteredFilter = UnregisteredFilter()
        val UNREGISTERED_FILTER: UnregisteredFilter = UnregisteredFilter()
    }
}
