package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.device.data.DeviceAuthService
import app.device.data.DeviceAuthService.DeviceAuthRetrofitApi
import lp.b_2
import lp.d_2
import wr.a_2

public class ClientApiFactory(
  p0: d_2<DeviceAuthRetrofitApi>,
  p1: d_2<RegionConfig>,
  p2: d_2<String>,
  p3: d_2<ApiErrorMapper>,
) : b_2<Any> {
  @JvmField public val p0: a_2<DeviceAuthRetrofitApi>

  @JvmField public val p1: a_2<RegionConfig>

  @JvmField public val p2: a_2<String>

  @JvmField public val p3: a_2<ApiErrorMapper>

  init {
    this.p0 = p0
    this.p1 = p1
    this.p2 = p2
    this.p3 = p3
  }

  /**
   * Providers are resolved in slot order and passed by position, so the String from p2 must stay
   * third to match the DeviceAuthService constructor.
   */
  override fun `get`(): Any {
    val local0 = p0.get()
    val local1 = p1.get()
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
