package app.recommendation

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The Certona recommendation service's tracking endpoint: one call reports one page event.
 */
class CertonaRemote(val api: SingleApiInterface) {

    interface SingleApiInterface {
        /**
         * Reports the page [pageId] seen by [customerId]; [transactionId] and [items] name the
         * event and its products, empty when the page has none.
         */
        @GET("ws/r2/Resonance.aspx")
        fun sendData(
            @Query("appid") appId: String,
            @Query("trackingid") trackingId: String,
            @Query("pageid") pageId: String,
            @Query("customerid") customerId: String,
            @Query("transactionid") transactionId: String,
            @Query("itemid") items: String
        ): Completable
    }
}
