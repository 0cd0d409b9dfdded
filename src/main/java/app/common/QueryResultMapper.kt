package app.common

import com.quamenix.data.store.entity.local.StoreCache
import io.reactivex.rxjava3.functions.Function

/**
 * Takes the first store of a non-empty query result.
 */
class QueryResultMapper private constructor() : Function<List<StoreCache>, StoreCache> {

    override fun apply(result: List<StoreCache>): StoreCache = result.first()

    companion object {
        @JvmField
        val INSTANCE = QueryResultMapper()
    }
}
