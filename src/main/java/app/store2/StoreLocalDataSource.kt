package app.store2

import com.quamenix.data.search.entity.SearchStoreItem
import com.quamenix.data.store.entity.Store
import rxobservable.FavoriteStoreApi

/**
 * A [StoreLocalDataSource] is a collection of data in a device.
 */
interface StoreLocalDataSource {

    /**
     * Get store cache.
     *
     * @param storeId Store id
     */
    fun getStoreCache(storeId: Long): FavoriteStoreApi<*, Store>

    /**
     * Save store to cache database.
     *
     * @param store Store
     */
    fun saveStore(store: Store): Long

    /**
     * Clear store cache.
     */
    fun clearStoreCache()

    /**
     * Save search stores.
     *
     * @param storeList SearchStoreItem list
     */
    fun saveSearchStores(storeList: List<SearchStoreItem>)
}
