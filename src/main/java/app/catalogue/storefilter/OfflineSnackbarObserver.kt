/*
 * An RxJava consumer of ErrorData that acts only on offline errors and ignores every other type.
 * For those, it swaps in the no-connection message and passes it to showErrorForViewModel with the
 * dialog's snackbar view, view model and inputHandler.
 */
package app.catalogue.storefilter

import com.dorritor.my.catalogue.R
import app.catalogue.ErrorData
import app.catalogue.Failure
import app.binding2.showErrorForViewModel

class OfflineSnackbarObserver<T>(private val fragment: StoreListFilterDialog) :
    io.reactivex.rxjava3.functions.Consumer<ErrorData> {
    override fun accept(errorData: ErrorData) {
        if (errorData.errorType != Failure.FailureType.OFFLINE) {
            return
        }
        val newErrorData = errorData.withErrorMessageRes(R.string.text_no_internet_connection)
        with(fragment) {
            showErrorForViewModel(
                newErrorData,
                binding.snackbarView,
                viewModel,
                inputHandler
            )
        }
    }
}
