package app.catalogue.storefilter

import app.binding2.showErrorForViewModel
import app.catalogue.ErrorData

/**
 * Shows the filter view model's errors in the dialog's snackbar; its action runs the view model's
 * failure action.
 */
class ViewModelEventHandler(private val dialog: StoreListFilterDialog) :
    io.reactivex.rxjava3.functions.Consumer<ErrorData> {
    override fun accept(error: ErrorData) {
        dialog.showErrorForViewModel(error, dialog.binding.root, dialog.viewModel, dialog.inputHandler)
    }
}
