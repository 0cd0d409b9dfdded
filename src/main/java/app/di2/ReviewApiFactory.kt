/*
 * Creates a new ReviewRemoteV1 on every get() call. It reads the v1 review API, the region config
 * and the error mapper from their providers in that order and passes them unchanged.
 */
package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.review.ReviewRemoteV1
import app.review.ReviewRemoteV1.ReviewV1Api
import dagger.internal.Factory
import javax.inject.Provider

internal class ReviewApiFactory(
  p0: Provider<ReviewV1Api>,
  p1: Provider<RegionConfig>,
  p2: Provider<ApiErrorMapper>,
) : Factory<Any> {
  @JvmField public val p0: Provider<ReviewV1Api>

  @JvmField public val p1: Provider<RegionConfig>

  @JvmField public val p2: Provider<ApiErrorMapper>

  init {
    this.p0 = p0
    this.p1 = p1
    this.p2 = p2
  }

  /**
   * The result is typed Any, so a caller casts it back to ReviewRemoteV1.
   */
  override fun `get`(): Any {
    val local0 = p0.get()
    val local1 = p1.get()
    val local2 = p2.get()
    return ReviewRemoteV1(
      local0,
      local1,
      local2,
    )
  }
}
