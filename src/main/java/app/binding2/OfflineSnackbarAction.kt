/*
 * Snackbar action that, for offline errors only, runs the offline handler and then dismisses the
 * snackbar; any other error type does nothing.
 */
package app.binding2

import app.catalogue.ErrorData
import app.catalogue.Failure
import com.google.android.material.snackbar.Snackbar

class OfflineSnackbarAction constructor(
        private val model: ErrorData,
        private val onOffline: () -> Unit,
        private val snackbar: Snackbar
) : () -> Unit {

    override fun invoke() {
        if (model.errorType == Failure.FailureType.OFFLINE) {
            onOffline()
            snackbar.dismiss()
        }
    }
}
