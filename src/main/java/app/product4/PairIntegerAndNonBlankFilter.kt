package app.product4

import kotlin.Pair

object PairIntegerAndNonBlankFilter : yq.k_2<String>, yq.j_2<Pair<*, *>, Int> {
    /**
     * Unchecked cast: throws ClassCastException unless second is a non-null Int.
     */
    override fun apply(item: Pair<*, *>): Int = item.second as Int

    override fun test(item: String): Boolean = item.isNotBlank()
}
