package search.suggest

import app.catalogue.Failure

// Enables the filter again; on failure this same action is offered as the retry.
internal class RetryRefreshAction(
    val viewModel: SearchViewModel
) : Function0<Unit> {
    /**
     * Errors are handled by executeUseCaseWithResolution rather than thrown from invoke.
     */
    override fun invoke() {
        viewModel.executeUseCaseWithResolution(
            viewModel.productDataManager.setFilterEnabled(true, true),
            Failure.ResolutionType.RETRY,
            RetryRefreshAction(viewModel)
        )
    }
}
