package app.search3

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Adds item lookup by position and a result stream to AppService.
 */
interface ProductListScreen : AppService {
    fun getItemAt(position: Int): Single<*>
    fun observeResults(): Observable<*>
}
