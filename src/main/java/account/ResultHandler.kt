/*
 * Passes each ErrorData to showErrorForViewModel along with the fragment's view, view model and
 * network state observer. requireView throws if the fragment has no view.
 */
package account

import app.binding2.showErrorForViewModel
import app.catalogue.ErrorData
import kotlin.jvm.internal.Lambda

class ResultHandler(val fragment: AccountSettingFragment) : Lambda<Unit>(1), Function1<ErrorData, Unit> {
    override fun invoke(it: ErrorData) {
        fragment.showErrorForViewModel(
            it, fragment.requireView(), fragment.viewModel, fragment.networkStateObserver
        )
    }
}
