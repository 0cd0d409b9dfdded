package app.catalogue.storefilter

object PairFirstMapper : yq.j_2<Pair<*, *>, Any?> {
    /**
     * Keeps a pair's first value; a null first stays null.
     */
    override fun apply(pair: Pair<*, *>): Any? = pair.first
}
