/*
 * Declares the Retrofit endpoints for adding to a basket, merging baskets and the queue-it
 * add-to-cart call, and holds them with the RegionConfig and ApiErrorMapper that callers read from
 * this object. Every method returns a Single of Retrofit Result, so an HTTP error status or a
 * network failure arrives as a value to inspect instead of failing the stream. The extension at
 * the end gives addBasket a second name.
 */
package basket

import com.quamenix.data.basket.entity.Basket
import com.quamenix.data.basket.entity.BasketMergence
import com.quamenix.data.basket.entity.NewBasketItemV1
import com.quamenix.data.basket.entity.QueueItBasket
import retrofit2.adapter.rxjava3.Result
import app.data.mapping.ApiErrorMapper as ApiErrorHandler
import app.data.mapping.RegionConfig
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal class BasketRemote(
    internal val basketApi: BasketApi,
    private val queueItApi: QueueItBasketApi,
    internal val basketApiParameter: RegionConfig,
    internal val basketHandler: ApiErrorHandler
) {
    /** The queue-it add-to-cart interface, under the name the repository reads it by. */
    internal val queueITApi: QueueItBasketApi get() = queueItApi


    internal interface BasketApi {

        @POST("{brand}/{region}/baskets")
        fun addBasket(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Body newBasketItem: NewBasketItemV1
        ): Single<Result<Basket>>

        @PUT("{brand}/{region}/baskets/merge")
        fun mergeBasket(
                @Path("brand") brand: String,
                @Path("region") region: String,
                @Body basketItemId: BasketMergence
        ): Single<Result<Basket>>
    }

    internal interface QueueItBasketApi {
        /**
         * Locale is sent twice: always in the path, and as a query parameter that Retrofit leaves
         * out when queryLocale is null.
         */
        @GET("{brand}/{region}/queue-it/add-to-cart/{productId}/{locale}")
        fun addToCartQueueIt(
                @Path("brand") brand: String,
                @Path("region") region: String,
                @Path("productId") productId: String,
                @Path("locale") locale: String,
                @Query("locale") queryLocale: String?
        ): Single<Result<QueueItBasket>>
    }
}

/**
 * Adds an item to the basket: the same POST as addBasket, under the name the repository calls.
 */
internal fun BasketRemote.BasketApi.addItemToBasket(brand: String, region: String, newBasketItem: NewBasketItemV1) =
    addBasket(brand, region, newBasketItem)
