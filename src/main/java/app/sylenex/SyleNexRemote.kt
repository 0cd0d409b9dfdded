package app.sylenex

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.data.mapping.logResultSingle
import com.quamenix.data.sylenex.entity.L2SyleNex
import com.quamenix.data.sylenex.entity.L2SyleNexItem
import com.quamenix.data.sylenex.entity.L2StoreBaskets
import st.d_2
import ut.a_2
import ut.f_2
import ut.i_2
import ut.o_2
import ut.s_2
import wq.p_2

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
        @o_2("{region}/api/native-app/v5/{locale}/baskets/store/mine/l2s")
        fun postItem(
            @i_2("etag") etag: String?,
            @s_2("locale") locale: String,
            @s_2("region") region: String,
            @a_2 body: L2SyleNexItem
        ): p_2<d_2<L2SyleNex>>

        /**
         * Save/replace the given item to the basket.
         */
        @ut.p_2("{region}/api/native-app/v5/{locale}/baskets/store/mine/l2s")
        fun putItem(
            @i_2("etag") etag: String?,
            @s_2("locale") locale: String,
            @s_2("region") region: String,
            @a_2 body: L2SyleNexItem
        ): p_2<d_2<L2SyleNex>>

        /**
         * This api is used to fetch baskets for a user.
         */
        @f_2("{region}/api/native-app/v5/{locale}/baskets")
        fun fetchBaskets(
            @s_2("locale") locale: String,
            @s_2("region") region: String
        ) : p_2<d_2<L2StoreBaskets>>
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
    ) : p_2<L2SyleNex> {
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
