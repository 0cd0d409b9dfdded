/*
 * Does the same two operations as the V4 source against a versioned native-app API in which region
 * and locale are both path segments and no brand is sent. Every request adds httpFailure=true as a
 * query value. A message fetch returns an SPAResponseT<MessageResult> inside a Retrofit Result.
 * That value is passed through logResult with the handler and then flat-mapped by
 * SpaResponseMapper into a Message, so both sources give callers the same Message type.
 */
package app.message

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.data.mapping.logResult
import app.data.mapping.mapHttpErrors
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.message.entity.Message
import com.quamenix.data.message.entity.MessageResult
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
 * All request context (region, locale) comes from apiParameter on each call; handler is shared by
 * the token update and the message fetch.
 */
class MessageApiV5DataSource constructor(
    val api: MessageApiV5,
    val apiParameter: RegionConfig,
    val handler: ApiErrorMapper
) : MessageDataSource {

    /**
     * Locale fills a path segment here rather than a query, and httpFailure is fixed at true for
     * every update.
     */
    override fun updateDeviceInfo(
        deviceHash: String,
        deviceName: String,
        deviceToken: String
    ): CompletableResumeNext =
        api.updateDeviceToken(
            region = apiParameter.region,
            locale = apiParameter.locale,
            body = UpdateDeviceInfoBody(
                deviceHash = deviceHash,
                deviceName = deviceName,
                deviceToken = deviceToken
            ),
            httpFailure = true
        ).mapHttpErrors(handler)

    /**
     * SingleFlatMap subscribes to the logged request and, on success, to the Single that
     * SpaResponseMapper returns; that Single's Message becomes the result. An error from either
     * step ends the stream with that error.
     */
    override fun getMessages(
        messageId: String?,
        imageRatio: String,
        sinceTimestamp: Int?,
        limit: Int?
    ): SingleFlatMap<*, Message> =
        SingleFlatMap(
            api.getMessages(
                region = apiParameter.region,
                locale = apiParameter.locale,
                sinceMessageId = messageId,
                sinceTimestamp = sinceTimestamp,
                limit = limit,
                httpFailure = true
            ).logResult(handler),
            SpaResponseMapper<Any, Any>(this)
        )

    /**
     * Message API interface.
     */
    interface MessageApiV5 {
        /**
         * Get messages.
         *
         * @param region The region
         * @param locale The locale
         * @param sinceMessageId The message ID
         * @param sinceTimestamp The timestamp
         * @param limit The limit
         */
        @GET(
            value = "{region}/api/native-app/v5/{locale}/messages"
        )
        // With both since values and the limit null, the URL is
        // "{region}/api/native-app/v5/{locale}/messages?httpFailure=true". Null query values are
        // left out by Retrofit.
        fun getMessages(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Query("sinceMessageId") sinceMessageId: String?,
            @Query("sinceTimestamp") sinceTimestamp: Int?,
            @Query("limit") limit: Int?,
            @Query("httpFailure") httpFailure: Boolean
        ): Single<retrofit2.adapter.rxjava3.Result<SPAResponseT<MessageResult>>>

        /**
         * Update device token.
         *
         * @param region The region
         * @param locale The locale
         * @param body The UpdateDeviceInfo request body
         */
        @POST(
            value = "{region}/api/native-app/v5/{locale}/messages/devices/token"
        )
        // The body and the httpFailure query go together, so the request is a POST to
        // ".../messages/devices/token?httpFailure=true".
        fun updateDeviceToken(
            @Path("region") region: String,
            @Path("locale") locale: String,
            @Body body: UpdateDeviceInfoBody,
            @Query("httpFailure") httpFailure: Boolean
        ): Completable
    }
}
