package app.product5

class ZipSupplier(
    private val vm: ProductDetailViewModel,
    private val request: ProductViewModel.RecommendationRequest): io.reactivex.rxjava3.functions.Supplier<Any> {
  /**
   * Both fetches are called afresh on every get, then paired and mapped into a recommendation
   * request.
   */
  override fun get(): Any {
    val deviceResponse = vm.devicesDataManager.fetchDeviceResponse()
    val accountPreference = vm.accountPreferencesDataManager.fetchAccountPreference()
    // Both results are paired before the recommendation request is built from them.
    val zipped = io.reactivex.rxjava3.core.Single.zip(deviceResponse, accountPreference) { t, u -> Pair(t, u) }
    // ProductRequestMapper receives the pair, and RecommendationErrorLogger.instance is attached
    // to the result.
    return io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable(zipped, ProductRequestMapper(vm, request)).g(RecommendationErrorLogger.instance)
  }
}
