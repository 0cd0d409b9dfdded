/*
 * Cleans up after an error snackbar. On any dismissal it detaches the network observer from its
 * lifecycle and clears its disposables. It runs dismissAction unless another snackbar replaced
 * this one.
 */
package app.binding2

import androidx.lifecycle.Lifecycle
import com.google.android.material.snackbar.Snackbar

internal class SnackbarCallback(
    private val observer: NetworkStateObserver,
    private val lifecycle: Lifecycle,
    private val dismissAction: () -> Unit,
) : Snackbar.Callback() {
    override fun onDismissed(snackbar: Snackbar?, event: Int) {
        this.also {
            lifecycle.removeObserver(
                observer
            )
        }
        observer.disposables.clear()
        if (event != DISMISS_EVENT_CONSECUTIVE) {
            dismissAction()
        }
    }
}
