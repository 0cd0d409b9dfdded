/*
 * Combines a remote source, a local store source and a session source into one repository. Area
 * and detail requests are remote Singles; a success callback pushes mapped areas into
 * storeAreaSubject or saves stores locally, and the value is then dropped so callers get a
 * Completable. Each request is wrapped in the unauthorized retry with a supplier that repeats the
 * same call on this repository. Area data reaches callers only through observeStoreAreas.
 */
package app.store2

import io.reactivex.rxjava3.core.Completable
import com.quamenix.data.store.entity.Store
import com.quamenix.data.store.entity.StoreAreaResult
import app.device.data.SessionStateSource
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import app.data.mapping.Converter
import app.data.mapping.retryOnUnauthorizedMaybe
import app.data.mapping.retryOnUnauthorizedSingle
import io.reactivex.rxjava3.core.Completable as ObservableResult
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.core.Single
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

    /**
     * Maps each cached Store through StoreIdMapper and keeps only the first, so a cache source
     * that completes without a store yields an empty Maybe.
     */
    override fun loadStoreFromLocal(g1ImsStoreId6: String): Maybe<StoreT & Any> {
        // A non-numeric id falls back to 0.
        var id = 0L
        // runCatching swallows the parse failure, so an id such as "12a" leaves id at 0.
        runCatching { id = g1ImsStoreId6.toLong() }
        val storeCache = local.getStoreCache(id)
        // The helper classes take StoreRepositoryImpl<Any, Any>; type arguments are erased at
        // runtime, so this cast checks nothing.
        val mapped = ObservableMap(storeCache, StoreIdMapper(this as StoreRepositoryImpl<Any, Any>))
        return mapped.firstElement() as Maybe<StoreT & Any>
    }

    /**
     * forceRefresh is not passed to fetchAreas; it reaches only the retry helper and the supplier.
     */
    override fun getStoreAreas(forceRefresh: Boolean): ObservableResult {
        val areas = remote.fetchAreas()
        // The cacher runs before downstream sees success, so storeAreaSubject already holds the
        // new areas when the Completable completes.
        val completable = SingleDoOnSuccess(areas, StoreAreaCacher(this as StoreRepositoryImpl<Any, Any>))
            .ignoreElement()
        return completable.retryOnUnauthorizedSingle(
            devicesDataManager = devicesDataManager,
            forceRefresh = forceRefresh,
            supplier = StoreAreasSupplier(this as StoreRepositoryImpl<Any, Any>, forceRefresh)
        )
    }

    /**
     * Nothing is cached here: the detail becomes a summary string emitted through a Maybe. The
     * retry helper gets useCache as its forceRefresh, while forceRefresh goes to the fetch and the
     * supplier.
     */
    override fun getStoreSummary(g1ImsStoreId6: String, forceRefresh: Boolean, useCache: Boolean): Maybe<*> {
        val detail = remote.fetchStoreDetail(g1ImsStoreId6, forceRefresh)
        val summary = SingleMap(detail, StoreSummaryMapper)
        return summary.retryOnUnauthorizedMaybe(
            devicesDataManager = devicesDataManager,
            forceRefresh = useCache,
            supplier = StoreSummarySupplier(this as StoreRepositoryImpl<Any, Any>, g1ImsStoreId6, forceRefresh, useCache)
        ).toMaybe()
    }

    /**
     * hide() stops callers from casting back and calling onNext; the BehaviorSubject replays the
     * latest areas to each new subscriber and has none before the first successful getStoreAreas.
     */
    override fun observeStoreAreas(): Observable<*> {
        return storeAreaSubject.hide()
    }

    /**
     * useCache again goes to the retry helper's forceRefresh.
     */
    override fun getStoreDetail(g1ImsStoreId6: String, forceRefresh: Boolean, useCache: Boolean): ObservableResult {
        val detail = remote.fetchStoreDetail(g1ImsStoreId6, forceRefresh)
        val completable = SingleDoOnSuccess(detail, StoreDetailCacher(this as StoreRepositoryImpl<Any, Any>))
            .ignoreElement()
        return completable.retryOnUnauthorizedSingle(
            devicesDataManager = devicesDataManager,
            forceRefresh = useCache,
            supplier = StoreDetailSupplier(this as StoreRepositoryImpl<Any, Any>, g1ImsStoreId6, forceRefresh, useCache)
        )
    }
}

// The unauthorized retry in the form these requests call it: forceRefresh decides whether a 401 is
// retried, and supplier rebuilds the request for the retry.
private fun Completable.retryOnUnauthorizedSingle(
    devicesDataManager: SessionStateSource,
    forceRefresh: Boolean,
    supplier: () -> Any
): Completable = retryOnUnauthorizedSingle(devicesDataManager, forceRefresh, callingFunction = supplier)

/**
 * Single counterpart of the wrapper above; getStoreSummary turns its result into a Maybe.
 */
private fun <T : Any> Single<T>.retryOnUnauthorizedMaybe(
    devicesDataManager: SessionStateSource,
    forceRefresh: Boolean,
    supplier: () -> Any
): Single<T> = retryOnUnauthorizedSingle(devicesDataManager, forceRefresh, callingFunction = supplier)
