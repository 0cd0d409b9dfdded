/*
 * Declares the Retrofit endpoints for adding an item to a basket and merging baskets on the v5
 * native-app paths, and holds them with the RegionConfig and ApiErrorMapper that callers use. Both
 * calls return a Result wrapping an SPAResponseT of BasketResultV2, so failures come back as
 * values.
 */
package basket

import com.quamenix.data.basket.entity.BasketMergeV2Ids
import com.quamenix.data.basket.entity.BasketResultV2
import com.quamenix.data.basket.entity.NewBasketItemV2
import com.quamenix.data.common.entity.SPAResponseT
import retrofit2.adapter.rxjava3.Result
import app.data.mapping.ApiErrorMapper as ApiErrorHandler
import app.data.mapping.RegionConfig
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal class BasketV2Remote(
    internal val basketV2Api: BasketV2Api,
    internal val basketV2ApiParameter: RegionConfig,
    internal val basketV2Handler: ApiErrorHandler
) {
    internal interface BasketV2Api {
        /**
         * Retrofit omits a header or query parameter whose value is null, so a null ifMatch sends
         * no If-Match header and a null createBasketOnError drops that query parameter;
         * httpFailure is always sent.
         */
        @POST("{region}/api/native-app/v5/{locale}/baskets/mine/l2s")
        fun addItemToBasketV2(
            @Header("x-query-addtocart") queryAddToCart: String,
            @Header("If-Match") ifMatch: String?,
            @Path("region") region: String,
            @Path("locale") locale: String?,
            @Body newBasketItem: NewBasketItemV2,
            @Query("createBasketOnError") createBasketOnError: Boolean?,
            @Query("httpFailure") httpFailure: Boolean
        ): Single<Result<SPAResponseT<BasketResultV2>>>

        @PUT("{region}/api/native-app/v5/{locale}/baskets/merge")
        fun mergeBasketV2(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Body basketMergeV2Param: BasketMergeV2Ids,
            @Query("httpFailure") httpFailure: Boolean
        ): Single<Result<SPAResponseT<BasketResultV2>>>
    }
}
