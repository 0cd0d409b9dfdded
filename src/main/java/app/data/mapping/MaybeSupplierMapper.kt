package app.data.mapping

/**
 * Маппинг полученного значения в [wq.t_2], который возвращает переданная [supplier].
 */
class MaybeSupplierMapper<T>(private val supplier: () -> wq.p_2<T>) : yq.j_2<String, wq.t_2<T>> {

    /**
     * The incoming string is ignored; each call returns whatever supplier builds at that moment.
     */
    override fun apply(t: String): wq.t_2<T> {
        return supplier()
    }

}
