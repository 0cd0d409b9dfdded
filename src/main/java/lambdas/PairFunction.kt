package lambdas

import fetch.ImpressionList
import inappmessaging.ImpressionStorage
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/**
 * Step with two bound values, picked by kind. Kind 11 clears the given campaign ids (second) from
 * the impression list, in the storage (first).
 */
class PairFunction(val kind: Int, val first: Any?, val second: Any?) : Function<ImpressionList, CompletableSource> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: ImpressionList): CompletableSource {
        return when (kind) {
            11 -> (first as ImpressionStorage).clearImpressions(t, second as Set<String>)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
