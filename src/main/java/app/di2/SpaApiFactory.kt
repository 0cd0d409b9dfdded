/*
 * Builds a new SpaPaymentRepository on each get() call from three held values: the SPA API, the
 * region config and the error mapper. Each is obtained by calling get() on its field and passed in
 * that order.
 */
package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import lp.b_2
import lp.d_2
import payment.SpaPaymentRepository
import payment.SpaPaymentRepository.SpaApi
import wr.a_2

public class SpaApiFactory(
  p0: d_2<SpaApi>,
  p1: d_2<RegionConfig>,
  p2: d_2<ApiErrorMapper>,
) : b_2<Any> {
  @JvmField public val p0: a_2<SpaApi>

  @JvmField public val p1: a_2<RegionConfig>

  @JvmField public val p2: a_2<ApiErrorMapper>

  init {
    this.p0 = p0
    this.p1 = p1
    this.p2 = p2
  }

  override fun `get`(): Any {
    val local0 = p0.get()
    val local1 = p1.get()
    val local2 = p2.get()
    return SpaPaymentRepository(
      local0,
      local1,
      local2,
    )
  }
}
