package app.store2

import com.quamenix.data.search.entity.SearchStoreItem
import com.quamenix.data.store.entity.Store
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap

/**
 * A [StoreLocalDataSource] is a collection of data in a device.
 */
interface StoreLocalDataSource {

    /**
     * Get store cache.
     *
     * @param storeId Store id
     */
    fun getStoreCache(storeId: Long): ObservableMap<*, Store>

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
