package app.data.mapping

/**
 * Маппинг полученного значения в [io.reactivex.rxjava3.core.SingleSource], который возвращает переданная [supplier].
 */
class MaybeSupplierMapper<T : Any>(private val supplier: () -> io.reactivex.rxjava3.core.Single<T>) : io.reactivex.rxjava3.functions.Function<String, io.reactivex.rxjava3.core.SingleSource<T>> {

    /**
     * The incoming string is ignored; each call returns whatever supplier builds at that moment.
     */
    override fun apply(t: String): io.reactivex.rxjava3.core.SingleSource<T> {
        return supplier()
    }

}
