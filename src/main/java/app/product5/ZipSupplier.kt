package app.product5

class ZipSupplier(
    private val vm: ProductDetailViewModel,
    private val request: ProductViewModel.RecommendationRequest): yq.l_2<Any> {
  /**
   * Both fetches are called afresh on every get, then paired and mapped into a recommendation
   * request.
   */
  override fun get(): Any {
    val deviceResponse = vm.devicesDataManager.fetchDeviceResponse()
    val accountPreference = vm.accountPreferencesDataManager.fetchAccountPreference()
    // Both results are paired before the recommendation request is built from them.
    val zipped = wq.p_2.m(deviceResponse, accountPreference) { t, u -> Pair(t, u) }
    // ProductRequestMapper receives the pair, and RecommendationErrorLogger.instance is attached
    // to the result.
    return ir.i_2(zipped, ProductRequestMapper(vm, request)).g(RecommendationErrorLogger.instance)
  }
}
