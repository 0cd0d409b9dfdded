/*
 * Implements NavigationRepository over a CmsPageRemote instead of the CmsItemsRemote that the
 * remote repository uses, and keeps the same non-null bound on the model type.
 */
package app.navigation

import app.cms.CmsPageRemote
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class StubNavigationRepository<CMS_ER_BUSINESS_MODEL : Any>(cmsRemoteV2: CmsPageRemote) : NavigationRepository<CMS_ER_BUSINESS_MODEL> {
    override fun observeLoading(): Observable<Boolean> {
        TODO("Not yet implemented")
    }

    override fun loadPlp(plpPath: String): Completable {
        TODO("Not yet implemented")
    }

    override fun observePlp(plpPath: String): Observable<CMS_ER_BUSINESS_MODEL> {
        TODO("Not yet implemented")
    }

    override fun observeNavigation(): Observable<CMS_ER_BUSINESS_MODEL> {
        TODO("Not yet implemented")
    }

    override fun loadNavigation(): Completable {
        TODO("Not yet implemented")
    }

}
