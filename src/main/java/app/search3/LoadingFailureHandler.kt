package app.search3


/**
 * Error handler for the product list view model.
 *
 * Publishes false to the feature subject.
 */
class LoadingFailureHandler(val viewModel: ProductListViewModel2) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        // Any failure publishes false, and the error itself is dropped.
        viewModel.featureSubject.onNext(false)
    }
}
