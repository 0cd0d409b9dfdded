/*
 * Loads store details through the store repository and reads the region and restriction text from
 * preferences. The store id given to setStoreId is kept for later reloads and for local
 * observation.
 */
package store

import app.catalogue.BaseUseCase
import app.catalogue.Failure
import app.config.NetworkStateObserver
import app.di.ErrorToUnitMapper
import app.preferences.AppPreferencesRx
import app.stock.StoreAreaBusinessModel
import app.store2.StoreRepository
import store.detail.StoreDetailBusinessModel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Maybe

class StoreUseCaseImpl(
  subscribeOnScheduler: Scheduler,
  observeOnScheduler: Scheduler,
  networkStateObserver: NetworkStateObserver,
  private val storeDataManager: StoreRepository<StoreAreaBusinessModel, StoreDetailBusinessModel>,
  private val commonPreferencesDataManager: AppPreferencesRx
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), StoreUseCase {

  /**
   * Must be set through setStoreId before reloadStore or observeStore, since both read it at call
   * time.
   */
  private var storeId = ""

  override fun setStoreId(storeId: String) {
    this.storeId = storeId
  }

  override fun reloadStore(forceReload: Boolean) {
    // The lambda passed with RETRY calls reloadStore again with the same flag, and it reads
    // storeId anew when it runs.
    executeUseCase(
      storeDataManager.getStoreDetail(storeId, forceReload, true),
      Failure.ResolutionType.RETRY
    ) { reloadStore(forceReload) }
  }

  override fun getRegion() = commonPreferencesDataManager.getRegion()

  override fun accessRestrictionMessage(): String = commonPreferencesDataManager.getVpRoomRestrictionMessage()

  // Failures are reported to the use case before the stream falls back.
  override fun loadStoreDetails(storeId: String) =
    storeDataManager
      .getStoreSummary(storeId, false, true)
      .doOnError(StoreErrorConsumer(this))
      .onErrorComplete() as Maybe<StoreDetailBusinessModel>

  /**
   * The current storeId is captured at call time, so a later setStoreId does not change a stream
   * already returned.
   */
  override fun observeStore() = storeDataManager.loadStoreFromLocal(storeId).toObservable()
}
