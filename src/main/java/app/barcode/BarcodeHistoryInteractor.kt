/*
 * Exposes barcode-history work as Rx streams, drawing on a product data source, a basket
 * repository and two preference stores. History lists come through one lazily started
 * subscription, which ItemsListConsumer pushes into itemsRelay. Basket merges from concierge QR
 * codes report success on eventsRelay. Scans and merges run on the injected schedulers, send
 * errors to handleFailure and then complete, so no error reaches their subscribers. The
 * subscriptions it starts directly are added to disposables, and dispose resets the flag that
 * guards the history subscription.
 */
package app.barcode

import app.catalogue.BaseUseCase
import app.catalogue.Failure
import app.catalogue.FailureMapper
import app.config.NetworkStateObserver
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
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver
import em.FilterState
import em.OrderSummaries
import em.ProductQueryResult
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Loads scan history, scans barcodes and merges concierge baskets. Every subscription is tied to
 * disposables.
 */
class BarcodeHistoryInteractor(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    val conciergeUrlPrefix: String,
    val commonPreferencesDataManager: AppPreferencesRx,
    val accountPreferencesDataManager: SettingsSource,
    val basketDataManager: BasketRepository<BasketOrderDetailBusinessModel>,
    val productDataManager: ProductDataSource<ProductBusinessModel, ProductMaterialBusinessModel, StoreListProductBusinessModel, FilterState, OrderSummaries, ProductQueryResult, ProductPickupBusinessModel, ProductListBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel>
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    BarcodeHistoryUseCase {

  /**
   * Fed by ItemsListConsumer; as a PublishSubject it replays nothing, so only subscribers present
   * at an emission receive that list.
   */
  val itemsRelay: PublishSubject<List<BarcodeReaderBusinessModel>> = PublishSubject.create()

  /**
   * Emits SharedHolder once per completed basket merge from onConciergeQr, carrying no merge
   * result.
   */
  val eventsRelay: PublishSubject<SharedHolder> = PublishSubject.create()

  var subscribed: Boolean = false

  /**
   * Clears the once-only guard before disposing, so the next observeHistory call after disposal
   * starts a fresh filter-options subscription.
   */
  override fun dispose() {
    subscribed = false
    super.dispose()
  }

  override fun observeHistory(): Observable<List<BarcodeReaderBusinessModel>> {
    if (!subscribed) {
      subscribed = true

      productDataManager.getFilterOptions()
          .subscribeOn(subscribeOnScheduler)
          .observeOn(observeOnScheduler)
          .subscribe(ItemsListConsumer(this))
          .addTo(disposables)
    }

    return itemsRelay.hide()
  }

  override fun observeBasket(): Observable<BasketOrderDetailBusinessModel> {
    // Each basket change waits for the preference completable keyed by that basket's id before the
    // basket is emitted; an error from it ends the returned stream.
    return basketDataManager.observeBasketChanges().flatMapSingle { basket ->
      accountPreferencesDataManager.observePreference(basket.basketId).andThen(Single.just(basket))
    }
  }

  override fun observeItems(): Observable<BarcodeReaderBusinessModel> {
    return productDataManager.getColorOptions()
  }

  override fun observeEvents(): Observable<SharedHolder> {
    return eventsRelay.hide()
  }

  override fun refresh() {
    executeUseCase(productDataManager.getStoreList())
  }

  override fun retry() {
    // The lambda handed over re-enters retry, so whatever invokes it repeats the same pager load.
    executeUseCase(productDataManager.getProductPager(), Failure.ResolutionType.RETRY) { retry() }
  }

  override fun getRegionCode(): String = commonPreferencesDataManager.getRegion()

  override fun scanBarcode(barcode: String) {
    val completable = productDataManager.getSimilarProducts(barcode, commonPreferencesDataManager.getProductImageRatio())
        .observeOn(observeOnScheduler)
        .subscribeOn(subscribeOnScheduler)
        .doOnSubscribe(Consumer<Disposable> { markOnline() })
        .doOnError(Consumer<Throwable> { throwable ->
          val type = FailureMapper.defaultFailureTypeOf(throwable)
          // Scan-type failures get no default resolution; every other failure type defaults to
          // RETRY.
          val defaultResolution = if (type == Failure.FailureType.SCAN) {
            Failure.ResolutionType.UNDEFINED
          } else {
            Failure.ResolutionType.RETRY
          }
          // When invoked, the action runs scanBarcode again with this same barcode.
          val action = BarcodeScanAction(this@BarcodeHistoryInteractor, barcode)
          handleFailure(Failure(throwable, type = type, action = action, defaultResolution = defaultResolution))
        })
        .onErrorComplete()
    // The observer is tied to disposables along with the other subscriptions.
    val observer = CallbackCompletableObserver({ }, { markOffline() })
    // The first lambda is the error callback and the second the completion callback; because
    // onErrorComplete turns handled errors into completion, markOffline follows every scan,
    // success or failure, pairing with markOnline in doOnSubscribe.
    completable.subscribe(observer)
    observer.addTo(disposables)
  }

  override fun onConciergeQr(url: String) {
    // Any URL without the concierge prefix fails as SCAN_QR and leaves the basket untouched.
    if (!url.startsWith(conciergeUrlPrefix)) {
      handleFailure(
          Failure(
              IllegalArgumentException("Not valid qr code from concierge app"),
              type = Failure.FailureType.SCAN_QR
          )
      )
      return
    }

    // Example: a URL ending in basket_id=ab-12-cd yields ab12cd; everything after the first
    // basket_id= is kept, and a URL without it yields an empty id.
    val guestId = url.substringAfter("basket_id=", "")
    val basketId = guestId.replace("-", "")

    // The stored account id is the source basket, passed as null when blank; the success event is
    // emitted before observeOn, so on the thread where the merge completed.
    val disposable = accountPreferencesDataManager.getStateFlow()
        .flatMapCompletable { accountId ->
          basketDataManager.mergeBaskets(
              fromBasketId = accountId.ifBlank { null },
              toBasketId = basketId,
              isRetryOnUnauthorised = true
          )
        }
        .doOnComplete { eventsRelay.onNext(SharedHolder) }
        .observeOn(observeOnScheduler)
        .subscribeOn(subscribeOnScheduler)
        .doOnError(Consumer<Throwable> { throwable ->
          handleFailure(
              Failure(
                  throwable = throwable,
                  type = FailureMapper.failureTypeOf(throwable, Failure.FailureType.BASKET),
                  reason = FailureMapper.reasonOf(throwable),
                  defaultResolution = Failure.ResolutionType.UNDEFINED
              )
          )
        })
        .onErrorComplete()
        .subscribe()

    disposable.addTo(disposables)
  }

  override fun accessRestrictionMessage(): String = commonPreferencesDataManager.getVpRoomRestrictionMessage()
}
