/*
 * Logs a notification-setting load error and shows the fragment's error dialog for it.
 */
package app.settings

import app.catalogue.ErrorData
import timber.log.Timber

internal class NetworkErrorHandler(private val fragment: NotificationSettingFragment) : (Any?) -> Unit {

    override operator fun invoke(value: Any?) {
        val error = value as ErrorData
        Timber.d("networkError : $error")

        // Passing no code means the dialog's OK button does not toggle any selection.
        fragment.createErrorDialog(error, null)?.show()
    }
}
