/*
 * A no-argument callback that runs runFailureAction on its view model.
 */
package app.binding2

import app.viewmodel.BaseViewModel

internal class ViewModelAction(
    private val viewModel: BaseViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.runFailureAction()
    }
}
