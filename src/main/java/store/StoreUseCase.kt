package store

import ir.s_2
import store.detail.StoreDetailBusinessModel
import wq.j_2

/**
 * reloadStore and observeStore use the id given to setStoreId; loadStoreDetails takes its own.
 */
interface StoreUseCase : app.catalogue.UseCase {
  fun setStoreId(storeId: String)

  fun reloadStore(forceReload: Boolean)
  fun getRegion(): String
  fun loadStoreDetails(storeId: String): s_2<StoreDetailBusinessModel>
  fun observeStore(): j_2<StoreDetailBusinessModel>
}
