package recommendation

object ErrorLogger : yq.e_2<Throwable> {
    /**
     * Only logs the throwable with a fixed prefix and its message. Nothing is rethrown here.
     */
    override fun accept(pT: Throwable) {
        vt.a_2.a.i(pT, "fetchProductListByRecommendation error: ${pT.message}")
    }
}
