/*
 * Loads product stock in two ways. Price-group stock from productRemote is converted into
 * stockCache and saved locally. Store stock is pushed into subjects instead of being returned.
 * Each fetch method returns a Completable that carries only completion or error, so callers read
 * data through observeInventory or observeStoreInventoryUpdates. Store responses pass through
 * small Function and Consumer classes that reach back into this repository's public mappers and
 * subjects. Updates on the two PublishSubjects reach only observers subscribed before the
 * emission, since a PublishSubject does not replay.
 */
package app.inventory.store

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.inventory.entity.EcInventory
import com.quamenix.data.inventory.entity.InventoryStockStatus
import com.quamenix.data.inventory.entity.StoreInventoryV2
import com.quamenix.data.product.entity.ProductStock
import com.quamenix.data.search.entity.StockStatus
import app.data.mapping.Converter
import app.data.mapping.MemoryCache
import common.retryOnUnauthorizedSingle
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlin.Pair
import app.product4.ProductCacheDao
import app.product4.ProductSpaRepository

class InventoryRepository2<INVENTORY : Any, STORE_INVENTORY>(
  remote: InventoryClient,
  productRemote: ProductSpaRepository,
  productLocal: ProductCacheDao,
  storeInventoryMapperV2: Converter<STORE_INVENTORY, StoreInventoryV2>,
  productStoreInventoryMapperV2: Converter<STORE_INVENTORY, SPAResponseT<Map<String, ProductStock>>>,
  inventoryMapper: Converter<INVENTORY, SPAResponseT<Map<String, ProductStock>>>
) : InventoryRepository<INVENTORY, STORE_INVENTORY> {

  /**
   * Converted price-group stock keyed by "productId-priceGroupSequence"; fetchInventory writes
   * entries and observeInventory reads them by the same key.
   */
  val stockCache = MemoryCache<INVENTORY>(0)

  /**
   * Carries (storeId, store inventory) pairs emitted by PairSink during fetchStoreInventory.
   */
  val pairSubject: PublishSubject<Pair<String, STORE_INVENTORY>> =
      PublishSubject.create<Pair<String, STORE_INVENTORY>>()
  val inventoryRemote = remote
  val productRemote = productRemote
  val productLocal = productLocal
  val storeInventoryMapper = storeInventoryMapperV2
  val productStoreInventoryMapper = productStoreInventoryMapperV2
  val inventoryMapper = inventoryMapper

  /**
   * Receives converted stock from prefetchInventory through StoreInventorySink; it is public so
   * that helper can push into it.
   */
  val storeInventorySubject: PublishSubject<STORE_INVENTORY> = PublishSubject.create<STORE_INVENTORY>()

  override fun observeStoreInventoryUpdates(): Observable<Pair<String, STORE_INVENTORY>> {
    // hide() stops callers from casting back to the subject and calling onNext themselves.
    return pairSubject.hide()
  }

  override fun fetchInventory(
    currencyCode: String?,
    productId: String,
    priceGroupSequenceList: String?,
    includeFuture: Boolean
  ): Completable {

    // A null sequence fails the returned Completable with IllegalArgumentException and sends no
    // request.
    return priceGroupSequenceList?.let { priceGroupSequence ->
      productRemote.priceGroupStock(productId, priceGroupSequence, null)
          .doOnSuccess {
            // Example: product "P1" with sequence "2" gives key "P1-2", which observeInventory
            // must rebuild exactly to see this value.
            val cacheKey = "$productId-$priceGroupSequence"
            stockCache.put(inventoryMapper.convert(it), cacheKey)
            // If the response has no result map, only the cache is updated and saveColors is
            // skipped.
            it.result?.run {
              this.mapValues { entry ->
                val inventoryState = when {
                  // The three plain statuses apply only with transitStatus "NO_TRANSIT".
                  // MAY_TRANSIT and WILL_TRANSIT become back-order states whatever the
                  // stockStatus. Anything else, such as IN_STOCK with an unlisted transit value,
                  // falls to OUT_OF_STOCK.
                  entry.value.stockStatus == StockStatus.IN_STOCK && entry.value.transitStatus == "NO_TRANSIT" -> {
                    InventoryStockStatus.IN_STOCK
                  }
                  entry.value.stockStatus == StockStatus.OUT_OF_STOCK && entry.value.transitStatus == "NO_TRANSIT" -> {
                    InventoryStockStatus.OUT_OF_STOCK
                  }
                  entry.value.stockStatus == StockStatus.LOW_STOCK && entry.value.transitStatus == "NO_TRANSIT" -> {
                    InventoryStockStatus.LOW_STOCK
                  }
                  entry.value.transitStatus == "MAY_TRANSIT" -> {
                    InventoryStockStatus.BACK_ORDER_MAY_TRANSIT
                  }
                  entry.value.transitStatus == "WILL_TRANSIT" -> {
                    InventoryStockStatus.BACK_ORDER_WILL_TRANSIT
                  }
                  else -> InventoryStockStatus.OUT_OF_STOCK
                }
                // Each map key keeps its entry's quantity and raw transit status, and a null
                // backInStock becomes false.
                EcInventory(
                    entry.value.quantity,
                    inventoryState,
                    entry.value.transitStatus,
                    entry.value.preOrderEffectiveTime,
                    entry.value.preOrderEffectiveTime,
                    entry.value.backInStock ?: false
                )
              }
            }?.let {
              productLocal.saveColors(it)
            }
          }
          .ignoreElement()
    } ?: Completable.error(IllegalArgumentException("priceGroupSequenceList is null"))
  }

  @Suppress("UNCHECKED_CAST")
  override fun fetchStoreInventory(
    skuId: String,
    storeId: String?,
    productId: String,
    priceGroup: String,
    storeIds: String,
    skuFilters: List<String>,
    isKeepStockResponse: Boolean
  ): Completable {

    // Region and locale come from apiParameter and httpFailure is always sent as true. The
    // response then goes to StoreStockLoader, so the Completable completes only after the filtered
    // pair reaches pairSubject.
    return with(inventoryRemote) {
      retryOnUnauthorizedSingle(
          spaApi.fetchStockByStores(
              apiParameter.region,
              apiParameter.locale,
              productId,
              priceGroup,
              storeIds,
              true
          ), handler
      )
    }.flatMapCompletable(
        StoreStockLoader(this as InventoryRepository2<Any, Any>, skuId, skuFilters, storeIds)
    )
  }

  @Suppress("UNCHECKED_CAST")
  override fun prefetchInventory(
    productId: String,
    priceGroupSequence: String,
    storeId: String?
  ): Completable {
    // Unlike fetchInventory, this forwards the nullable storeId and writes nothing to stockCache.
    // The response passes through NonEmptyKeyFilter and productStoreInventoryMapper and ends on
    // storeInventorySubject.
    return productRemote.priceGroupStock(
        productId,
        priceGroupSequence,
        storeId
    )
        .flatMapCompletable {
          // The cast is unchecked because of generic erasure. The helpers feed
          // productStoreInventoryMapper output back into storeInventorySubject, so the value keeps
          // the STORE_INVENTORY type it was produced as.
          val inventoryRepository = this as InventoryRepository2<Any, Any>
          Single.just(it)
              .map(NonEmptyKeyFilter)
              .map(StoreProductStockMapper(inventoryRepository))
              .doOnSuccess(StoreInventorySink(inventoryRepository))
              .ignoreElement()
        }
  }

  override fun observeInventory(
    productId: String,
    priceGroupSequence: String?
  ): Observable<INVENTORY> {
    // A null sequence still forms a key, ending in "-null", e.g. "P1-null".
    val cacheKey = "$productId-$priceGroupSequence"

    return stockCache[cacheKey].hide()
  }

}
