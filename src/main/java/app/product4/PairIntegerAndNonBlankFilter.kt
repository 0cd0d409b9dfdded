/*
 * apply casts a pair's second element to Int and throws if it is not one. test rejects blank
 * strings.
 */
package app.product4

import kotlin.Pair

object PairIntegerAndNonBlankFilter : io.reactivex.rxjava3.functions.Predicate<String>, io.reactivex.rxjava3.functions.Function<Pair<*, *>, Int> {
    override fun apply(item: Pair<*, *>): Int = item.second as Int

    override fun test(item: String): Boolean = item.isNotBlank()
}
