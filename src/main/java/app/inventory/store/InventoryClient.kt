/*
 * Bundles the Retrofit declaration for per-store stock of one product in a price group with the
 * RegionConfig and ApiErrorMapper that InventoryRepository2 reads when it builds and retries this
 * request.
 */
package app.inventory.store

import com.quamenix.data.inventory.entity.StoreInventoryV2
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class InventoryClient(
  val spaApi: InventoryApi,
  val apiParameter: RegionConfig,
  val handler: ApiErrorMapper
) {

  interface InventoryApi {

    /**
     * storeIds travels as one query value, so several stores must already be joined into a single
     * string.
     */
    @GET("{region}/api/native-app/v5/{locale}/products/{productId}/price-groups/{priceGroup}/stores/stock")
    fun fetchStockByStores(
      @Path("region") region: String,
      @Path("locale") locale: String?,
      @Path("productId") productId: String,
      @Path("priceGroup") priceGroupId: String,
      @Query("storeIds") storeIds: String,
      @Query("httpFailure") httpFailure: Boolean
    ): Single<Response<StoreInventoryV2>>

  }

}
