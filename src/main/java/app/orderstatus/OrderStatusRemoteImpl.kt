/*
 * Loads one page of orders over HTTP. The Retrofit interface builds the request from region and
 * locale path segments plus query flags. fetchOrders fills those values from the region config and
 * passes the raw response to flatMapSingleApi with the error mapper, which turns it into a plain
 * response Single.
 */
package app.orderstatus

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.common.flatMapSingleApi
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.order.entity.OrderStatusResult
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A remote data source that fetches order statuses.
 */
internal class OrderStatusRemoteImpl(private val api: OrderStatusApi,
    private val apiParameter: RegionConfig,
    private val handler: ApiErrorMapper) :
    OrderStatusRemote {

    /**
     * API endpoint capable of loading orders against a remote source.
     */
    interface OrderStatusApi {

        @GET("{region}/api/native-app/v5/{locale}/orders") fun getOrders(@Path("region") region: String,
            @Path("locale") locale: String,
            @Query("offset") offset: Int,
            @Query("limit") limit: Int,
            @Query("httpFailure") httpFailure: Boolean,
            @Query("includePayAtStore") includePayAtStore: Boolean)
            : Single<Response<SPAResponseT<OrderStatusResult>>>
    }

    /**
     * The page number is sent unchanged as the offset query value, and httpFailure and
     * includePayAtStore are always sent as true.
     */
    override fun fetchOrders(page: Int, pageSize: Int) = api
        .getOrders(apiParameter.region, apiParameter.locale, page, pageSize, true, true)
        .flatMapSingleApi(handler)
}
