package app.navigation

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Loads return Completable and observers return Observable; the type parameter is the mapped CMS model.
 */
interface NavigationRepository<CMS_ER_BUSINESS_MODEL : Any> {

    fun observeLoading(): Observable<Boolean>

    fun loadPlp(plpPath: String): Completable

    /**
     * In RemoteNavigationRepository, pass the same plpPath given to loadPlp, since it is the cache
     * key.
     */
    fun observePlp(plpPath: String): Observable<CMS_ER_BUSINESS_MODEL>

    fun observeNavigation(): Observable<CMS_ER_BUSINESS_MODEL>

    fun loadNavigation(): Completable
}
