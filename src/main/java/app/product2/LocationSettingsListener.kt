/*
 * Starts the system location settings screen from the given ProductDetailFragment with request
 * code 101 when the permission prompt is accepted; rejecting or dismissing it does nothing.
 */
package app.product2

import android.content.Intent
import android.provider.Settings
import app.permission.PermissionFragment

class LocationSettingsListener(private val fragment: ProductDetailFragment) : PermissionFragment.DismissListener {
    override fun onAccepted() {
        fragment.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 101, null)
    }

    override fun onRejected() = Unit

    override fun onDismiss() = Unit
}
