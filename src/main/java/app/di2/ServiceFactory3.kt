/*
 * Serves ten bindings from one class. The caseId fixed at construction picks which object get()
 * builds, and the four untyped providers are read, cast to the types that case expects and passed
 * to its constructor. Cases 0 to 5 build data-layer objects from remotes, converters and session
 * state. Cases 6 to 8 and the fallback build view models and a use case. A wrong cast throws
 * ClassCastException at get(), not at construction.
 */
package app.di2

import app.data.mapping.Converter
import app.cache.MappingResponse
import com.quamenix.data.basket.entity.BasketResultV2
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.inventory.entity.Inventory
import com.quamenix.data.inventory.entity.StoreInventory
import com.quamenix.data.iq.entity.IqConfig
import com.quamenix.data.product.entity.HomeStylingListResult
import com.quamenix.data.product.entity.ProductRenleRiaResult
import com.quamenix.data.product.entity.ProductStyleBookResult
import com.quamenix.data.review.entity.ReviewCountsResult
import com.quamenix.data.review.entity.ReviewResultV2
import app.device.data.SessionStateSource
import app.favorites2.FavoriteStatusUseCase
import app.inventory.store.InventoryRepositoryImpl
import app.inventory.store.StoreInventoryClient
import app.product4.ProductSpaRepository
import app.product4.StylingRepositoryImpl
import app.product5.ProductViewModel
import app.region.setting.VelmeNiaUseCaseImpl
import app.review.ReviewDataManagerV2Impl
import app.review.ReviewRemoteV2
import app.cache.MappingLocalDataSource
import app.cache.MappingRemoteSource
import app.cache.MappingRepositoryImpl
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.analytics.CertonaTracker
import app.drateLix.DrateLixRepository
import app.config.NetworkStateObserver
import basket.BasketV2Remote
import basket.PreferencesHolder
import basket.BasketRepositoryV2Impl
import product.detail.ProductDetailUseCase
import product.detail.ProductDetailViewModel
import com.quamenix.data.product.entity.local.PreferencesHolder as ProductIqSharedPrefLocal
import iq.config.IqConfigRemote
import iq.config.IqConfigRepositoryImpl
import dagger.internal.Factory
import javax.inject.Provider
import solvoria.DrateLixViewModel
import io.reactivex.rxjava3.core.Scheduler
import app.favorites2.FavoriteActionMenuViewModel
import app.device.data.RegionRepository

public class ServiceFactory3(
  p0: Provider<*>,
  p1: Provider<*>,
  p2: Provider<*>,
  p3: Provider<*>,
  caseId: Int,
) : Factory<Any> {
  /**
   * Each caseId reinterprets all four slots. For example, p0 is a BasketV2Remote for 0 but a
   * Scheduler for 7 and 8, so a caseId and its providers must be chosen together.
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
        val local0 = p0.get() as BasketV2Remote
        val local1 = p1.get() as PreferencesHolder
        val local2 = p2.get() as SessionStateSource
        // Only the Converter part is checked at runtime. The Any and SPAResponseT<BasketResultV2>
        // type arguments are erased, so a converter of the wrong types is not caught here.
        val local3 = p3.get() as Converter<Any, SPAResponseT<BasketResultV2>>
        // Arguments are reordered: the preferences holder (p1) first, then the remote (p0), the
        // converter (p3) and session state (p2).
        BasketRepositoryV2Impl(local1, local0, local3, local2)
      }
      1 -> {
        val local0 = p0.get() as StoreInventoryClient
        val local1 = p1.get() as Converter<Any, Inventory>
        val local2 = p2.get() as Converter<Any, StoreInventory>
        val local3 = p3.get() as SessionStateSource
        InventoryRepositoryImpl(local0, local1, local2, local3)
      }
      2 -> {
        // ReviewV2ApiFactory's get() returns a ReviewRemoteV2 typed as Any. This cast restores
        // that type when p0 is wired to such a binding.
        val local0 = p0.get() as ReviewRemoteV2
        val local1 = p1.get() as Converter<Any, SPAResponseT<ReviewResultV2>>
        val local2 = p2.get() as Converter<Any, ReviewCountsResult>
        val local3 = p3.get() as SessionStateSource
        ReviewDataManagerV2Impl(local0, local1, local2, local3)
      }
      3 -> {
        // ProductIqSharedPrefLocal is an import alias for the entity-package PreferencesHolder. It
        // is a different type from the basket.PreferencesHolder cast in case 0, so those two slots
        // are not interchangeable.
        val local0 = p0.get() as ProductIqSharedPrefLocal
        val local1 = p1.get() as IqConfigRemote
        val local2 = p2.get() as Converter<Any, IqConfig>
        val local3 = p3.get() as SessionStateSource
        IqConfigRepositoryImpl(local0, local1, local2, local3)
      }
      4 -> {
        val local0 = p0.get() as MappingRemoteSource
        val local1 = p1.get() as MappingLocalDataSource
        val local2 = p2.get() as Converter<Any, MappingResponse>
        val local3 = p3.get() as SessionStateSource
        MappingRepositoryImpl(local0, local1, local2, local3)
      }
      5 -> {
        val local0 = p0.get() as ProductSpaRepository
        val local1 = p1.get() as Converter<Any, ProductStyleBookResult>
        val local2 = p2.get() as Converter<Any, ProductRenleRiaResult>
        val local3 = p3.get() as Converter<Any, HomeStylingListResult>
        StylingRepositoryImpl(local0, local1, local2, local3)
      }
      6 -> {
        val local0 = p0.get() as FavoriteStatusUseCase
        val local1 = p1.get() as ProductViewModel
        val local2 = p2.get() as AnalyticsTracker
        val local3 = p3.get() as CertonaTracker
        FavoriteActionMenuViewModel(local0, local1, local2, local3)
      }
      7 -> {
        // p0 and p1 are both cast to Scheduler, so the cast cannot tell them apart and only the binding
        // keeps their order.
        val local0 = p0.get() as Scheduler
        val local1 = p1.get() as Scheduler
        // Only DrateLixRepository is checked here; its DrateLixBusinessModel type argument is
        // erased.
        val local2 = p2.get() as DrateLixRepository<quarovex.DrateLixBusinessModel>
        val local3 = p3.get() as NetworkStateObserver
        DrateLixViewModel(local0, local1, local2, local3)
      }
      8 -> {
        // As in case 7, the two schedulers share one type, and VelmeNiaUseCaseImpl receives them
        // in slot order.
        val local0 = p0.get() as Scheduler
        val local1 = p1.get() as Scheduler
        val local2 = p2.get() as NetworkStateObserver
        val local3 = p3.get() as RegionRepository
        VelmeNiaUseCaseImpl(local0, local1, local2, local3)
      }
      else -> {
        // Reached for caseId 9 and for any value not matched above, including negatives, so any
        // such caseId builds a ProductDetailViewModel. It fails only if p0 does not hold a
        // ProductDetailUseCase.
        val local0 = p0.get() as ProductDetailUseCase
        val local1 = p1.get() as AnalyticsTracker3
        val local2 = p2.get() as Scheduler
        val local3 = p3.get() as Scheduler
        ProductDetailViewModel(local0, local1, local2, local3)
      }
    }
  }
}
