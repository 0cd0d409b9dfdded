/*
 * Implements DeviceAuthApi on a Retrofit interface. Both calls hit the same devices/auth path
 * under brand and region segments: the login hash update uses PUT and authentication uses POST.
 * Every request carries the client id header built once at construction, and brand and region are
 * read from apiParameter on each call. Errors pass through handler in both paths.
 */
package app.device.data

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.data.mapping.handleResponseMaybe
import app.data.mapping.mapErrors
import com.quamenix.data.devices.entity.Devices
import com.quamenix.data.devices.entity.GetAccessTokenBody
import com.quamenix.data.devices.entity.UpdateLoginHashBody
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

private const val HeaderKeyClientId = "Fr-App-Client-Id"

class DeviceAuthService(
    private val api: DeviceAuthRetrofitApi,
    private val apiParameter: RegionConfig,
    clientId: String,
    private val handler: ApiErrorMapper
) : DeviceAuthApi {

    /**
     * Built once, so a different client id needs a new instance.
     */
    private val headers = mapOf(HeaderKeyClientId to clientId)

    override fun updateLoginHash(
        deviceHash: String,
        loginHash: String,
        oldLoginHash: String
    ): Completable {
        // Read on every call, so changes to apiParameter apply to later requests.
        val (brand, region) = apiParameter.let { it.brand to it.region }
        return api.updateLoginHash(
            headers,
            brand,
            region,
            UpdateLoginHashBody(
                deviceHash,
                loginHash,
                oldLoginHash
            )
        )
            .mapErrors(handler)
    }

    override fun authenticate(deviceHash: String, loginHash: String): Single<Devices> {
        val (brand, region) = apiParameter.let { it.brand to it.region }
        // Retrofit's Result type delivers failures as items rather than as errors, so
        // handleResponseMaybe with handler turns the response into Devices or an error.
        return api.getAccessToken(
            headers,
            brand,
            region,
            GetAccessTokenBody(
                deviceHash,
                loginHash
            )
        )
            .handleResponseMaybe(handler)
    }

    /**
     * Retrofit fills `{brand}` and `{region}` from the Path parameters and sends headers as given.
     */
    interface DeviceAuthRetrofitApi {

        @PUT("{brand}/{region}/devices/auth")
        fun updateLoginHash(
            @HeaderMap headers: Map<String, String>,
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Body body: UpdateLoginHashBody
        ): Completable

        @POST("{brand}/{region}/devices/auth")
        fun getAccessToken(
            @HeaderMap headers: Map<String, String>,
            @Path("brand") brand: String,
            @Path("region") region: String,
            @Body body: GetAccessTokenBody
        ): Single<retrofit2.adapter.rxjava3.Result<Devices>>
    }
}
