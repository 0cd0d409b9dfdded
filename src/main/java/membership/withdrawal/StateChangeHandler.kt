/*
 * Passes each ErrorData, with the fragment's root view, view model and network observer, to
 * showErrorForViewModel; it reads binding, so it needs a live view.
 */
package membership.withdrawal

import app.binding2.showErrorForViewModel
import app.catalogue.ErrorData

internal class StateChangeHandler(private val fragment: WithdrawalFragment) : Function1<ErrorData, Unit> {

    override fun invoke(errorData: ErrorData) {
        fragment.showErrorForViewModel(
            errorData,
            fragment.binding.root,
            fragment.viewModel,
            fragment.networkStateObserver
        )
    }
}
