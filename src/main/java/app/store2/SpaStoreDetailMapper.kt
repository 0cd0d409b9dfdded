package app.store2

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.store.entity.Store
import com.quamenix.data.store.entity.StoreDetail
import com.quamenix.data.store.entity.StoreDetailResult
import wq.p_2
import yq.j_2

internal class SpaStoreDetailMapper(
    private val repository: SpaStoreApiRepository
) : j_2<SPAResponseT<Store>, p_2<StoreDetail>> {

    override fun apply(response: SPAResponseT<Store>): p_2<StoreDetail> {
        // A missing result gives StoreDetailResult(null) rather than throwing. A present one
        // becomes a one-item list, and a null status becomes "".
        return p_2.f(
            StoreDetail(
                response.status ?: "",
                StoreDetailResult(
                    response.result?.let { listOf(it) }
                )
            )
        )
    }
}
