/*
 * Loads a CMS page through CmsPageRemote, converts each non-null result to the business model and
 * pushes it into a PublishSubject. Only callers already subscribed through observeResults when a
 * fetch succeeds receive that result.
 */
package app.cms

import com.quamenix.data.cms.entity.CmsInfoResultSpa
import com.quamenix.data.common.entity.SPAResponseT
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import app.data.mapping.Converter

class CmsInfoRepository<BUSINESS_MODEL : Any>(
    val remote: CmsPageRemote,
    val mapper: Converter<BUSINESS_MODEL, CmsInfoResultSpa>
) : CmsDataSource<BUSINESS_MODEL> {

    val subject: io.reactivex.rxjava3.subjects.PublishSubject<BUSINESS_MODEL> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    override fun observeResults(): io.reactivex.rxjava3.core.Observable<BUSINESS_MODEL> = subject.hide()

    /**
     * A null result emits nothing, yet the Completable still completes. A load or convert error
     * fails the returned Completable and never reaches the subject.
     */
    override fun fetchCmsInfo(path: String, isNative: Boolean): io.reactivex.rxjava3.core.Completable =
        SingleDoOnSuccess(
            remote.loadCmsInfo(path),
            io.reactivex.rxjava3.functions.Consumer<SPAResponseT<CmsInfoResultSpa>> { response ->
                response.result?.let { result ->
                    subject.onNext(mapper.convert(result))
                }
            }
        ).ignoreElement()
}
