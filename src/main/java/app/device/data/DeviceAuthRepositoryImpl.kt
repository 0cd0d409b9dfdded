/*
 * Talks to the device auth endpoint through Retrofit. authenticate POSTs a device hash and a login
 * hash and turns the response into Devices. updateLoginHash PUTs a new login hash together with
 * the old one. Both calls send the same header map and take their region and locale path segments
 * from the same RegionConfig. Each result passes through mapHttpErrorsSingle with the injected
 * ApiErrorMapper before the caller gets it.
 */
package app.device.data

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.data.mapping.mapHttpErrorsSingle
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.devices.entity.Devices
import com.quamenix.data.devices.entity.DevicesAuthResult
import com.quamenix.data.devices.entity.GetAccessTokenBody
import com.quamenix.data.devices.entity.UpdateLoginHashBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

class DeviceAuthRepositoryImpl(
    private val api: DevicesAuthApi,
    private val apiParameter: RegionConfig,
    clientId: String,
    private val handler: ApiErrorMapper
) : DeviceAuthApi {

    /**
     * Built once at construction and sent with every request; clientId itself is not kept as a
     * field.
     */
    private val headers = mapOf("Fr-App-Client-Id" to clientId)

    override fun authenticate(deviceHash: String, loginHash: String): io.reactivex.rxjava3.internal.operators.single.SingleFlatMap<SPAResponseT<DevicesAuthResult>, Devices> {
        val response = api.getAccessToken(headers, apiParameter.locale, apiParameter.region, GetAccessTokenBody(deviceHash, loginHash))
                .mapHttpErrorsSingle(handler)
        // SingleFlatMap applies DevicesAuthResultMapper to the mapped response, so a success comes
        // out as a Devices value.
        return io.reactivex.rxjava3.internal.operators.single.SingleFlatMap(response, DevicesAuthResultMapper)
    }

    override fun updateLoginHash(
        deviceHash: String,
        loginHash: String,
        oldLoginHash: String
    ): io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext {
        return api.updateLoginHash(headers, apiParameter.locale, apiParameter.region,
                UpdateLoginHashBody(deviceHash, loginHash, oldLoginHash))
                .mapHttpErrorsSingle(handler)
    }

    interface DevicesAuthApi {
        @PUT("{region}/api/native-app/v5/{locale}/devices/auth")
        fun updateLoginHash(@HeaderMap headers: Map<String, String>,
                            @Path("locale") locale: String,
                            @Path("region") region: String,
                            @Body updateLoginHashBody: UpdateLoginHashBody): io.reactivex.rxjava3.core.Completable

        @POST("{region}/api/native-app/v5/{locale}/devices/auth")
        fun getAccessToken(@HeaderMap headers: Map<String, String>,
                           @Path("locale") locale: String,
                           @Path("region") region: String,
                           @Body getAccessTokenBody: GetAccessTokenBody): io.reactivex.rxjava3.core.Single<retrofit2.adapter.rxjava3.Result<SPAResponseT<DevicesAuthResult>>>
    }
}
