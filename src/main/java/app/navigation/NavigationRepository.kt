package app.navigation

import wq.b_2
import wq.j_2

/**
 * Loads return b_2 and observers return j_2; the type parameter is the mapped CMS model.
 */
interface NavigationRepository<CMS_ER_BUSINESS_MODEL : Any> {

    fun observeLoading(): j_2<Boolean>

    fun loadPlp(plpPath: String): b_2

    /**
     * In RemoteNavigationRepository, pass the same plpPath given to loadPlp, since it is the cache
     * key.
     */
    fun observePlp(plpPath: String): j_2<CMS_ER_BUSINESS_MODEL>

    fun observeNavigation(): j_2<CMS_ER_BUSINESS_MODEL>

    fun loadNavigation(): b_2
}
