/*
 * Each remote config that arrives pushes its isCategoryMenuEnabled flag into the view model's
 * loadingSubject.
 */
package category

import kotlin.jvm.internal.Lambda
import app.remoteconfig2.RemoteConfigBusinessModel

class ContentAvailableHandler(private val viewModel: GenderViewModel) : Lambda<Unit>(1), (RemoteConfigBusinessModel) -> Unit {
    override fun invoke(config: RemoteConfigBusinessModel) {
        viewModel.loadingSubject.onNext(config.isCategoryMenuEnabled)
    }
}
