package store

import io.reactivex.rxjava3.core.Maybe
import store.detail.StoreDetailBusinessModel
import io.reactivex.rxjava3.core.Observable

/**
 * reloadStore and observeStore use the id given to setStoreId; loadStoreDetails takes its own.
 */
interface StoreUseCase : app.catalogue.UseCase {
  fun setStoreId(storeId: String)

  fun reloadStore(forceReload: Boolean)
  fun getRegion(): String
  fun loadStoreDetails(storeId: String): Maybe<StoreDetailBusinessModel>
  fun observeStore(): Observable<StoreDetailBusinessModel>

  /** The text shown when access to the store's data is restricted. */
  fun accessRestrictionMessage(): String

  /**
   * The name of the store with this code as the store repository gives it (its summary: status comments, then the
   * name); fails when no such store is found.
   */
  fun getStoreName(storeId: String): io.reactivex.rxjava3.core.Single<String> =
    (loadStoreDetails(storeId) as Maybe<*>).map { it as String }.toSingle()
}
