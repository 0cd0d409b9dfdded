package app.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import io.reactivex.rxjava3.core.Observable
import location.SearchRepository

/**
 * The device's location, from its location service. Without the permission or a known position it
 * emits nothing, so a caller's timeout decides.
 */
class LocationDataManager(private val context: Context) : SearchRepository {

    override fun observeLocation(): Observable<Pair<Double, Double>> = Observable.defer {
        val granted = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = if (granted) manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time } else null
        if (location == null) Observable.never() else Observable.just(Pair(location.latitude, location.longitude))
    }
}
