package app.data.mapping

/**
 * Маппинг полученного значения в [io.reactivex.rxjava3.core.CompletableSource], который возвращает переданная [supplier].
 */
class SingleSupplierMapper(private val supplier: () -> io.reactivex.rxjava3.core.Completable) : io.reactivex.rxjava3.functions.Function<String, io.reactivex.rxjava3.core.CompletableSource> {

    /**
     * The incoming string is ignored; each call returns whatever supplier builds at that moment.
     */
    override fun apply(t: String): io.reactivex.rxjava3.core.CompletableSource {
        return supplier()
    }

}
