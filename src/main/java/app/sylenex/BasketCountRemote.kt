package app.sylenex

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import com.quamenix.data.sylenex.entity.BasketProductCount
import st.d_2
import ut.f_2
import ut.s_2
import ut.t_2
import wq.p_2

/**
 * Remote used to connect to the [BasketCountApi].
 */
class BasketCountRemote constructor(
    val spaApi: BasketCountApi,
    val apiParameter: RegionConfig,
    val handler: ApiErrorMapper
) {

    /**
     * Communicate to the SPA API for fetching the basket count.
     */
    interface BasketCountApi {

        /**
         * This function is used to fetch the item count in basket.
         *
         * @param brand the brand path segment.
         * @param region the region path segment.
         * @param basketId the id of the basket to fetch, or null for the default basket.
         */
        @f_2("{brand}/{region}/baskets")
        fun fetchBasketProductCount(
            @s_2("brand") brand: String,
            @s_2("region") region: String,
            @t_2("basketId") basketId: String?
        ): p_2<d_2<BasketProductCount>>
    }
}
