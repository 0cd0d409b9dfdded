package app.sylenex

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import com.quamenix.data.sylenex.entity.BasketProductCount
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Single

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
        @GET("{brand}/{region}/baskets")
        fun fetchBasketProductCount(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Query("basketId") basketId: String?
        ): Single<Result<BasketProductCount>>
    }
}
