/*
 * Turns an SPAResponseT<Store> into a StoreDetail inside an already-succeeded Single, serving as
 * the flat-map step of SpaStoreApiRepository's detail fetch.
 */
package app.store2

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.store.entity.Store
import com.quamenix.data.store.entity.StoreDetail
import com.quamenix.data.store.entity.StoreDetailResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class SpaStoreDetailMapper(
    private val repository: SpaStoreApiRepository
) : Function<SPAResponseT<Store>, Single<StoreDetail>> {

    /**
     * A null status becomes "", and a null result gives a StoreDetailResult holding null rather
     * than an empty list.
     */
    override fun apply(response: SPAResponseT<Store>): Single<StoreDetail> {
        return Single.just(
            StoreDetail(
                response.status ?: "",
                StoreDetailResult(
                    response.result?.let { listOf(it) }
                )
            )
        )
    }
}
