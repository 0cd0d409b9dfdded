/*
 * Fetches CMS content for a path through the v1 API, converts it, and pushes the result into a
 * publish subject. The retry flag and a refetch are handed to retryOnUnauthorizedSingle for
 * unauthorized responses.
 */
package app.cms

import app.data.mapping.Converter
import app.common.handleResponseMaybe
import app.common.retryOnUnauthorizedSingle
import app.device.data.SessionStateSource
import com.quamenix.data.cms.entity.CmsInfo
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

class PathCmsDataSource<BUSINESS_MODEL>(
    private val remoteV1: CmsInfoRemote,
    private val mapper: Converter<BUSINESS_MODEL, CmsInfo>,
    private val devicesDataManager: SessionStateSource
) : CmsDataSource<BUSINESS_MODEL> {
    /**
     * Keeps no value, so observeResults must be subscribed before the fetch succeeds to receive
     * the result.
     */
    private val resultSubject = PublishSubject.create<BUSINESS_MODEL>()

    override fun observeResults(): Observable<BUSINESS_MODEL> = resultSubject.hide()

    /**
     * The refetch passes false, so it is built with retry turned off.
     */
    override fun fetchCmsInfo(path: String, retry : Boolean): Completable = remoteV1.api.getCmsInfo(remoteV1.apiParameter.region, remoteV1.apiParameter.locale, remoteV1.apiParameter.getRegionCode(false), path)
        .handleResponseMaybe(remoteV1.handler)
        .doOnSuccess { resultSubject.onNext(mapper.convert(it)) }
        .ignoreElement()
        .retryOnUnauthorizedSingle(devicesDataManager , retry) {
            // The retry runs a fresh fetch with the same path and no further retry.
            fetchCmsInfo(path , false)
        }
}
