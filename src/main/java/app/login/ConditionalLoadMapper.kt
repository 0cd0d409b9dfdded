/*
 * Maps a remote config model to a follow-up stream, chosen by its store review version.
 */
package app.login

import app.remoteconfig2.RemoteConfigBusinessModel
import yq.Function

class ConditionalLoadMapper(
    val viewModel: LoginUseCaseImpl
) : Function<RemoteConfigBusinessModel, Any> {
    override fun apply(t: RemoteConfigBusinessModel): Any {
        // Only loads when the configured version is below 63
        return if (63 > t.storeReviewEnableAppVersion) {
            viewModel.commonPreferencesDataManager.clearLocalData()
                .map(SessionExpiryFilter)
        } else {
            wq.p_2.f(false)
        }
    }
}
