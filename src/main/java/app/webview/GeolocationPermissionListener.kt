package app.webview

import android.content.Context
import android.location.LocationManager
import android.webkit.GeolocationPermissions
import app.permission.PermissionFragment

/**
 * Answers a web page's geolocation request only when the permission dialog is dismissed. Accept
 * and reject do nothing.
 */
internal class GeolocationPermissionListener(
        private val callback: GeolocationPermissions.Callback,
        private val origin: String,
        private val fragment: WebViewFragment
) : PermissionFragment.DismissListener {
    override fun onAccepted() {}
    override fun onRejected() {}
    override fun onDismiss() {
        val locationManager = fragment.context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        // Grants origin only if the GPS or network provider is enabled; a missing context or
        // LocationManager counts as off. Passing false for retain means the answer is not
        // remembered.
        val isLocationOn = locationManager != null &&
                (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
        callback.invoke(origin, isLocationOn, false)
    }
}
