package app.store2

import com.quamenix.data.store.entity.StoreArea
import com.quamenix.data.store.entity.StoreDetail
import ir.h
import wq.p_2

/**
 * Implemented by NewApiStoreRepository and SpaStoreApiRepository behind the same return types.
 */
internal interface StoreRepository2 {

    fun fetchStoreDetail(
        g1ImsStoreId6: String,
        isIncludeFutureOpenedStore: Boolean
    ): h<StoreDetail>

    fun fetchAreas(): p_2<StoreArea>
}
