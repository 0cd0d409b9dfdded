/*
 * Sends device-token updates and message fetches to a brand- and region-scoped HTTP API, behind
 * the shared MessageDataSource interface. Retrofit builds the nested MessageApiV4 interface. The
 * data source fills brand, region and, for fetches, locale from the RegionConfig on every call, so
 * callers pass only message-specific values. Raw Retrofit streams go through mapHttpErrors or
 * handleResponse, both given the same ApiErrorMapper, before they reach callers.
 */
package app.message

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.data.mapping.handleResponse
import app.data.mapping.mapHttpErrors
import com.quamenix.data.message.entity.Message
import com.quamenix.data.message.entity.UpdateDeviceInfoBody
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * apiParameter is read again on each call, so brand, region and locale are taken at the time a
 * request is built, not when the object is created.
 */
class MessageApiV4DataSource constructor(
    val api: MessageApiV4,
    val apiParameter: RegionConfig,
    val handler: ApiErrorMapper
) : MessageDataSource {

    /**
     * The three arguments go unchanged into the POST body. Brand and region come from
     * apiParameter. Unlike the V5 source, no locale is sent.
     */
    override fun updateDeviceInfo(
        deviceHash: String,
        deviceName: String,
        deviceToken: String
    ): CompletableResumeNext =
        api.updateDeviceToken(
            brand = apiParameter.brand,
            region = apiParameter.region,
            body = UpdateDeviceInfoBody(
                deviceHash = deviceHash,
                deviceName = deviceName,
                deviceToken = deviceToken
            )
        ).mapHttpErrors(handler)

    /**
     * messageId is sent as sinceMessageId. Retrofit leaves out null query values, so with
     * messageId and sinceTimestamp null and limit 1 the request is
     * "{brand}/{region}/messages?locale=<locale>&limit=1&imageRatio=<ratio>".
     */
    override fun getMessages(
        messageId: String?,
        imageRatio: String,
        sinceTimestamp: Int?,
        limit: Int?
    ): SingleFlatMap<*, Message> =
        api.getMessages(
            brand = apiParameter.brand,
            region = apiParameter.region,
            sinceMessageId = messageId,
            sinceTimestamp = sinceTimestamp,
            imageRatio = imageRatio,
            limit = limit,
            locale = apiParameter.locale
        ).handleResponse(handler)

    /**
     * Message API interface.
     */
    interface MessageApiV4 {
        /**
         * Get messages.
         *
         * @param brand The brand
         * @param region The region
         * @param locale The locale
         * @param sinceMessageId The message ID
         * @param sinceTimestamp The timestamp
         * @param limit The limit
         * @param imageRatio The image ratio
         */
        @GET(
            value = "{brand}/{region}/messages"
        )
        // The Result wrapper from the RxJava3 adapter lets the Single succeed with either an HTTP
        // response or a captured error, and handleResponse then receives that value.
        fun getMessages(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Query("locale") locale: String?,
            @Query("sinceMessageId") sinceMessageId: String?,
            @Query("sinceTimestamp") sinceTimestamp: Int?,
            @Query("limit") limit: Int?,
            @Query("imageRatio") imageRatio: String
        ): Single<retrofit2.adapter.rxjava3.Result<Message>>

        /**
         * Update device token.
         *
         * @param brand The brand
         * @param region The region
         * @param body The UpdateDeviceInfo request body
         */
        @POST(
            value = "{brand}/{region}/messages/devices/token"
        )
        // With the Retrofit RxJava adapter, a non-2xx response makes this Completable fail, and
        // that failure is what mapHttpErrors receives.
        fun updateDeviceToken(
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Body body: UpdateDeviceInfoBody
        ): Completable
    }
}
