package app.store2

import rxcompletable.ObservableResult
import rxobservable.Flow
import rxobservable.RxMaybe
import rxsingle.MaybeOnErrorResumeNext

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
    ): RxMaybe<*>

    /**
     * Get area list.
     *
     * @param forceRefresh forceRefresh
     */
    fun getStoreAreas(
        forceRefresh: Boolean
    ): ObservableResult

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
    ): ObservableResult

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
    ): MaybeOnErrorResumeNext<*>

    /**
     * Observe store areas.
     */
    fun observeStoreAreas(): Flow<*>
}
