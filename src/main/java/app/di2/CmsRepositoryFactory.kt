/*
 * Chooses and builds the CMS repository. get() resolves all thirteen providers, then asks the
 * SiteConfig whether SPA CMS is enabled. If it is, a CmsRepository2 is built from the file store,
 * page remote, SPA converters and preferences. Otherwise a CmsRepositoryImpl is built from the
 * file store, items remote, v2 and ER converters, preferences, session state and the PDP
 * converter. Both come back under the same five-parameter CmsRepository type.
 */
package app.di2

import android.content.SharedPreferences
import app.catalogue.item.HomeBusinessModelMap
import app.cms.CmsFileStore
import app.cms.CmsItemsRemote
import app.cms.CmsPageRemote
import app.cms.CmsRepository
import app.cms.CmsRepository2
import app.cms.CmsRepositoryImpl
import app.state.ViewState
import app.cms.entity.CmsER
import app.config.SiteConfig
import app.data.mapping.Converter
import app.device.data.SessionStateSource
import app.model.MemberBannerBusinessModel
import app.model.PdpCmsBusinessModel
import app.model.TickerBusinessModel
import category2.CategoryBusinessModel
import com.quamenix.data.cms.entity.CmsInfoChildren
import com.quamenix.data.cms.entity.CmsInfoResultSpa
import com.quamenix.data.cms.entity.CmsInfoResultSpaList
import com.quamenix.data.cms.entity.CmsMembershipBannerSpa
import com.quamenix.data.cms.entity.CmsV2
import java.util.Objects
import dagger.internal.Factory
import javax.inject.Provider

public class CmsRepositoryFactory(
  p0: Provider<SiteConfig>,
  p1: Provider<CmsFileStore>,
  p2: Provider<CmsItemsRemote>,
  p3: Provider<CmsPageRemote>,
  p4: Provider<Converter<HomeBusinessModelMap, CmsV2>>,
  p5: Provider<Converter<HomeBusinessModelMap, CmsER>>,
  p6: Provider<Converter<CategoryBusinessModel, HomeBusinessModelMap>>,
  p7: Provider<Converter<HomeBusinessModelMap, CmsInfoResultSpaList>>,
  p8: Provider<Converter<TickerBusinessModel, CmsInfoChildren>>,
  p9: Provider<Converter<MemberBannerBusinessModel, CmsMembershipBannerSpa>>,
  p10: Provider<Converter<PdpCmsBusinessModel, CmsInfoResultSpa>>,
  p11: Provider<SharedPreferences>,
  p12: Provider<SessionStateSource>,
) : Factory<CmsRepository<HomeBusinessModelMap, TickerBusinessModel, CategoryBusinessModel, MemberBannerBusinessModel, PdpCmsBusinessModel>> {
  @JvmField public val p0: Provider<SiteConfig>

  @JvmField public val p1: Provider<CmsFileStore>

  @JvmField public val p2: Provider<CmsItemsRemote>

  @JvmField public val p3: Provider<CmsPageRemote>

  @JvmField public val p4: Provider<Converter<HomeBusinessModelMap, CmsV2>>

  @JvmField public val p5: Provider<Converter<HomeBusinessModelMap, CmsER>>

  @JvmField public val p6: Provider<Converter<CategoryBusinessModel, HomeBusinessModelMap>>

  @JvmField public val p7: Provider<Converter<HomeBusinessModelMap, CmsInfoResultSpaList>>

  @JvmField public val p8: Provider<Converter<TickerBusinessModel, CmsInfoChildren>>

  @JvmField public val p9: Provider<Converter<MemberBannerBusinessModel, CmsMembershipBannerSpa>>

  @JvmField public val p10: Provider<Converter<PdpCmsBusinessModel, CmsInfoResultSpa>>

  @JvmField public val p11: Provider<SharedPreferences>

  @JvmField public val p12: Provider<SessionStateSource>

  init {
    this.p0 = p0
    this.p1 = p1
    this.p2 = p2
    this.p3 = p3
    this.p4 = p4
    this.p5 = p5
    this.p6 = p6
    this.p7 = p7
    this.p8 = p8
    this.p9 = p9
    this.p10 = p10
    this.p11 = p11
    this.p12 = p12
  }

  /**
   * The choice between the two implementations is made inside each call, from the SiteConfig value
   * obtained in that call, not once at construction.
   */
  override fun `get`(): CmsRepository<HomeBusinessModelMap, TickerBusinessModel, CategoryBusinessModel, MemberBannerBusinessModel, PdpCmsBusinessModel> {
    // All thirteen values are fetched before the branch, so every provider's get() runs on each
    // call. That includes the five each branch ignores: p2, p4, p5, p10 and p12 for the SPA
    // branch, and p3, p6, p7, p8 and p9 otherwise.
    val local0 = p0.get()
    val local1 = p1.get()
    val local2 = p2.get()
    val local3 = p3.get()
    val local4 = p4.get()
    val local5 = p5.get()
    val local6 = p6.get()
    val local7 = p7.get()
    val local8 = p8.get()
    val local9 = p9.get()
    val local10 = p10.get()
    val local11 = p11.get()
    val local12 = p12.get()
    return when {
      // Neither branch passes arguments in provider order. Here local7 (the SPA list converter)
      // precedes local6 (the category converter). In the other branch local10 (the PDP converter)
      // comes last, after the session state from local12.
      local0.isSpaCmsEnabled() -> CmsRepository2(
      local1,
      local3,
      local7,
      local6,
      local8,
      local9,
      local11,
      Objects.equals(ViewState.ErrorState, ViewState.LoadedState),
    )
      else -> CmsRepositoryImpl(
      local1,
      local2,
      local4,
      local5,
      local11,
      local12,
      local10,
    )
    }
  }
}
