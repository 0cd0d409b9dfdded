/*
 * Retry callback that, when invoked, calls the given view model's runFailureAction.
 */
package app.binding2

import app.barcode.BarcodeScanViewModel
import app.viewmodel.BaseViewModel

class RetryAction(
    presenter: BarcodeScanViewModel
) : () -> Unit {

    private val presenter: BaseViewModel = presenter

    override fun invoke() {
        presenter.runFailureAction()
    }
}
