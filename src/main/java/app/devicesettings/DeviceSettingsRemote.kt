/*
 * Declares the remote side of device settings: a high-level interface that callers use, and a
 * nested Retrofit service describing the two HTTP calls behind it, a PATCH to update and a GET to
 * read, both on the same region- and locale-scoped path.
 */
package app.devicesettings

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.setting.entity.DeviceSettings
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import retrofit2.adapter.rxjava3.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface DeviceSettingsRemote {

  /**
   * Returns CompletableResumeNext, which the implementation gets by passing the service's Completable through
   * mapHttpErrorsSingle.
   */
  fun updateDeviceSettings(deviceSettings: DeviceSettings): CompletableResumeNext

  fun fetchDeviceSettings(
    deviceHash: String
  ): io.reactivex.rxjava3.core.Single<SPAResponseT<DeviceSettings>>

  interface DeviceSettingsService {

    @PATCH("{region}/api/native-app/v5/{locale}/notifications/mine/device-settings")
    fun updateDeviceSettings(
      @Path("region") region: String,
      @Path("locale") locale: String,
      @Query("httpFailure") httpFailure: Boolean,
      @Body deviceSettings: DeviceSettings
    ): Completable

    // Returns Retrofit's Result wrapper, so HTTP and network failures arrive as a value inside the
    // Single rather than as an error; the implementation must turn it into the bare response.
    @GET("{region}/api/native-app/v5/{locale}/notifications/mine/device-settings")
    fun getDeviceSettings(
      @Path("region") region: String,
      @Path("locale") locale: String,
      @Query("httpFailure") httpFailure: Boolean,
      @Query("deviceHash") deviceHash: String
    ): Single<Result<SPAResponseT<DeviceSettings>>>
  }
}
