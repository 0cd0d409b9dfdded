package app.store2

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Maybe

/**
 * Store data access. StoreAreaT and StoreT are the types the implementation's converters produce
 * from area results and stores. Areas loaded by getStoreAreas are emitted through
 * observeStoreAreas.
 */
interface StoreRepository<StoreAreaT, StoreT> {

    /**
     * Load a store from local.
     *
     * @param g1ImsStoreId6 Store id
     */
    fun loadStoreFromLocal(
        g1ImsStoreId6: String
    ): Maybe<StoreT & Any>

    /**
     * Get area list.
     *
     * @param forceRefresh forceRefresh
     */
    fun getStoreAreas(
        forceRefresh: Boolean
    ): Completable

    /**
     * Get detail information of a store.
     *
     * @param g1ImsStoreId6 Store id
     * @param forceRefresh forceRefresh
     * @param useCache useCache
     */
    fun getStoreDetail(
        g1ImsStoreId6: String,
        forceRefresh: Boolean,
        useCache: Boolean
    ): Completable

    /**
     * Get summary of store detail.
     *
     * @param g1ImsStoreId6 Store id
     * @param forceRefresh forceRefresh
     * @param useCache useCache
     */
    fun getStoreSummary(
        g1ImsStoreId6: String,
        forceRefresh: Boolean,
        useCache: Boolean
    ): Maybe<*>

    /**
     * Observe store areas.
     */
    fun observeStoreAreas(): Observable<*>
}
