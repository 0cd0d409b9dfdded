package location

import io.reactivex.rxjava3.core.Observable

/**
 * The location data source (app.location.LocationDataManager reads the device's).
 */
interface SearchRepository {
    /**
     * The device's location as latitude and longitude. Without a location source nothing is emitted
     * and the stream completes at once.
     */
    fun observeLocation(): Observable<Pair<Double, Double>> = Observable.empty()
}
