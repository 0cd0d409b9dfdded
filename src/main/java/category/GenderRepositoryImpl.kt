/*
 * Gender use case on top of the CMS repository. observeGenders passes the repository's gender
 * selection to BaseUseCase.execute. It then takes the repository's category stream, keeps only the
 * pairs keyed by that gender and emits each pair's second value. Schedulers and the network
 * observer go straight to BaseUseCase.
 */
package category

import category2.CategoryBusinessModel
import app.cms.CmsRepository
import app.config.NetworkStateObserver
import app.catalogue.item.HomeBusinessModelMap
import io.reactivex.rxjava3.core.Observable
import app.model.MemberBannerBusinessModel
import app.model.PdpCmsBusinessModel
import app.model.TickerBusinessModel
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import io.reactivex.rxjava3.core.Scheduler
import app.catalogue.BaseUseCase

class GenderRepositoryImpl
constructor(
        subscribeOnScheduler: Scheduler, observeOnScheduler: Scheduler, networkStateObserver: NetworkStateObserver,
        private val cmsDataManager: CmsRepository<HomeBusinessModelMap, TickerBusinessModel,
                CategoryBusinessModel, MemberBannerBusinessModel,
                PdpCmsBusinessModel>
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), GenderProvider {

    override fun observeGenders(gender: String): Observable<CategoryBusinessModel> {
        // The selection is handed to execute before the category stream is obtained.
        execute(cmsDataManager.selectGender(gender))
        val holdSingle = cmsDataManager.observeCategory(gender)
        // Drops pairs whose first element does not equal gender. An item that is not a Pair fails
        // the stream with a ClassCastException.
        val data = ObservableFilter(holdSingle, PairKeyPredicate<Any>(gender))
        // Keeps only the pair's second element.
        return ObservableMap(data) { it.second }
    }
}
