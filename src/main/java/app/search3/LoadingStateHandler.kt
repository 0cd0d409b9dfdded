package app.search3


/**
 * Publishes the given flag to the feature subject of the product list view model.
 */
class LoadingStateHandler(val viewModel: ProductListViewModel2) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        // Forwards the flag unchanged; both true and false are published.
        viewModel.featureSubject.onNext(it)
    }
}
