package category

import functional.LambdaBase

class GenderErrorHandler(private val viewModel: GenderViewModel) : LambdaBase<Unit>(1), (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Any error clears loading, and the throwable is not inspected.
        viewModel.loadingSubject.onNext(false)
    }
}
