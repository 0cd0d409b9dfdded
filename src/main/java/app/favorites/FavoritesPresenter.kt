/*
 * Runs the favorites use cases: paged loading, removal, adding a product and preference lookups.
 * loadFavorites fetches 20 items per page and advances the page counter only when a fetch
 * completes. observeFavorites publishes non-empty store entries and remembers the latest one in
 * pListItems, which loadFavorites reads to stop once every item is loaded. Each call goes through
 * BaseUseCase.executeUseCase with a lambda that repeats the same call on retry.
 */
package app.favorites

import app.analytics.AnalyticsTracker2
import app.catalogue.BaseUseCase
import app.catalogue.CollectionProductIds
import app.catalogue.Failure
import app.config.NetworkStateObserver
import app.favorite.FavoriteRepository
import app.favorite.ProductIds as ProductIds2
import location.SearchRepository
import app.preferences.AppPreferencesRx
import app.productlist3.FavoriteAllBusinessModel
import app.productlist3.ProductEntry
import io.reactivex.rxjava3.core.Observable

class FavoritesPresenter(
  subscribeOnScheduler: io.reactivex.rxjava3.core.Scheduler,
  observeOnScheduler: io.reactivex.rxjava3.core.Scheduler,
  networkStateObserver: NetworkStateObserver,
  private val favoritesDataManager: FavoriteRepository<ProductEntry, FavoriteAllBusinessModel>,
  private val locationDataManager: SearchRepository,
  private val commonPreferencesDataManager: AppPreferencesRx,
  val appsFlyerManager: AnalyticsTracker2
): BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), FavoritesView {

  /**
   * Zero-based page counter; the next request starts at currentPageIndex * 20.
   */
  var currentPageIndex: Int = 0

  /** The page to fetch next; the same counter as currentPageIndex. */
  var pageIndex: Int
    get() = currentPageIndex
    set(value) {
      currentPageIndex = value
    }

  /**
   * The latest entry passed on by observeFavorites; it is null until one arrives and after a
   * reload, and while it is null loadFavorites always fetches.
   */
  var pListItems: ProductEntry? = null

  override fun removeFavorite(id: CollectionProductIds) {
    removeFavorites(listOf(id))
  }

  /**
   * Converts each id field by field to the repository's ProductIds type and saves the list with
   * the flag true; the retry lambda repeats the same removal.
   */
  fun removeFavorites(ids: List<CollectionProductIds>) {
    val list = ArrayList<ProductIds2>(ids.size)
    val iterator4 = ids.iterator()
    while (iterator4.hasNext()) {
      val e = iterator4.next()
      list.add(ProductIds2(e.l1Id, e.colorCode, e.sizeCode, e.pldCode, e.l2Id))
    }
    executeUseCase(
      favoritesDataManager.saveFavorites(list, true)
    ) { removeFavorites(ids) }
  }

  override fun observeFavorites(): Observable<ProductEntry> {
    val pairObservable = favoritesDataManager.getFavoriteStore()
    // Drops entries whose totalCount is -1 and that hold no items, as NonEmptyFilter decides.
    val storeSingle = io.reactivex.rxjava3.internal.operators.observable.ObservableFilter(pairObservable, NonEmptyFilter.NON_EMPTY)
    // keeps the latest favorites page for paging decisions in loadFavorites
    val consumer = io.reactivex.rxjava3.functions.Consumer<ProductEntry> { pListItems = it }
    // Stores each entry in pListItems as it passes, then subscribes on the work scheduler and
    // delivers on the observe scheduler.
    return io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(
      storeSingle,
      consumer,
      io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer(),
      io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
    ).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)
  }

  override fun getCountryCode(): String {
    return commonPreferencesDataManager.getCountryCode()
  }

  override fun loadFavorites(deleteIds: List<CollectionProductIds>, reload: Boolean) {
    if (reload) {
      pListItems = null
      currentPageIndex = 0
    }
    val pageSize = 20
    val offset = currentPageIndex * pageSize
    val productEntry = pListItems

    // Stops when every item is already loaded and nothing is to be removed. With totalCount 45,
    // page 3 gives offset 60 >= 45, so no call is made, while page 2 gives offset 40 and fetches
    // items 40 to 59.
    if (productEntry != null && offset >= productEntry.totalCount && deleteIds.isEmpty()) {
      return
    }
    if (deleteIds.isEmpty()) {
      val fetchProductPage = favoritesDataManager.fetchProductPage(
        pageSize,
        offset,
        commonPreferencesDataManager.getProductImageRatio(),
        false
      )
      // The counter advances only on completion, so a failed fetch leaves it in place and the
      // retry asks for the same offset.
      val consumer = io.reactivex.rxjava3.functions.Action { pageIndex++ }
      executeUseCase(
        fetchProductPage.doOnComplete(consumer),
        Failure.ResolutionType.RETRY
      ) { loadFavorites(deleteIds, reload) }
    } else {
      val list = ArrayList<ProductIds2>(deleteIds.size)
      val iterator3 = deleteIds.iterator()
      while (iterator3.hasNext()) {
        val collectionProductIds = iterator3.next()
        val productIds = ProductIds2(
          collectionProductIds.l1Id,
          collectionProductIds.colorCode,
          collectionProductIds.sizeCode,
          collectionProductIds.pldCode,
          collectionProductIds.l2Id
        )
        list.add(productIds)
      }
      val saveFavoritesResult = favoritesDataManager.saveFavorites(list, true)
      val fetchProductPage2 = favoritesDataManager.fetchProductPage(
        20,
        offset,
        commonPreferencesDataManager.getProductImageRatio(),
        false
      )
      // Saving completes before the page fetch starts (andThen), and the counter advances only
      // after both succeed; a retry repeats both steps.
      val c = saveFavoritesResult.andThen(fetchProductPage2).doOnComplete { pageIndex++ }
      executeUseCase(
        c,
        Failure.ResolutionType.RETRY
      ) { loadFavorites(deleteIds, reload) }
    }
  }

  override fun dispose() {
    super.dispose()
  }

  override fun getLanguageCode(): String {
    return commonPreferencesDataManager.getLanguageCode()
  }

  override fun imageRatioKey(): String = commonPreferencesDataManager.getProductImageRatio()

  override fun accessRestrictionMessage(): String = commonPreferencesDataManager.getVpRoomRestrictionMessage()

  /**
   * Reads the hide-wishlist-price preference; ListUpdater strips price flags from the items when
   * this is true.
   */
  override fun isPremiumUser(): Boolean {
    return commonPreferencesDataManager.isHideWishlistPriceInfo()
  }

  override fun addToBasket(
    productId: String,
    productName: String,
    l1Id: String,
    colorCode: String,
    colorDisplayCode: String?,
    sizeDisplayCode: String?,
    startDate: String?,
    isFromBIS: Boolean
  ) {
    // Calls the repository's addFavoriteProduct and records a wishlist-add event with the product
    // id and name only after it completes; the retry lambda repeats the whole call.
    val addFavoriteProduct = favoritesDataManager.addFavoriteProduct(
      l1Id, colorCode, colorDisplayCode, sizeDisplayCode, startDate, isFromBIS
    ).doOnComplete { appsFlyerManager.trackWishListAdd(productId, productName) }
    executeUseCase(addFavoriteProduct, Failure.ResolutionType.RETRY) {
      addToBasket(productId, productName, l1Id, colorCode, colorDisplayCode, sizeDisplayCode, startDate, isFromBIS) }
  }
}
