/*
 * Builds one of two repositories from eight providers, picked by the caseId set at construction: 0
 * gives an AccountLinkageRepository, any other value a SearchRepositoryImpl. The providers are
 * untyped, so get() casts each value to the type its slot holds in the chosen case. The same slot
 * means something different in each case.
 */
package app.di2

import account.linkage.AccountLinkageRepository
import account.linkage.LinkageLocalDataSource
import account.linkage.SpaLinkageApiSource
import app.cookie.CookieDataManager
import app.data.mapping.ApiErrorMapper
import app.data.mapping.Converter
import app.data.search.SearchRepositoryImpl
import app.data.search.SearchService
import app.device.data.SessionStateSource
import app.preferences.SettingsSource
import app.product4.ProductCacheDao
import app.store2.StoreLocalDataSource
import app.store3.StoreSelectionStorage
import lp.b_2
import lp.d_2
import wr.a_2

public class MultiRepositoryFactory(
  p0: d_2<*>,
  p1: d_2<*>,
  p2: d_2<*>,
  p3: d_2<*>,
  p4: d_2<*>,
  p5: d_2<*>,
  p6: d_2<*>,
  p7: d_2<*>,
  caseId: Int,
) : b_2<Any> {
  @JvmField public val caseId: Int

  @JvmField public val p0: a_2<*>

  @JvmField public val p1: a_2<*>

  @JvmField public val p2: a_2<*>

  @JvmField public val p3: a_2<*>

  @JvmField public val p4: a_2<*>

  @JvmField public val p5: a_2<*>

  @JvmField public val p6: a_2<*>

  @JvmField public val p7: a_2<*>

  init {
    this.caseId = caseId
    this.p0 = p0
    this.p1 = p1
    this.p2 = p2
    this.p3 = p3
    this.p4 = p4
    this.p5 = p5
    this.p6 = p6
    this.p7 = p7
  }

  override fun `get`(): Any {
    val caseId = this.caseId
    val p7 = this.p7
    val p6 = this.p6
    val p5 = this.p5
    val p4 = this.p4
    val p3 = this.p3
    val p2 = this.p2
    val p1 = this.p1
    val p0 = this.p0
    return when (caseId) {
      0 -> {
        val local0 = p0.get() as SpaLinkageApiSource
        val local1 = p1.get() as LinkageLocalDataSource
        // A Converter<*, *> cast checks only that the value is a Converter. Two converter bindings
        // swapped between p2 and p4 would not be caught here.
        val local2 = p2.get() as Converter<*, *>
        val local3 = p3.get() as CookieDataManager
        val local4 = p4.get() as Converter<*, *>
        val local5 = p5.get() as SessionStateSource
        val local6 = p6.get() as ApiErrorMapper
        val local7 = p7.get() as SettingsSource
        // Argument order differs from slot order. The error mapper from p6 goes third, followed by
        // the converters from p2 and p4, the cookie manager (p3), session state (p5) and settings
        // (p7).
        AccountLinkageRepository(local0, local1, local6, local2, local4, local3, local5, local7)
      }
      else -> {
        val local0 = p0.get() as SearchService
        val local1 = p1.get() as ProductCacheDao
        val local2 = p2.get() as StoreLocalDataSource
        val local3 = p3.get() as StoreSelectionStorage
        val local4 = p4.get() as Converter<*, *>
        val local5 = p5.get() as Converter<*, *>
        val local6 = p6.get() as Converter<*, *>
        val local7 = p7.get() as SessionStateSource
        // Unlike case 0, the arguments go in slot order, p0 through p7.
        SearchRepositoryImpl(local0, local1, local2, local3, local4, local5, local6, local7)
      }
    }
  }
}
