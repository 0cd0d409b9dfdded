package app.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import io.reactivex.rxjava3.core.Observable
import location.SearchRepository

/**
 * The device's location, from its location service. Without the permission or a known position it
 * emits nothing, so a caller's timeout decides.
 */
class LocationDataManager(private val context: Context) : SearchRepository {

    override fun observeLocation(): Observable<Pair<Double, Double>> = Observable.defer {
        val location = lastLocation()
        if (location == null) Observable.never() else Observable.just(Pair(location.latitude, location.longitude))
    }

    /** The newest last known position of the enabled providers; null without the permission or a position. */
    fun lastLocation(): Location? {
        val granted = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return if (granted) {
            try {
                manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            } catch (e: SecurityException) {
                null
            }
        } else null
    }
}
