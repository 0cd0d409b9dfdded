/*
 * Logs the error from each error pair and shows the fragment's dialog for it, passing the pair's
 * optional number along; if no dialog is created, nothing is shown.
 */
package app.settings

import app.catalogue.ErrorData
import timber.log.Timber

class NetworkErrorDialogAction(private val fragment: NotificationSettingFragment) :
    (Pair<ErrorData, Int?>) -> Unit {
    override fun invoke(it: Pair<ErrorData, Int?>) {
        Timber.d("networkError : ${it.first}")
        fragment.createErrorDialog(it.first, it.second)?.show()
    }
}
