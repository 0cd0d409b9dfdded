package app.search3

/**
 * A failed feature lookup publishes false, so the combination waiting on the feature subject
 * still runs.
 */
class FeatureErrorHandler(val viewModel: ProductListViewModel2) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        viewModel.featureSubject.onNext(false)
    }
}
