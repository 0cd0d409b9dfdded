package app.data.mapping

/**
 * Маппинг полученного значения в [wq.d_2], который возвращает переданная [supplier].
 */
class SingleSupplierMapper(private val supplier: () -> wq.b_2) : yq.j_2<String, wq.d_2> {

    /**
     * The incoming string is ignored; each call returns whatever supplier builds at that moment.
     */
    override fun apply(t: String): wq.d_2 {
        return supplier()
    }

}
