/*
 * Creates a DeviceAuthService on each get() call from four providers captured at construction: the
 * retrofit API, the region config, a String and the error mapper. They are read and passed in that
 * order.
 */
package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.device.data.DeviceAuthService
import app.device.data.DeviceAuthService.DeviceAuthRetrofitApi
import dagger.internal.Factory
import javax.inject.Provider

public class ClientApiFactory(
  p0: Provider<DeviceAuthRetrofitApi>,
  p1: Provider<RegionConfig>,
  p2: Provider<String>,
  p3: Provider<ApiErrorMapper>,
) : Factory<Any> {
  @JvmField public val p0: Provider<DeviceAuthRetrofitApi>

  @JvmField public val p1: Provider<RegionConfig>

  @JvmField public val p2: Provider<String>

  @JvmField public val p3: Provider<ApiErrorMapper>

  init {
    this.p0 = p0
    this.p1 = p1
    this.p2 = p2
    this.p3 = p3
  }

  override fun `get`(): Any {
    val local0 = p0.get()
    val local1 = p1.get()
    // Only its third position in the constructor call gives this String its meaning. Nothing in
    // its type separates it from any other String binding wired into this slot.
    val local2 = p2.get()
    val local3 = p3.get()
    return DeviceAuthService(
      local0,
      local1,
      local2,
      local3,
    )
  }
}
