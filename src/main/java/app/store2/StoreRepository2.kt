/*
 * Defines the two store lookups a repository provides, each as a Single: one store's detail by id,
 * and the area list.
 */
package app.store2

import com.quamenix.data.store.entity.StoreArea
import com.quamenix.data.store.entity.StoreDetail
import io.reactivex.rxjava3.core.Single

interface StoreRepository2 {

    fun fetchStoreDetail(
        g1ImsStoreId6: String,
        isIncludeFutureOpenedStore: Boolean
    ): Single<StoreDetail>

    fun fetchAreas(): Single<StoreArea>
}
