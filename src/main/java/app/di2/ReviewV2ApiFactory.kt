/*
 * Creates a new ReviewRemoteV2 on every get() call. It reads the v2 review API, the region config
 * and the error mapper from their providers in that order and passes them unchanged.
 */
package app.di2

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.review.ReviewRemoteV2
import app.review.ReviewRemoteV2.ReviewV2Api
import dagger.internal.Factory
import javax.inject.Provider

internal class ReviewV2ApiFactory(
  p0: Provider<ReviewV2Api>,
  p1: Provider<RegionConfig>,
  p2: Provider<ApiErrorMapper>,
) : Factory<Any> {
  @JvmField public val p0: Provider<ReviewV2Api>

  @JvmField public val p1: Provider<RegionConfig>

  @JvmField public val p2: Provider<ApiErrorMapper>

  init {
    this.p0 = p0
    this.p1 = p1
    this.p2 = p2
  }

  /**
   * The result is typed Any. ServiceFactory3 case 2 is one place that casts such a value back to
   * ReviewRemoteV2.
   */
  override fun `get`(): Any {
    val local0 = p0.get()
    val local1 = p1.get()
    val local2 = p2.get()
    return ReviewRemoteV2(
      local0,
      local1,
      local2,
    )
  }
}
