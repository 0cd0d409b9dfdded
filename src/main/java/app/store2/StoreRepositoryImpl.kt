package app.store2

import androidx.activity.ActivityHelpers
import com.quamenix.data.store.entity.Store
import com.quamenix.data.store.entity.StoreAreaResult
import app.device.data.SessionStateSource
import helpers.StringBuilderHelper
import app.data.mapping.Converter
import app.data.mapping.retryOnUnauthorizedMaybe
import app.data.mapping.retryOnUnauthorizedSingle
import rxcompletable.ObservableResult
import rxobservable.FavoriteStoreApi
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import rxsingle.MaybeDoOnSuccess
import rxsingle.MaybeOnErrorResumeNext
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Store repository implementation.
 *
 * @param remote Remote data source
 * @param local StoreLocalDataSource
 * @param storeAreaMapper Mapper for StoreAreaResult
 * @param storeDetailMapper Mapper for Store
 * @param devicesDataManager SessionStateSource
 */
@Suppress("UNCHECKED_CAST")
class StoreRepositoryImpl<StoreAreaT, StoreT>(
    val remote: StoreRepository2,
    val local: StoreLocalDataSource,
    val storeAreaMapper: Converter<StoreAreaT, StoreAreaResult>,
    val storeDetailMapper: Converter<StoreT, Store>,
    val devicesDataManager: SessionStateSource
) : StoreRepository<StoreAreaT, StoreT> {

    /**
     * StoreAreaT subject for Rx data subscription.
     */
    val storeAreaSubject: BehaviorSubject<StoreAreaT> = BehaviorSubject.create()

    /**
     * Any subject for Rx data subscription.
     */
    private val subject: PublishSubject<Any> = PublishSubject.create()

    override fun loadStoreFromLocal(g1ImsStoreId6: String): Maybe<*> {
        // A non-numeric id falls back to 0.
        var id = 0L
        // toLong also throws when the id exceeds the Long range. For example, "123" reads cache
        // 123, while "abc" and an overlong number both read cache 0.
        runCatching { id = g1ImsStoreId6.toLong() }
        val storeCache = local.getStoreCache(id)
        // Each cached Store is converted to StoreT by storeDetailMapper. The cast only erases the
        // type parameters the helper classes take.
        val mapped = FavoriteStoreApi(storeCache, StoreIdMapper(this as StoreRepositoryImpl<Any, Any>))
        return Maybe(mapped)
    }

    override fun getStoreAreas(forceRefresh: Boolean): ObservableResult {
        val areas = remote.fetchAreas()
        // On success, the fetched areas are pushed to storeAreaSubject, and the value is then
        // dropped, so callers see only completion or error.
        val completable = StringBuilderHelper.ignoreElement(
            MaybeDoOnSuccess(areas, StoreAreaCacher(this as StoreRepositoryImpl<Any, Any>)),
            "ignoreElement(...)"
        )
        // The supplier rebuilds this same request for the unauthorized retry helper. forceRefresh
        // is passed both to the supplier and to the helper.
        return completable.retryOnUnauthorizedSingle(
            devicesDataManager = devicesDataManager,
            forceRefresh = forceRefresh,
            supplier = StoreAreasSupplier(this as StoreRepositoryImpl<Any, Any>, forceRefresh)
        )
    }

    override fun getStoreSummary(g1ImsStoreId6: String, forceRefresh: Boolean, useCache: Boolean): MaybeOnErrorResumeNext<*> {
        val detail = remote.fetchStoreDetail(g1ImsStoreId6, forceRefresh)
        val summary = SingleMap(detail, StoreSummaryMapper)
        // The helper's forceRefresh receives useCache, while this method's forceRefresh only
        // reaches the fetch and the supplier.
        return summary.retryOnUnauthorizedMaybe(
            devicesDataManager = devicesDataManager,
            forceRefresh = useCache,
            supplier = StoreSummarySupplier(this as StoreRepositoryImpl<Any, Any>, g1ImsStoreId6, forceRefresh, useCache)
        )
    }

    override fun observeStoreAreas(): Observable<*> {
        // Callers observe storeAreaSubject, which StoreAreaCacher fills after getStoreAreas
        // succeeds.
        return ActivityHelpers.hide(storeAreaSubject, storeAreaSubject, "hide(...)")
    }

    override fun getStoreDetail(g1ImsStoreId6: String, forceRefresh: Boolean, useCache: Boolean): ObservableResult {
        val detail = remote.fetchStoreDetail(g1ImsStoreId6, forceRefresh)
        // Every returned store is saved locally on success. The caller sees only completion or
        // error.
        val completable = StringBuilderHelper.ignoreElement(
            MaybeDoOnSuccess(detail, StoreDetailCacher(this as StoreRepositoryImpl<Any, Any>)),
            "ignoreElement(...)"
        )
        // As in getStoreSummary, useCache is the helper's forceRefresh, and the supplier repeats
        // the request with all three arguments.
        return completable.retryOnUnauthorizedSingle(
            devicesDataManager = devicesDataManager,
            forceRefresh = useCache,
            supplier = StoreDetailSupplier(this as StoreRepositoryImpl<Any, Any>, g1ImsStoreId6, forceRefresh, useCache)
        )
    }
}
