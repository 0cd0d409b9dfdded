/*
 * Dismiss listener that opens the system location settings screen when accepted; rejection and
 * dismissal do nothing.
 */
package app.storelist

import android.content.Intent
import app.permission.PermissionFragment.DismissListener

class LocationSettingsListener(val fragment: StoreListFragment) : DismissListener {
    override fun onAccepted() {
        fragment.startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
    }

    override fun onRejected() {
    }

    override fun onDismiss() {
    }
}
