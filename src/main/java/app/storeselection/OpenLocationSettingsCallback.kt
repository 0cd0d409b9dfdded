/*
 * Handles the permission dialog's answers: accepting opens the system location settings from the
 * store selection fragment, while rejecting or dismissing does nothing.
 */
package app.storeselection

import android.content.Intent
import android.provider.Settings
import app.permission.PermissionFragment.DismissListener

class OpenLocationSettingsCallback(
    private val fragment: StoreSelectionFragment
) : DismissListener {
    override fun onAccepted() {
        fragment.startActivity(
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        )
    }

    override fun onRejected() {
    }

    override fun onDismiss() {
    }
}
