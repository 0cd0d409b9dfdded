/*
 * Fetches product and store inventory from a remote API, maps the responses through the supplied
 * converters, keeps them in memory caches and announces store-inventory results on a subject. Each
 * fetch builds a request from the client's config and maps its errors. It writes the cache in a
 * success callback, then drops the value and returns only completion. A retry wrapper receives the
 * session state source, the refresh flag and a function that rebuilds the same request.
 */
package app.inventory.store

import androidx.activity.b_2
import com.quamenix.data.inventory.entity.Inventory
import com.quamenix.data.inventory.entity.StoreInventory
import app.device.data.SessionStateSource
import io.reactivex.rxjava3.functions.Consumer
import kotlin.Pair
import app.data.mapping.Converter
import app.data.mapping.MemoryCache
import mapping.mapErrorsSingle
import mapping.retryOnUnauthorizedSingle
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.data.mapping.getBrand
import app.data.mapping.getLocale
import app.data.mapping.getRegion

class InventoryRepositoryImpl<INVENTORY : Any, STORE_INVENTORY>(
    val remote: StoreInventoryClient,
    val inventoryMapper: Converter<INVENTORY, Inventory>,
    val storeInventoryMapper: Converter<STORE_INVENTORY, StoreInventory>,
    val devicesDataManager: SessionStateSource
) : InventoryRepository<INVENTORY, STORE_INVENTORY> {

    val inventoryCache: MemoryCache<INVENTORY> = MemoryCache(0)
    /**
     * Entries pair a SKU id with its mapped store inventory and are stored under the key built in
     * fetchStoreInventory.
     */
    val storeInventoryCache: MemoryCache<Pair<String, STORE_INVENTORY>> = MemoryCache(0)
    /**
     * Every store-inventory result, fresh or from cache, is pushed here, and a BehaviorSubject
     * replays the latest pair to new subscribers.
     */
    val storeInventoryUpdates: BehaviorSubject<Pair<String, STORE_INVENTORY>> = BehaviorSubject.create<Pair<String, STORE_INVENTORY>>()
    val refreshing = BehaviorSubject.create<Boolean>()

    // event streams
    override fun observeStoreInventoryUpdates(): Observable<*> =
            b_2.g(storeInventoryUpdates, storeInventoryUpdates, "hide(...)")

    override fun fetchInventory(
            productCode: String?,
            productId: String,
            primaryOptionCode: String?,
            refresh: Boolean
    ): Completable {
        val config = remote.config
        val request = remote.api.fetchInventory(config.getBrand(), config.getRegion(), productId, config.getLocale(), null)
                .mapErrorsSingle(remote.errorMapper)
        // Stores the converted inventory under productId, then emits true on refreshing.
        val cacheInventory = Consumer<Inventory> { inventories ->
            inventoryCache.put(inventoryMapper.convert(inventories), productId)
            refreshing.onNext(true)
        }
        return SingleDoOnSuccess(request, cacheInventory).ignoreElement()
                .retryOnUnauthorizedSingle(
                        devicesDataManager, refresh, { fetchInventory(productCode, productId, primaryOptionCode, refresh) })
    }

    /**
     * Fetch StoreInventory state.
     *
     * @return Completable
     */
    override fun fetchStoreInventory(
            skuId: String,
            secondaryId: String?,
            productId: String,
            priceGroup: String,
            storeIds: String,
            skuFilters: List<String>,
            refresh: Boolean
    ): Completable {
        // Only skuId and storeIds form the key, so skuId A1 with storeIds S1,S2 gives A1-S1,S2
        // whatever the product, price group, filters or refresh flag.
        val key = "$skuId-$storeIds"

        // return immediately if cache is up to date.
        val maybeCached = storeInventoryCache[key].let {
            (it as? BehaviorSubject<*>)?.getValue() as Pair<String, STORE_INVENTORY>?
        }
        // A cache hit is re-emitted and completes without a network call, even when refresh is
        // true.
        if (maybeCached != null) {
            storeInventoryUpdates.onNext(maybeCached)
            return Completable.complete()
        }

        // fetch data from source
        val config = remote.config
        val request = remote.api.fetchStoreInventory(config.getBrand(), config.getRegion(), skuId, storeIds)
                .mapErrorsSingle(remote.errorMapper)
        // The cast erases the type parameters so that the mapper and cache-writer helpers, which
        // work on Any, can be used.
        val repository = this as InventoryRepositoryImpl<Any, Any>
        val storeInventoryPair = SingleMap(request, StoreInventoryToPair<Any, Any>(repository, skuId))
        // On success the pair is cached under key and emitted before completion is signalled.
        return SingleDoOnSuccess(storeInventoryPair, StoreInventoryCacheWriter<Any>(repository, key)).ignoreElement()
                .retryOnUnauthorizedSingle(
                        devicesDataManager,
                        refresh,
                        FetchStoreInventoryTask(repository, skuId, secondaryId, productId, priceGroup, skuFilters, storeIds, refresh)::invoke
                )
    }

    override fun prefetchInventory(
            productId: String,
            priceGroupSequence: String,
            region: String?
    ): Completable {
        return Completable.complete()
    }

    /**
     * hide wraps the cache entry for productId so callers cannot cast back to the underlying
     * source.
     */
    override fun observeInventory(productId: String, primaryOptionCode: String?): Observable<*> = inventoryCache[productId].hide()

}
