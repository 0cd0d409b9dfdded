package category

import functional.LambdaBase
import app.remoteconfig2.RemoteConfigBusinessModel

class ContentAvailableHandler(private val viewModel: GenderViewModel) : LambdaBase<Unit>(1), (RemoteConfigBusinessModel) -> Unit {
    override fun invoke(config: RemoteConfigBusinessModel) {
        // Loading mirrors isCategoryMenuEnabled.
        viewModel.loadingSubject.onNext(config.isCategoryMenuEnabled)
    }
}
