/*
 * Converts a cached Store into the repository's StoreT form with storeDetailMapper, for
 * loadStoreFromLocal.
 */
package app.store2

import com.quamenix.data.store.entity.Store
import io.reactivex.rxjava3.functions.Function

class StoreIdMapper(val repository: StoreRepositoryImpl<Any, Any>):
    Function<Store, Any> {

    override fun apply(store: Store): Any {
        return repository.storeDetailMapper.convert(store)
    }
}
