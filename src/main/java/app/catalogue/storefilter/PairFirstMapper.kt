package app.catalogue.storefilter

object PairFirstMapper : io.reactivex.rxjava3.functions.Function<Pair<*, *>, Any> {
    /**
     * Keeps a pair's first value; a null first fails the stream.
     */
    override fun apply(pair: Pair<*, *>): Any = pair.first!!
}
