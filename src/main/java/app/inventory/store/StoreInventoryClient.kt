/*
 * Declares two Retrofit GET endpoints addressed by brand and region. One returns Inventory for a
 * product across the given l2Ids. The other returns StoreInventory for one SKU across stores. The
 * RegionConfig and ApiErrorMapper are carried alongside for whoever issues the calls.
 */
package app.inventory.store

import com.quamenix.data.inventory.entity.Inventory
import com.quamenix.data.inventory.entity.StoreInventory
import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

class StoreInventoryClient(
  val api: StoreInventoryApi,
  val apiParameter: RegionConfig,
  val handler: ApiErrorMapper
) {

  interface StoreInventoryApi {

    /**
     * productId, locale and l2Ids may be null, and Retrofit leaves a null query value out of the
     * URL entirely.
     */
    @GET("{brand}/{region}/inventories/l2s")
    fun fetchStoreInventory(
      @Path("brand") brand: String,
      @Path("region") region: String,
      @Query("productId") productId: String?,
      @Query("locale") locale: String?,
      @Query("l2Ids") storeIds: String?
    ): Single<Response<Inventory>>

    /**
     * Unlike the endpoint above, both query values here are non-null and always sent.
     */
    @GET("{brand}/{region}/inventories/stores")
    fun fetchStoreStock(
      @Path("brand") brand: String,
      @Path("region") region: String,
      @Query("skuId") skuId: String,
      @Query("storeIds") storeIds: String
    ): Single<Response<StoreInventory>>
  }

}
