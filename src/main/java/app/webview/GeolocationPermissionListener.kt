package app.webview

import android.webkit.GeolocationPermissions
import app.binding2.isInternetReachable
import app.permission.PermissionFragment

internal class GeolocationPermissionListener(
        private val callback: GeolocationPermissions.Callback,
        private val origin: String,
        private val fragment: WebViewFragment
) : PermissionFragment.DismissListener {
    override fun onAccepted() {}
    override fun onRejected() {}
    /**
     * The origin is answered only on dismiss; retain is false, so the decision is not kept for
     * later requests.
     */
    override fun onDismiss() {
        val isLocationOn = fragment.isInternetReachable()
        callback.invoke(origin, isLocationOn, false)
    }
}
