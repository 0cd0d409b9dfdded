/*
 * Success callback: a StoreArea with a non-null result is converted by storeAreaMapper and emitted
 * to storeAreaSubject; a null result emits nothing.
 */
package app.store2

import com.quamenix.data.store.entity.StoreArea
import io.reactivex.rxjava3.functions.Consumer

class StoreAreaCacher(val repository: StoreRepositoryImpl<Any, Any>) :
    Consumer<StoreArea> {
    override fun accept(storeArea: StoreArea) {
        storeArea.result?.let {
            repository.storeAreaSubject.onNext(repository.storeAreaMapper.convert(it))
        }
    }
}
