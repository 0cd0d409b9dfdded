package app.barcode

import account.linkage.ActionTask
import ar.ConsumerFactory
import app.catalogue.BaseUseCase
import app.catalogue.Failure
import app.catalogue.FailureMapper
import app.cms.DispatchRunnable
import app.config.NetworkMonitor
import app.config.SharedHolder
import app.preferences.AppPreferencesRx
import app.preferences.SettingsSource
import app.product.ProductMaterialBusinessModel
import app.product4.ProductDataSource
import app.product6.BasketOrderDetailBusinessModel
import app.product6.CollectionProductBusinessModel
import app.product6.NextProductBusinessModel
import app.product6.PdpBannerBusinessModel
import app.product6.ProductBusinessModel
import app.product6.ProductPickupBusinessModel
import app.productlist.ProductListBusinessModel
import app.storelist.model.StoreListProductBusinessModel
import app.storemode.StoreModeBusinessModel
import barcode.reader.BarcodeReaderBusinessModel
import basket.BasketRepository
import cr.CallbackCompletableObserver
import em.FilterState
import em.OrderSummaries
import em.ProductQueryResult
import hr.Flow
import hr.ObservableFlatMapSingle
import or.disposeWith
import tr.PublishSubject
import wq.Observable
import wq.Scheduler
import wq.Single
import xq.Disposable
import yq.Consumer

/**
 * Loads scan history, scans barcodes and merges concierge baskets. Every subscription is tied to
 * disposables13.
 */
class BarcodeHistoryInteractor(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkMonitor,
    val conciergeUrlPrefix: String,
    val commonPreferencesDataManager: AppPreferencesRx,
    val accountPreferencesDataManager: SettingsSource,
    val basketDataManager: BasketRepository<BasketOrderDetailBusinessModel>,
    val productDataManager: ProductDataSource<ProductBusinessModel, ProductMaterialBusinessModel, StoreListProductBusinessModel, FilterState, OrderSummaries, ProductQueryResult, ProductPickupBusinessModel, ProductListBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel>
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    BarcodeHistoryUseCase {

  val itemsRelay: PublishSubject<List<BarcodeReaderBusinessModel>> = PublishSubject.create()

  val eventsRelay: PublishSubject<SharedHolder> = PublishSubject.create()

  var subscribed: Boolean = false

  override fun dispose() {
    // Reset so that the next observeHistory call subscribes again after disposal.
    subscribed = false
    super.dispose()
  }

  override fun observeHistory(): Flow<List<BarcodeReaderBusinessModel>> {
    // Guards against starting a second history load while one is already subscribed.
    if (!subscribed) {
      subscribed = true

      productDataManager.getFilterOptions()
          .x(subscribeOnScheduler)
          .r(observeOnScheduler)
          .v(ItemsListConsumer(this), ConsumerFactory.e, ConsumerFactory.c)
          .disposeWith(disposables13)
    }

    // All callers share one relay, whether or not this call started the load.
    return itemsRelay.hide()
  }

  override fun observeBasket(): Observable<BasketOrderDetailBusinessModel> {
    // Each basket change passes through a preference lookup keyed by its basket id.
    return ObservableFlatMapSingle(basketDataManager.observeBasketChanges()) { basket ->
      accountPreferencesDataManager.observePreference(basket.basketId).d(Single.just(basket))
    }
  }

  override fun observeItems(): Observable<BarcodeReaderBusinessModel> {
    return productDataManager.getColorOptions()
  }

  override fun observeEvents(): Flow<SharedHolder> {
    return eventsRelay.hide()
  }

  override fun refresh() {
    executeUseCase(productDataManager.getStoreList())
  }

  override fun retry() {
    // The retry resolution calls retry() again, so every attempt reruns the same pager request.
    executeUseCase(productDataManager.getProductPager(), Failure.ResolutionType.RETRY) { retry() }
  }

  override fun getRegionCode(): String = commonPreferencesDataManager.a()

  override fun scanBarcode(barcode: String) {
    val completable = productDataManager.getSimilarProductsWithDefaults(barcode, commonPreferencesDataManager.e(), 2)
        .k(observeOnScheduler)
        .o(subscribeOnScheduler)
        .h(Consumer<Disposable> { markOnline() }, ConsumerFactory.d, ConsumerFactory.c, ConsumerFactory.c)
        .g(Consumer<Throwable> { throwable ->
          val type = FailureMapper.defaultFailureTypeOf(throwable)
          // Scan failures get no default resolution, and every other failure defaults to retry.
          val defaultResolution = if (type == Failure.FailureType.SCAN) {
            Failure.ResolutionType.UNDEFINED
          } else {
            Failure.ResolutionType.RETRY
          }
          // Lets the failure handler rescan the same barcode.
          val action = BarcodeScanAction(this@BarcodeHistoryInteractor, barcode)
          handleFailure(Failure(throwable, type = type, action = action, defaultResolution = defaultResolution))
        })
        .l()
    // The observer is tied to disposables13 along with the other subscriptions.
    val observer = CallbackCompletableObserver(ActionTask(this, 10))
    completable.b(observer)
    observer.disposeWith(disposables13)
  }

  override fun onConciergeQr(url: String) {
    // Only URLs from the concierge app are accepted, and anything else stops here.
    if (!url.startsWith(conciergeUrlPrefix)) {
      handleFailure(
          Failure(
              IllegalArgumentException("Not valid qr code from concierge app"),
              type = Failure.FailureType.SCAN_QR
          )
      )
      return
    }

    // Takes everything after the first "basket_id=", with hyphens removed. For example,
    // "…basket_id=ab-12-cd" gives "ab12cd". With no such key the id is empty.
    val guestId = url.substringAfter("basket_id=", "")
    val basketId = guestId.replace("-", "")

    // A blank account id is sent as null, and the merge is always forced.
    val disposable = accountPreferencesDataManager.getStateFlow()
        .flatMap { accountId ->
          basketDataManager.mergeBaskets(
              accountId = accountId.ifBlank { null },
              basketId = basketId,
              force = true
          )
        }
        .f(DispatchRunnable(this, 6))
        .k(observeOnScheduler)
        .o(subscribeOnScheduler)
        .g(Consumer<Throwable> { throwable ->
          handleFailure(
              Failure(
                  throwable = throwable,
                  type = FailureMapper.failureTypeOf(throwable, Failure.FailureType.BASKET),
                  reason = FailureMapper.reasonOf(throwable),
                  defaultResolution = Failure.ResolutionType.UNDEFINED
              )
          )
        })
        .l()
        .m()

    disposable.disposeWith(disposables13)
  }
}
