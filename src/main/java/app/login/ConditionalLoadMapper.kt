package app.login

import app.remoteconfig2.RemoteConfigBusinessModel
import io.reactivex.rxjava3.functions.Function

class ConditionalLoadMapper(
    val viewModel: LoginUseCaseImpl
) : Function<RemoteConfigBusinessModel, io.reactivex.rxjava3.core.Single<Boolean>> {
    override fun apply(t: RemoteConfigBusinessModel): io.reactivex.rxjava3.core.Single<Boolean> {
        // Only loads when the configured version is below 63
        return if (63 > t.storeReviewEnableAppVersion) {
            viewModel.commonPreferencesDataManager.clearLocalData()
                .map(SessionExpiryFilter.expiryCheck)
        } else {
            // At version 63 or above, local data is left alone and io.reactivex.rxjava3.core.Single.just(false) is returned.
            io.reactivex.rxjava3.core.Single.just(false)
        }
    }
}
