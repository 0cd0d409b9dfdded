package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import dagger.internal.Factory
import javax.inject.Provider
import payment.SpaPaymentRepository
import payment.SpaPaymentRepository.SpaApi

public class SpaApiFactory(
  p0: Provider<SpaApi>,
  p1: Provider<RegionConfig>,
  p2: Provider<ApiErrorMapper>,
) : Factory<Any> {
  @JvmField public val p0: Provider<SpaApi>

  @JvmField public val p1: Provider<RegionConfig>

  @JvmField public val p2: Provider<ApiErrorMapper>

  init {
    this.p0 = p0
    this.p1 = p1
    this.p2 = p2
  }

  /**
   * Each call builds a new SpaPaymentRepository from freshly resolved providers, passed in the
   * same order as the slots.
   */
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
