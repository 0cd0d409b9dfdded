package app.search3

/**
 * Publishes the remote feature switch to the feature subject of the product list view model.
 */
class FeatureResultHandler(val viewModel: ProductListViewModel2) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        viewModel.featureSubject.onNext(it)
    }
}
