package location

import io.reactivex.rxjava3.core.Observable

/**
 * The location data source the search use case is given; the use case calls nothing on it yet.
 */
interface SearchRepository {
    /**
     * The device's location as latitude and longitude. No location source is built yet, so nothing
     * is emitted and the stream completes at once.
     */
    fun observeLocation(): Observable<Pair<Double, Double>> = Observable.empty()
}
