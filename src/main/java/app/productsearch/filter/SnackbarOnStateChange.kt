/*
 * Shows an ErrorData in the sheet's snackbarView, swapping in the no-internet text for OFFLINE
 * failures and otherwise keeping the given message.
 */
package app.productsearch.filter

import app.binding2.showErrorForViewModel
import app.catalogue.ErrorData
import app.catalogue.Failure
import com.dorritor.my.catalogue.R

internal class SnackbarOnStateChange(
    private val fragment: FilterBottomSheet,
) : (ErrorData) -> Unit {
    override fun invoke(it: ErrorData) {
        // copy leaves the received ErrorData unchanged.
        val errorData = it.copy(errorMessageRes =
        if (it.errorType == Failure.FailureType.OFFLINE) {
            R.string.text_no_internet_connection
        } else {
            it.errorMessageRes
        }
        )
        fragment.showErrorForViewModel(
            errorData,
            fragment.binding.snackbarView,
            fragment.searchFilterViewModel,
            fragment.networkStateObserver,
        )
    }
}
