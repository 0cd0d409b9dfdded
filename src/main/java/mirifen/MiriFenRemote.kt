/*
 * Pairs the Retrofit interface that creates the personal-checkout basket with the RegionConfig
 * that supplies its region and locale, and with the error mapper used on failures.
 */
package mirifen

import com.quamenix.data.mirifen.entity.MiriFenBasketRequest
import com.quamenix.data.mirifen.entity.MiriFenBasketResponse
import retrofit2.adapter.rxjava3.Result
import app.data.mapping.ApiErrorMapper as ApiErrorHandler
import app.data.mapping.RegionConfig
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Properties are not private because MiriFenRepositoryImpl reads all three inside run.
 */
internal class MiriFenRemote(
    val miriFenApi: MiriFenApi,
    val miriFenApiParameter: RegionConfig,
    val miriFenHandler: ApiErrorHandler
) {

    interface MiriFenApi {

        /**
         * The Single yields a Retrofit Result, so a non-2xx response or a network error is held
         * inside it rather than signalled as an error.
         */
        @POST("{region}/api/native-app/v5/{locale}/baskets/personal-checkout/mine/l3s")
        fun createMiriFenBasket(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Body request: MiriFenBasketRequest
        ): Single<Result<MiriFenBasketResponse>>
    }
}
