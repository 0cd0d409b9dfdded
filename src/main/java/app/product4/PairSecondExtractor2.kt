package app.product4

import app.functions.Function

object PairSecondExtractor2 : Function<Pair<*, *>, Any?> {
    /**
     * Returns the second element untyped; a null second yields null.
     */
    override fun apply(t: Pair<*, *>): Any? = t.second
}
