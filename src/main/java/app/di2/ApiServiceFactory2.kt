package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.orderstatus.OrderStatusRemoteImpl
import app.orderstatus.OrderStatusRemoteImpl.OrderStatusApi
import lp.b_2
import lp.d_2
import wr.a_2

public class ApiServiceFactory2(
  p0: d_2<OrderStatusApi>,
  p1: d_2<RegionConfig>,
  p2: d_2<ApiErrorMapper>,
) : b_2<Any> {
  @JvmField public val p0: a_2<OrderStatusApi>

  @JvmField public val p1: a_2<RegionConfig>

  @JvmField public val p2: a_2<ApiErrorMapper>

  init {
    this.p0 = p0
    this.p1 = p1
    this.p2 = p2
  }

  /**
   * Each call resolves the three providers in slot order and returns a new OrderStatusRemoteImpl,
   * and the factory holds no instance of its own.
   */
  override fun `get`(): Any {
    val local0 = p0.get()
    val local1 = p1.get()
    val local2 = p2.get()
    return OrderStatusRemoteImpl(
      local0,
      local1,
      local2,
    )
  }
}
