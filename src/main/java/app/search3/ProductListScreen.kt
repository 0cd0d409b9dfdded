package app.search3

import em.GenderEntity
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Adds item lookup by position and a result stream to AppService.
 */
interface ProductListScreen : AppService {
    fun getItemAt(position: Int): Single<Int>
    fun observeResults(): Observable<*>

    /** The genders of the product taxonomy, in display order. */
    fun observeGenders(): Observable<List<GenderEntity>>
}
