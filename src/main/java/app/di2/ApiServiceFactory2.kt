/*
 * Builds a new OrderStatusRemoteImpl on every get() call. It reads the order-status API, the
 * region config and the error mapper from providers held since construction, in that order, and
 * passes them unchanged.
 */
package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.orderstatus.OrderStatusRemoteImpl
import app.orderstatus.OrderStatusRemoteImpl.OrderStatusApi
import dagger.internal.Factory
import javax.inject.Provider

internal class ApiServiceFactory2(
  p0: Provider<OrderStatusApi>,
  p1: Provider<RegionConfig>,
  p2: Provider<ApiErrorMapper>,
) : Factory<Any> {
  @JvmField public val p0: Provider<OrderStatusApi>

  @JvmField public val p1: Provider<RegionConfig>

  @JvmField public val p2: Provider<ApiErrorMapper>

  init {
    this.p0 = p0
    this.p1 = p1
    this.p2 = p2
  }

  /**
   * The result is typed Any, so a caller has to cast it back to OrderStatusRemoteImpl.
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
