package app.webview

import android.content.Intent
import android.provider.Settings
import app.permission.PermissionFragment

/**
 * On accept, opens the system location source settings through the fragment with request code 1.
 * Reject and dismiss do nothing.
 */
internal class LocationSettingsListener(private val fragment: WebViewFragment) : PermissionFragment.DismissListener {
    override fun onAccepted() {
        val intentLocation = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        fragment.startActivityForResult(intentLocation, 1)
    }
    override fun onRejected() {}
    override fun onDismiss() {}
}
