package app.store2

import android.util.Log
import app.common.QueryResultMapper
import app.data.cache.QueryResultFilter
import app.data.mapping.JsonCodec
import com.quamenix.data.search.entity.SearchStoreItem
import com.quamenix.data.store.entity.Store
import com.quamenix.data.store.entity.local.StoreCache
import com.quamenix.data.store.entity.local.StoreCache_
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import io.objectbox.Box
import io.objectbox.rx3.RxQuery

class StoreCacheRepository(
    private val box: Box<StoreCache>,
    val detailAdapter: JsonCodec<Store>,
    private val searchAdapter: JsonCodec<SearchStoreItem>
) : StoreLocalDataSource {

    override fun clearStoreCache() {
        box.removeAll()
    }

    override fun getStoreCache(g1ImsStoreId: Long): ObservableMap<*, Store> {
        // Lookups match on the same numeric id that the save methods parse, so a stored id of
        // "012345" is found with 12345.
        val query = box.query().equal(StoreCache_.id, g1ImsStoreId).build()
        val cacheItems = ObservableMap(
            ObservableFilter(RxQuery.observable(query), QueryResultFilter.INSTANCE),
            QueryResultMapper.INSTANCE
        )
        // The box holds the store search's items too (saveSearchStores: a SearchStoreItem, its flags true or false), which
        // do not read as a Store (flags 1 or 0): only a stored Store is read back, the store's own once it is fetched.
        return ObservableMap(
            cacheItems.distinctUntilChanged().filter { runCatching { detailAdapter.fromJson(it.entity) }.isSuccess },
            StoreCacheMapper(g1ImsStoreId, this)
        )
    }

    override fun saveSearchStores(stores: List<SearchStoreItem>) {
        stores.forEach {
            if (!it.g1ImsStoreId6.isNullOrEmpty()) {
                // An id that cannot be parsed is stored as 0
                var g1ImsStoreId6 = 0L
                // toLong drops leading zeros ("012345" becomes 12345), and its failures, such as
                // "A1" or a value above Long.MAX_VALUE, are swallowed here.
                runCatching { g1ImsStoreId6 = it.g1ImsStoreId6.toLong() }
                box.put(
                    StoreCache(g1ImsStoreId6, searchAdapter.toJson(it))
                )
            }
        }
    }

    override fun saveStore(store: Store): Long {
        // A null or empty id returns 0 without writing anything.
        return if (!store.g1ImsStoreId6.isNullOrEmpty()) {
            // An id that cannot be parsed is stored as 0
            var g1ImsStoreId6 = 0L
            runCatching { g1ImsStoreId6 = store.g1ImsStoreId6.toLong() }
            box.put(
                StoreCache(g1ImsStoreId6, detailAdapter.toJson(store))
            ).also {
                // The message is built on every save, even when debug logging is off, because the
                // string template is evaluated before Log.d is called.
                Log.d("StoreLocalBox", "putStore ${store.storeId}: ${box.query().build().find()
                    .map { it.id }}")
            }
        } else {
            0L
        }
    }
}
