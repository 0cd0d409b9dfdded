package app.sylenex

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.data.mapping.getLocale
import app.data.mapping.getRegion
import app.data.mapping.logResultSingle
import com.quamenix.data.sylenex.entity.L2SyleNex
import com.quamenix.data.sylenex.entity.L2SyleNexRequestItem as L2SyleNexItem
import com.quamenix.data.sylenex.entity.L2StoreBaskets
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import io.reactivex.rxjava3.core.Single
import retrofit2.http.PUT

/**
 * Remote used to connect to the [SyleNexApi].
 */
class SyleNexRemote constructor(
    val spaApi: SyleNexApi,
    val apiParameter: RegionConfig,
    val handler: ApiErrorMapper
) {

    /**
     * Communicate to the SPA API for saving items and fetching baskets.
     */
    interface SyleNexApi {
        /**
         * Save the given item to the basket.
         */
        @POST("{region}/api/native-app/v5/{locale}/baskets/store/mine/l2s")
        fun postItem(
            @Header("etag") etag: String?,
            @Path("locale") locale: String,
            @Path("region") region: String,
            @Body body: L2SyleNexItem
        ): Single<Result<L2SyleNex>>

        /**
         * Save/replace the given item to the basket.
         */
        @PUT("{region}/api/native-app/v5/{locale}/baskets/store/mine/l2s")
        fun putItem(
            @Header("etag") etag: String?,
            @Path("locale") locale: String,
            @Path("region") region: String,
            @Body body: L2SyleNexItem
        ): Single<Result<L2SyleNex>>

        /**
         * This api is used to fetch baskets for a user.
         */
        @GET("{region}/api/native-app/v5/{locale}/baskets")
        fun fetchBaskets(
            @Path("locale") locale: String,
            @Path("region") region: String
        ) : Single<Result<L2StoreBaskets>>
    }

    /**
     * This method is used to put/post the item in the basket.
     */
    fun saveItem(
        l2Id: String,
        priceGroup: String,
        communicationCode: String,
        size: String?,
        color: String?,
        colorCode: String?,
        designId: String?,
        storeId: String,
        basketId: String,
        quantity: Int,
        replace: Boolean,
        etag: String?
    ) : Single<L2SyleNex> {
        // The arguments are passed positionally and quantity is fourth, unlike in this method's
        // parameters. Keep this order matched to the L2SyleNexItem constructor.
        val item = L2SyleNexItem(
            l2Id,
            priceGroup,
            communicationCode,
            quantity,
            size,
            color,
            colorCode,
            designId,
            storeId,
            basketId
        )
        // Locale and region are read on every call, so each save uses the config values current at
        // that time.
        val locale = apiParameter.getLocale()
        val region = apiParameter.getRegion()

        // Both branches send the same etag, path values and item. Only the annotated endpoint
        // differs. logResultSingle applies to whichever branch is chosen.
        return if (replace) {
            spaApi.putItem(etag,locale, region, item)
        } else {
            spaApi.postItem(etag,locale, region, item)
        }.logResultSingle(handler)
    }

}
