/*
 * Success callback that saves each store in the detail's result items with one local.saveStore
 * call; a null result or null items list saves nothing.
 */
package app.store2

import com.quamenix.data.store.entity.StoreDetail
import io.reactivex.rxjava3.functions.Consumer

/**
 * Cache store data mapped from StoreDetail.
 *
 */
class StoreDetailCacher(val repository: StoreRepositoryImpl<Any, Any>) : Consumer<StoreDetail> {
    override fun accept(storeDetail: StoreDetail) {
        storeDetail.result?.items?.forEach {
            repository.local.saveStore(it)
        }
    }
}
