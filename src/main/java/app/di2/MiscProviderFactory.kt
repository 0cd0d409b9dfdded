/*
 * Serves five unrelated bindings from one class. The caseId fixed at construction selects which
 * object get() builds, and the four untyped providers are read and cast to whatever that case
 * needs. Case 0 builds a BasketRepositoryImpl, 1 a DeviceIdProvider, 2 a FavoriteViewModel and 3 a
 * NetworkAwareAccountUseCase. Every other value, including negatives, builds a
 * StoreFilterViewModel3.
 */
package app.di2

import android.app.Application
import app.data.mapping.Converter
import app.device.data.AndroidIdSource
import app.device.data.DeviceIdProvider
import app.device.data.SessionStateSource
import app.model.selection.StoreFilterViewModel3
import app.preferences.SettingsSource
import app.preferences.SettingsStore
import app.favorites3.ProductView
import app.favorites3.FavoriteViewModel
import app.config.SiteConfig
import app.config.NetworkStateObserver
import basket.BasketRemote
import basket.BasketRepositoryImpl
import basket.PreferencesHolder
import com.quamenix.data.basket.entity.Basket
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCase
import dagger.internal.Factory
import javax.inject.Provider
import io.reactivex.rxjava3.core.Scheduler
import app.account.usecase.NetworkAwareAccountUseCase
import app.product5.ProductViewModel

public class MiscProviderFactory(
  p0: Provider<*>,
  p1: Provider<*>,
  p2: Provider<*>,
  p3: Provider<*>,
  caseId: Int,
) : Factory<Any> {
  /**
   * Each slot means something different per caseId, so a caseId and its providers must be set up
   * together. A mismatched pair fails at the first cast with ClassCastException, at get() time
   * rather than at construction.
   */
  @JvmField public val caseId: Int

  @JvmField public val p0: Provider<*>

  @JvmField public val p1: Provider<*>

  @JvmField public val p2: Provider<*>

  @JvmField public val p3: Provider<*>

  init {
    this.caseId = caseId
    this.p0 = p0
    this.p1 = p1
    this.p2 = p2
    this.p3 = p3
  }

  override fun `get`(): Any {
    val caseId = this.caseId
    val p3 = this.p3
    val p2 = this.p2
    val p1 = this.p1
    val p0 = this.p0
    return when (caseId) {
      0 -> {
        val local0 = p0.get() as BasketRemote
        val local1 = p1.get() as PreferencesHolder
        val local2 = p2.get() as SessionStateSource
        // Generic arguments are erased, so this cast only checks that the value is a Converter,
        // not its type parameters.
        val local3 = p3.get() as Converter<Any, Basket>
        // The first two arguments are swapped relative to p0 and p1, and the last two relative to
        // p2 and p3. BasketRepositoryImpl gets the holder, remote, converter, then session state.
        BasketRepositoryImpl(local1, local0, local3, local2)
      }
      1 -> {
        val local0 = p0.get() as Application
        val local1 = p1.get() as SettingsStore
        val local2 = p2.get() as AndroidIdSource
        val local3 = p3.get() as String
        DeviceIdProvider(local0, local1, local2, local3)
      }
      2 -> {
        val local0 = p0.get() as ProductView
        val local1 = p1.get() as ProductViewModel
        val local2 = p2.get() as Scheduler
        val local3 = p3.get() as Scheduler
        FavoriteViewModel(local0, local1, local2, local3)
      }
      3 -> {
        val local0 = p0.get() as Scheduler
        val local1 = p1.get() as Scheduler
        val local2 = p2.get() as NetworkStateObserver
        val local3 = p3.get() as SettingsSource
        NetworkAwareAccountUseCase(local0, local1, local2, local3)
      }
      else -> {
        val local0 = p0.get() as StoreListUseCase
        val local1 = p1.get() as SiteConfig
        val local2 = p2.get() as Scheduler
        val local3 = p3.get() as Scheduler
        StoreFilterViewModel3(local0, local1, local2, local3)
      }
    }
  }
}
