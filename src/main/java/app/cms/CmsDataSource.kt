/*
 * Fetches CMS content by path and publishes each mapped result through a separate observable
 * stream.
 */
package app.cms

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface CmsDataSource<BUSINESS_MODEL : Any> {
    fun observeResults() : Observable<BUSINESS_MODEL>

    fun fetchCmsInfo(path: String, retry : Boolean) : Completable
}
