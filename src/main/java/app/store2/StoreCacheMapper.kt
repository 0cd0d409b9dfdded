/*
 * Maps a cached StoreCache row to a Store: it logs storeId and the row's label under the
 * StoreLocalBox tag, then converts the row's entity with localBox.detailAdapter.
 */
package app.store2

import android.util.Log
import com.quamenix.data.store.entity.Store
import com.quamenix.data.store.entity.local.StoreCache
import io.reactivex.rxjava3.functions.Function

class StoreCacheMapper(
    val storeId: Long,
    val localBox: StoreCacheRepository
) : Function<StoreCache, Store> {

    override fun apply(storeCache: StoreCache): Store {
        Log.d("StoreLocalBox", "getStore : $storeId : ${storeCache.label}")
        return localBox.detailAdapter.convert(storeCache.entity)
    }
}
