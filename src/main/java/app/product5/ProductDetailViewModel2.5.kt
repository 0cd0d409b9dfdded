/*
 * Holds the state and events behind a product detail screen by turning use-case and repository
 * streams into data-binding fields and Rx subjects. All the wiring happens in subscribeToStreams,
 * which adds every subscription to compositeDisposable, so nothing updates until it is called and
 * everything stops when that container is disposed. Handlers write ObservableField,
 * ObservableBoolean and ObservableArrayList values for layouts, push one-shot events through
 * PublishSubjects, and replay the latest lists through BehaviorSubjects. Several handlers share
 * mutable state: the two store inventory lists, isRecommendStoreEnabled, productFlags,
 * isStoreInventoryEnabled, productSummary and analyticsId are each written in one place and read
 * in others.
 */
package app.product5

import account.AccountRepository
import analytics.AnalyticsManager
import analytics.ConversionTracker
import analytics.EventTracker
import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import base.AppViewModel
import cart.CartRepository
import app.viewmodel.ChatViewModel
import com.quamenix.data.preferences.entity.IqChatSetting
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCase
import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView
import com.dorritor.my.catalogue.R
import common.FeatureFlags
import common.Signal
import favorite.FavoriteRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import iqchat.IqRepository
import java.util.concurrent.TimeUnit
import login.LoginStatus
import model.CartAddResult
import model.InventoryCount
import model.ProductFlagItem
import model.ProductSummary
import model.ProductVariant
import model.RecommendationList
import model.RecommendedProductItem
import model.RecommendedProducts
import model.SimilarProducts
import app.productlist.SizeOption
import model.StoreBannerConfig
import app.product6.StoreInventoryItem
import model.RenleRiaItem
import model.StyleItem
import app.product6.StylingItem
import model.StylingSection
import navigation.CartDestination
import navigation.Destination
import promotion.PromotionRepository
import promotionmodel.Promotion
import rating.RatingDistribution
import review.Review
import review.ReviewAction
import size.SizeProfile
import app.catalogue.FailureType
import storeinventory.ResourceResolver
import storeinventory.StockStatus
import storeinventory.StoreInventoryOption
import storeinventory.StoreSortType
import util.hasText
import util.isNullOrEmptyList
import util.isTrue
import util.replace

/**
 * Takes two injected schedulers: handlers that call observeOn(uiScheduler) update bindings there,
 * and the recommendation, similar-product and size-profile streams also subscribe on ioScheduler.
 * The store list and chat streams use AndroidSchedulers.mainThread() instead of uiScheduler.
 * Handlers with no observeOn run on whatever thread their source emits on.
 */
class ProductDetailViewModel(
    val application: Application,
    val productDetailUseCase: ProductDetailUseCase,
    val promotionRepository: PromotionRepository,
    val storeInfoUseCase: StoreInfoUseCase,
    val storeListUseCase: StoreListUseCase,
    val accountRepository: AccountRepository,
    val cartRepository: CartRepository,
    val favoriteRepository: FavoriteRepository,
    val productDetailDelegate: ProductDetailDelegate,
    val analytics: AnalyticsManager,
    val eventTracker: EventTracker,
    val resourceResolver: ResourceResolver,
    val conversionTracker: ConversionTracker,
    val featureFlags: FeatureFlags,
    val iqRepository: IqRepository,
    val remoteClient: k7.b_2,
    val appTracker: q8.a_2,
    val uiScheduler: Scheduler,
    val ioScheduler: Scheduler,
    val isTablet: Boolean
) : AppViewModel(application),
    ChatViewModel,
    SimilarProductHorizontalScrollView.Listener {

    var loginStatus: LoginStatus? = null
    /**
     * Deferred until login. The login status handler runs it only when a status reports
     * isLoggedIn, and then clears it, so a stored action runs at most once.
     */
    var pendingLoginAction: Runnable? = null
    /**
     * Written only by the never-show-again stream, which delivers its latest value on the ui
     * scheduler.
     */
    var neverShowAgain = false
    /**
     * Holds the last people-also-viewed list so it can be read again after the
     * peopleAlsoViewedLoaded event has already gone out.
     */
    var peopleAlsoViewed: RecommendationList? = null
    var sizeProfile: SizeProfile? = null
    var referrer: String? = null
    var screenTrace: y8.a_2? = null
    var selectedColorCode: String? = null
    var selectedSizeIndex = 0
    var isInitialized = false
    /**
     * The wishlist handler reads this, so it must be assigned before any wishlist click arrives;
     * reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var productId: String
    var selectedSizeCode: String? = null
    /**
     * Mirrors the show-tooltip stream; it is a separate value from the isTooltipVisible binding,
     * which comes from the tooltip-visibility stream.
     */
    var shouldShowTooltip = false
    /**
     * Copied from each product feature flag emission.
     */
    var isCartEnabled = false
    var recommendedProducts: RecommendedProducts? = null
    var similarProducts: SimilarProducts? = null
    var initialQuantity: Int? = null
    /**
     * Wishlist actions go ahead only when productCode is non-null here; it also supplies the item
     * id sent with styling display events.
     */
    var productSummary: ProductSummary? = null
    var isFromScan = false
    /**
     * Set by the load-result stream, together with hasLoaded below. Neither flag is cleared
     * anywhere here, so after a failure and then a success both can be true.
     */
    var hasLoadFailed = false
    var hasLoaded = false
    /**
     * Assigned only when a banner config arrives that is enabled and has a non-empty message. The
     * shown-banners handler reads it with no check, so it depends on that assignment having
     * happened first.
     */
    lateinit var storeInfoBanner: StoreBannerConfig

    /**
     * PublishSubjects like these pass each event only to current subscribers and replay nothing,
     * so a view that subscribes late misses earlier events. BehaviorSubjects further down replay
     * their latest value instead.
     */
    val navigationEvent: PublishSubject<Destination> = PublishSubject.create()
    val refreshEvent: PublishSubject<Signal> = PublishSubject.create()
    val addedToCartEvent: PublishSubject<CartAddResult> = PublishSubject.create()
    val productLoaded: PublishSubject<ProductSummary> = PublishSubject.create()
    val scrollToTopEvent: PublishSubject<Signal> = PublishSubject.create()
    val recommendedProductsLoaded: PublishSubject<Signal> = PublishSubject.create()
    val similarProductsLoaded: PublishSubject<Signal> = PublishSubject.create()
    val recommendedProductClick: PublishSubject<RecommendedProductItem> = PublishSubject.create()
    val styleItemClick: PublishSubject<StyleItem> = PublishSubject.create()
    val wishlistClick: PublishSubject<Signal> = PublishSubject.create()
    val reviewClick: PublishSubject<Signal> = PublishSubject.create()
    /**
     * The review update handler reads the current value, patches one entry in a copy and emits
     * that copy. Until a first list is emitted here, updates are ignored.
     */
    val reviews: BehaviorSubject<List<Review>> = BehaviorSubject.create()
    val reviewRating = h1.q_2()
    val ratingDistribution = ObservableField<RatingDistribution>()
    val hasReviews = ObservableBoolean()
    val openCartEvent: PublishSubject<Signal> = PublishSubject.create()
    val sizeOptions: BehaviorSubject<List<SizeOption>> = BehaviorSubject.create()
    val displayedColors = ArrayList<Any?>()
    val displayedSizes = ArrayList<Any?>()
    val productCode = ObservableField<String>()
    val productPrice = ObservableField<String>()
    val selectedVariant = ObservableField<ProductVariant>()
    val selectedSizeOption = ObservableField<SizeOption>()
    val badges = ObservableArrayList<Any?>()
    val inventoryCount = ObservableField<InventoryCount>()
    val promotionText = ObservableField<String>()
    val promotion = ObservableField<Promotion>()
    val materialText = ObservableField<String>()
    val careText = ObservableField<String>()
    val productName = ObservableField<String>()
    val reviewCount = h1.p_2()
    val sizeText = ObservableField<String>()
    val isNoveltyAvailable = ObservableBoolean()
    val isStylingVisible = ObservableBoolean()
    val isFeatureFlagsLoaded = ObservableBoolean()
    val styleItems: BehaviorSubject<List<StyleItem>> = BehaviorSubject.create()
    val sizeRecommendation = ObservableField<String>()
    /**
     * The store inventory handler scans these flag codes to decide whether store stock can be
     * shown at all.
     */
    val productFlags = ObservableArrayList<ProductFlagItem>()
    val labels = ObservableArrayList<Any?>()
    val storeInventoryOption = ObservableField<StoreInventoryOption>()
    val isFavorite = ObservableBoolean()
    val colorName = ObservableField<String>()
    /**
     * Each styling list pushed here is cut to its first 20 items.
     */
    val stylingBookItems: BehaviorSubject<List<StylingItem>> = BehaviorSubject.create()
    val renleRiaItems: BehaviorSubject<List<RenleRiaItem>> = BehaviorSubject.create()
    val stylingSections: BehaviorSubject<Pair<StylingSection, StylingSection>> = BehaviorSubject.create()
    val isRecommendStoreEnabled = ObservableBoolean()
    /**
     * The visible store rows. allStoreInventories below gets the same rows on each successful
     * mapping, but failure and clear events empty only this list. That leaves the full copy in
     * place for the failure handler to build its error row from.
     */
    val storeInventories = ObservableArrayList<StoreInventoryItem>()
    val allStoreInventories = ObservableArrayList<StoreInventoryItem>()
    /**
     * Driven only by the combineLatest of the two subjects below. It stays at its default until
     * both have emitted at least once, and is true only when both are true.
     */
    val isStorePickupVisible = ObservableBoolean()
    val isStorePickupEnabled: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val hasSupportedStore: BehaviorSubject<Boolean> = BehaviorSubject.create()
    val isMultipleQuantity = ObservableBoolean()
    val hasInventoryCount = ObservableBoolean()
    /**
     * Nullable. Wishlist tracking is skipped while it is null, and the analytics events and
     * tracking triples send it as it is.
     */
    var analyticsId: String? = null
    /**
     * When false, every store row is forced to the NG_PRODUCT text and image, whatever its own
     * stock status.
     */
    var isStoreInventoryEnabled = false

    /**
     * Meant to be called once, because each call adds a full new set of subscriptions and every
     * event would then be handled once per call. Each subscription is added to
     * compositeDisposable, which is the only thing that ends them.
     */
    fun subscribeToStreams() {
        // Has no observeOn, so the promotion field is set on the thread the repository emits on.
        promotionRepository.observePromotion()
            .subscribeBy(onNext = { promotion.set(it) })
            .addTo(compositeDisposable)

        // Turns each product refresh into a Signal on refreshProductEvent, delivered on the ui
        // scheduler.
        productDetailUseCase.observeProductRefresh()
            .observeOn(uiScheduler)
            .subscribeBy(onNext = { refreshProductEvent.onNext(Signal) })
            .addTo(compositeDisposable)

        // A failed getCartResult is skipped, so it does not end this whole subscription and no
        // analytics, isAddedToCart or addedToCartEvent fire for it. The analytics value falls
        // back to 1 when quantity is unset. Novelty is reported if either the result or the
        // screen says so.
        productDetailUseCase.observeAddToCart()
            .flatMapMaybe {
                // A failed request yields no result
                productDetailUseCase.getCartResult()
                    .toMaybe()
                    .onErrorComplete()
            }
            .subscribeBy(onNext = { result ->
                val count = quantity.get() ?: 1
                analytics.sendEvent(
                    category = "Products",
                    action = "AddToCart",
                    value = count,
                    itemId = analyticsId
                )
                isAddedToCart.set(true)
                val hasNovelty = result.hasNovelty || isNoveltyAvailable.isTrue()
                addedToCartEvent.onNext(result.copy(hasNovelty = hasNovelty))
            })
            .addTo(compositeDisposable)

        // Forwards each open-cart request as a Signal on the ui scheduler.
        productDetailUseCase.observeOpenCart()
            .observeOn(uiScheduler)
            .subscribeBy(onNext = { openCartEvent.onNext(Signal) })
            .addTo(compositeDisposable)

        // Emits a new CartDestination per request, on the emitting thread.
        productDetailUseCase.observeNavigateToCart()
            .subscribeBy(onNext = { navigationEvent.onNext(CartDestination()) })
            .addTo(compositeDisposable)

        // Each emission is destructured into a message and an availability flag, and both bindings
        // are set together on the ui scheduler.
        productDetailUseCase.observeDeliveryStatus()
            .observeOn(uiScheduler)
            .subscribe { (message, isAvailable) ->
                deliveryMessage.set(message)
                isDeliveryAvailable.set(isAvailable)
            }
            .addTo(compositeDisposable)

        // Each emission pairs the raw store items with a sort type. Both lists are cleared first,
        // then either a message replaces the list or the mapped rows are added. firstItem skips
        // NG_STORE rows, so for [NG_STORE, NOT_CARRIED, IN_STOCK] it is the NOT_CARRIED row, and
        // with recommendation supported the whole list is hidden behind the unreleased-product
        // message. The error handler is empty, so an error ends this subscription without a crash
        // and later emissions are not received.
        productDetailUseCase.observeStoreInventories()
            .observeOn(uiScheduler)
            .subscribeBy(onError = {}, onNext = { (items, sortType) ->
                storeInventories.clear()
                allStoreInventories.clear()
                isRecommendStoreEnabled.set(getProductDetail()?.isStoreRecommendationAvailable ?: false)
                val firstItem = items.firstOrNull { it.stockStatus != StockStatus.NG_STORE }
                if (firstItem?.stockStatus == StockStatus.NG_PRODUCT && isStoreRecommendationSupported()) {
                    // The first three checks need store recommendation support. Without it, even
                    // an NG_PRODUCT first item falls through to the per-item mapping below.
                    storeMessageResId.set(R.string.text_store_inventory_purhcase_unavailable_ng_product)
                    isStoreListVisible.set(false)
                } else if (firstItem?.stockStatus == StockStatus.NOT_CARRIED && isStoreRecommendationSupported()) {
                    storeMessageResId.set(R.string.text_store_inventory_purhcase_unavailable_unreleased_product)
                    isStoreListVisible.set(false)
                } else if (firstItem?.stockStatus == StockStatus.NOT_AVAILABLE && isStoreRecommendationSupported()) {
                    storeMessageResId.set(R.string.text_store_inventory_purhcase_unavailable_online_only_product)
                    isStoreListVisible.set(false)
                } else if (firstItem?.stockStatus == StockStatus.TEMPORARY_DATA &&
                    featureFlags.isStoreInventoryTrackingEnabled()
                ) {
                    // TEMPORARY_DATA is gated by the tracking flag rather than by recommendation
                    // support, and it reuses the NG_PRODUCT message.
                    storeMessageResId.set(R.string.text_store_inventory_purhcase_unavailable_ng_product)
                    isStoreListVisible.set(false)
                } else {
                    // Reached when no whole-list message applies. Each item is mapped, and items
                    // that map to null are dropped.
                    val list = ArrayList<StoreInventoryItem>()
                    for (item in items) {
                        // True when any product flag code matches COMING_SOON, PRE_SALES or
                        // ONLINE_ONLY. The result depends only on productFlags, so it is the same
                        // for every item in the loop.
                        val hasRestrictedFlag = productFlags.any {
                            it.code == ProductFlag.COMING_SOON.value ||
                                it.code == ProductFlag.PRE_SALES.value ||
                                it.code == ProductFlag.ONLINE_ONLY.value
                        }
                        // Status-driven mapping applies only when no restricted flag is present
                        // and store inventory is enabled. In every other case each item keeps its
                        // data but takes on NG_PRODUCT's text and image.
                        val mapped = if (!hasRestrictedFlag && isStoreInventoryEnabled) {
                            when (item.stockStatus) {
                                StockStatus.OUT_OF_STOCK,
                                StockStatus.LOW_STOCK,
                                StockStatus.IN_STOCK,
                                StockStatus.NG_PRODUCT,
                                StockStatus.NOT_CARRIED,
                                StockStatus.ONLINE_LIMITED,
                                StockStatus.NOT_AVAILABLE -> item
                                // UNKNOWN rows are kept, but their description is replaced with
                                // the search-by-nearest text.
                                StockStatus.UNKNOWN -> item.copy(
                                    description = resourceResolver.getString(R.string.text_storesearch_bynearest)
                                )
                                // NG_STORE and EMPTY rows are left out. Any status not listed
                                // keeps its row, with the stock text removed and the unavailable
                                // icon set.
                                StockStatus.NG_STORE, StockStatus.EMPTY -> null
                                else -> item.copy(
                                    stockTextResId = null,
                                    stockImageResId = R.drawable.ic_storeinventory_unavailable
                                )
                            }
                        } else {
                            // Only the NG_PRODUCT status's text and image are copied onto the
                            // item; its stockStatus field is not changed.
                            val status = StockStatus.NG_PRODUCT
                            item.copy(
                                stockTextResId = status.stockTextResId,
                                stockImageResId = status.stockImageResId
                            )
                        }
                        if (mapped != null) {
                            list.add(mapped)
                        }
                    }
                    // isRecommendStoreEnabled was refreshed from the product detail at the start
                    // of this handler, so the message reflects the current product.
                    if (isStoreRecommendationSupported() && list.isEmpty()) {
                        // Runs when recommendation is supported but no rows survived the mapping.
                        // Only the message changes: isStoreListVisible keeps its previous value
                        // and both lists stay empty.
                        when (isRecommendStoreEnabled.get()) {
                            true -> storeMessageResId.set(
                                R.string.text_no_store_available_for_recommendation_message_01
                            )
                            false -> storeMessageResId.set(
                                R.string.text_find_in_store_unavailable_product_description01
                            )
                        }
                    } else {
                        // A zero resource id clears the message. The same mapped rows go into both
                        // the visible list and the full copy.
                        storeMessageResId.set(0)
                        isStoreListVisible.set(true)
                        storeInventories.addAll(list)
                        allStoreInventories.addAll(list)
                    }
                }
                isMultipleQuantity.set((quantity.get() ?: 1) > 1)
                val count = inventoryCount.get()?.count
                hasInventoryCount.set(count != null && count != 0)
                if (sortType == StoreSortType.NEAREST) {
                    // Only NEAREST is written back. Any other sort type leaves storeSortType as it
                    // was.
                    storeSortType.set(sortType)
                }
                storeInventoryUpdated.onNext(Signal)
                if (featureFlags.isStoreInventoryTrackingEnabled() &&
                    firstItem?.stockStatus != StockStatus.TEMPORARY_DATA
                ) {
                    // Counts as unsupported when no row has isPurchasable exactly true, so null is
                    // treated as not purchasable and an empty list is unsupported. This check is
                    // skipped when the first item is TEMPORARY_DATA.
                    val unsupported = storeInventories.none { it.isPurchasable == true }
                    if (unsupported) {
                        // Feeds the pickup-visibility combineLatest, so this hides store pickup.
                        hasSupportedStore.onNext(false)
                        // Sends the label, analyticsId and visible row count, for example
                        // ("unsupported", id, 0) for an empty list.
                        storeInventoryTrackingEvent.onNext(
                            Triple("unsupported", analyticsId, storeInventories.size)
                        )
                    } else {
                        hasSupportedStore.onNext(true)
                        // Only NEAREST and RECOMMEND send a tracking event. For other sort types,
                        // hasSupportedStore is still set to true but nothing is tracked.
                        when (sortType) {
                            StoreSortType.NEAREST -> storeInventoryTrackingEvent.onNext(
                                Triple("geo", analyticsId, storeInventories.size)
                            )
                            StoreSortType.RECOMMEND -> storeInventoryTrackingEvent.onNext(
                                Triple("recommend", analyticsId, storeInventories.size)
                            )
                            else -> {}
                        }
                    }
                }
            })
            .addTo(compositeDisposable)

        // Acts only when recommendation is not supported, switching the recommend flag off. When
        // it is supported, the signal is ignored.
        productDetailUseCase.observeStoreRecommendationUnavailable()
            .subscribe {
                if (!isStoreRecommendationSupported()) {
                    isRecommendStoreEnabled.set(false)
                }
            }
            .addTo(compositeDisposable)

        // Turns a store inventory failure into a message and either an error row or a hidden list.
        // The failure type is also written to a log first.
        productDetailUseCase.observeStoreInventoryFailure()
            .subscribe { failureType ->
                vt.a_2.a.g("store: error: $failureType")
                // LOCATION and GPS failures also reset the sort to NEAREST. OFFLINE gets the
                // no-connection text, and every other type gets the generic inventory error.
                val messageResId = when (failureType) {
                    FailureType.LOCATION, FailureType.GPS -> {
                        storeSortType.set(StoreSortType.NEAREST)
                        R.string.text_error_failed_get_location
                    }
                    FailureType.OFFLINE -> R.string.text_no_internet_connection
                    else -> R.string.text_error_failed_get_product_inventory
                }
                // When earlier rows exist, the error row copies the last one with the message and
                // the unavailable icon set. Otherwise a row with empty ids is built.
                val item = if (!allStoreInventories.isNullOrEmptyList()) {
                    allStoreInventories.last().copy(
                        stockTextResId = messageResId,
                        stockImageResId = R.drawable.ic_storeinventory_unavailable
                    )
                } else {
                    StoreInventoryItem("", "", messageResId, R.drawable.ic_storeinventory_unavailable)
                }
                // With recommendation support, the visible list stays empty and hidden behind a
                // recommendation message. Without it, the list holds only the single error row.
                storeInventories.clear()
                val supported = isStoreRecommendationSupported()
                if (supported) {
                    when (isRecommendStoreEnabled.get()) {
                        true -> storeMessageResId.set(
                            R.string.text_no_store_available_for_recommendation_message_01
                        )
                        false -> storeMessageResId.set(
                            R.string.text_find_in_store_unavailable_product_description01
                        )
                    }
                    isStoreListVisible.set(false)
                } else if (!supported) {
                    storeInventories.add(item)
                }
                storeInventoryUpdated.onNext(Signal)
                // Both quantity and count indicators are switched off on any failure, whatever
                // their previous values.
                isMultipleQuantity.set(false)
                hasInventoryCount.set(false)
            }
            .addTo(compositeDisposable)

        // Empties only the visible list. allStoreInventories is kept, so a later failure can still
        // copy its last row.
        productDetailUseCase.observeStoreInventoryCleared()
            .subscribe {
                storeInventories.clear()
                storeInventoryUpdated.onNext(Signal)
            }
            .addTo(compositeDisposable)

        // Caches every status and replays a stored action once the user is logged in.
        accountRepository.observeLoginStatus()
            .subscribe { status ->
                loginStatus = status
                if (status.isLoggedIn) {
                    pendingLoginAction?.run()
                    pendingLoginAction = null
                }
            }
            .addTo(compositeDisposable)

        // Copies the rating, distribution and hasReviews flag from each review summary, on the ui
        // scheduler.
        productDetailUseCase.observeReviewSummary()
            .observeOn(uiScheduler)
            .subscribe { summary ->
                reviewRating.s(summary.rating)
                ratingDistribution.set(summary.ratingDistribution)
                hasReviews.set(summary.hasReviews)
            }
            .addTo(compositeDisposable)

        // Patches one review in place in the replayed list. Nothing happens if no list has been
        // emitted yet or the review id is not in it.
        productDetailUseCase.observeReviewUpdate()
            .observeOn(uiScheduler)
            .subscribe { update ->
                val current = reviews.value
                if (current != null) {
                    val list = current.toMutableList()
                    val index = list.indexOfFirst { it.id == update.reviewId }
                    if (index < 0) {
                        return@subscribe
                    }
                    val review = list[index]
                    // LIKE copies the new helpful count onto the review, and REPORT_ABUSE clears
                    // its abuseReport.
                    val updated = when (update.action) {
                        ReviewAction.LIKE -> review.copy(helpfulCount = update.helpful.count)
                        ReviewAction.REPORT_ABUSE -> review.copy(abuseReport = null)
                    }
                    list.replace(review, updated)
                    // A new list is emitted rather than the cached one being changed, so
                    // subscribers to reviews receive the update.
                    reviews.onNext(list)
                }
            }
            .addTo(compositeDisposable)

        // Handles wishlist taps on the ui scheduler. Nothing happens unless both the product code
        // and the selected variant's l2Id are non-null.
        wishlistClick.h(50L, TimeUnit.MILLISECONDS)
            .observeOn(uiScheduler)
            .subscribeBy(onNext = {
                val l2Id = selectedVariant.get()?.l2Id
                val colorCode = getProductDetail()?.selectedColor?.code
                val sizeCode = getProductDetail()?.selectedSize?.code
                if (productSummary?.productCode != null && l2Id != null) {
                    // With SKU wishlists enabled, a product that is already a favorite opens size
                    // selection for productId instead of being removed. Otherwise it is added with
                    // the currently selected color and size codes.
                    if (featureFlags.isWishlistSkuEnabled()) {
                        if (isFavorite.get()) {
                            openWishlistSizeSelection.onNext(productId)
                        } else {
                            productDetailUseCase.addToWishlist(
                                productId,
                                productName.get() ?: "",
                                productSummary?.productCode!!,
                                l2Id,
                                colorCode,
                                sizeCode,
                                getProductDetail()?.priceGroup
                            )
                                .subscribeBy(onError = {}, onSuccess = AddWishlistWithSkuCallback(this, l2Id))
                                .addTo(compositeDisposable)
                            // Conversion tracking fires only on the SKU add path, right after the
                            // request is subscribed and before its result arrives.
                            conversionTracker.track("APPPRODUCT", "wishlist_op", productId)
                        }
                    } else if (isFavorite.get()) {
                        // Without SKU mode, a favorite is removed and a non-favorite is added,
                        // both with null color and size codes. Each callback receives this view
                        // model and l2Id, and request errors are dropped by the empty onError.
                        productDetailUseCase.removeFromWishlist(
                            productSummary?.productCode!!,
                            l2Id,
                            null,
                            null,
                            getProductDetail()?.priceGroup
                        )
                            .subscribeBy(onError = {}, onSuccess = RemoveWishlistCallback(this, l2Id))
                            .addTo(compositeDisposable)
                    } else {
                        productDetailUseCase.addToWishlist(
                            productId,
                            productName.get() ?: "",
                            productSummary?.productCode!!,
                            l2Id,
                            null,
                            null,
                            getProductDetail()?.priceGroup
                        )
                            .subscribeBy(onError = {}, onSuccess = AddWishlistCallback(this, l2Id))
                            .addTo(compositeDisposable)
                    }
                    // Sent on every path that passed the guard, including the SKU size-selection
                    // path, and whether or not the request succeeds. A missing price becomes 0.0
                    // and is passed as both price arguments.
                    val id = analyticsId
                    if (id != null) {
                        val price = getProductDetail()?.price ?: 0.0
                        // The screen label depends only on isFromScan.
                        val screen = if (isFromScan) "scan_product" else "product_detail"
                        eventTracker.trackWishlist(
                            id,
                            productName.get() ?: "",
                            price,
                            price,
                            screen,
                            productId,
                            productSummary?.productCode ?: ""
                        )
                    }
                }
            })
            .addTo(compositeDisposable)

        // Caches the people-also-viewed list so it can be read later, then announces it.
        productDetailUseCase.observeRecommendations("screen_pdp_people_also_viewed")
            .observeOn(uiScheduler)
            .subscribeBy(onNext = { response ->
                val list = toRecommendationList(response)
                peopleAlsoViewed = list
                peopleAlsoViewedLoaded.onNext(list)
            })
            .addTo(compositeDisposable)

        // Marks this list as frequently-bought-together before emitting it, so the receiver can
        // tell it apart from the people-also-viewed list.
        productDetailUseCase.observeRecommendations("screen_pdp_frequently_bought_together")
            .observeOn(uiScheduler)
            .subscribeBy(onNext = { response ->
                val list = toRecommendationList(response)
                list.isFrequentlyBoughtTogether = true
                frequentlyBoughtTogetherLoaded.onNext(list)
            })
            .addTo(compositeDisposable)

        // Updates the plain neverShowAgain field on the ui scheduler.
        productDetailUseCase.observeNeverShowAgain()
            .observeOn(uiScheduler)
            .subscribeBy(onNext = { neverShowAgain = it })
            .addTo(compositeDisposable)

        // Drives the tooltip binding. The next stream sets the separate shouldShowTooltip field.
        productDetailUseCase.observeTooltipVisibility()
            .observeOn(uiScheduler)
            .subscribeBy(onNext = { showTooltip -> isTooltipVisible.set(showTooltip) })
            .addTo(compositeDisposable)

        productDetailUseCase.observeShowTooltip()
            .observeOn(uiScheduler)
            .subscribeBy(onNext = { showTooltip -> shouldShowTooltip = showTooltip })
            .addTo(compositeDisposable)

        // Subscribers get at most 20 items, but the analytics value reports the full count, so 35
        // items show 20 and send 35. No event fires for an empty list.
        productDetailUseCase.observeStylingBook()
            .subscribeBy(onNext = { response ->
                stylingBookItems.onNext(response.items.take(20))
                val items = response.items
                if (items.isNotEmpty()) {
                    analytics.sendEvent(
                        category = "Styling",
                        action = "Display",
                        label = "StylingBook",
                        value = items.size,
                        itemId = analyticsId
                    )
                    eventTracker.trackEvent(
                        category = "styling",
                        action = "display_styling",
                        itemId = productSummary?.productCode
                    )
                }
            })
            .addTo(compositeDisposable)

        // Same capping and tracking as the styling book stream, using the RenleRia labels.
        productDetailUseCase.observeRenleRia()
            .subscribeBy(onNext = { response ->
                renleRiaItems.onNext(response.items.take(20))
                val items = response.items
                if (items.isNotEmpty()) {
                    analytics.sendEvent(
                        category = "Styling",
                        action = "Display",
                        label = "RenleRia",
                        value = items.size,
                        itemId = analyticsId
                    )
                    eventTracker.trackEvent(
                        category = "renleria",
                        action = "display_styling",
                        itemId = productSummary?.productCode
                    )
                }
            })
            .addTo(compositeDisposable)

        // Applies per-product feature flags on the ui scheduler. Store stock visible and hidden
        // are always set as opposites, and isFeatureFlagsLoaded becomes true on the first
        // emission.
        productDetailUseCase.observeFeatureFlags()
            .observeOn(uiScheduler)
            .subscribeBy(onNext = { flags ->
                isReviewVisible.set(flags.isReviewEnabled)
                isSizeChartVisible.set(flags.isSizeChartEnabled)
                isMaterialVisible.set(flags.isMaterialEnabled)
                val storeStockEnabled = flags.isStoreStockEnabled
                isStoreStockVisible.set(storeStockEnabled)
                isStoreStockHidden.set(!storeStockEnabled)
                isStorePickupEnabled.onNext(flags.isStorePickupEnabled)
                isStylingVisible.set(flags.isStylingEnabled)
                isFeatureFlagsLoaded.set(true)
                if (!featureFlags.isStoreSortTypeFixed()) {
                    // For example, recommendStoreCount 3 with recommendation supported picks
                    // RECOMMEND, while 0 picks NEAREST. The stores are then refreshed with the new
                    // sort, unless the sort type is fixed.
                    val sortType = if (flags.recommendStoreCount > 0 && isStoreRecommendationSupported()) {
                        StoreSortType.RECOMMEND
                    } else {
                        StoreSortType.NEAREST
                    }
                    storeSortType.set(sortType)
                    refreshStores()
                }
                isCartEnabled = flags.isCartEnabled
                vt.a_2.a.f("productFeatureFlags: $flags")
                updateStoreInventoryVisibility()
            })
            .addTo(compositeDisposable)

        // Requests the store list unless a store is both selected and showing its detail.
        productDetailUseCase.observeStoreListRequest()
            .subscribeBy(onNext = {
                if (!isStoreSelected.get() || !isStoreDetailShown.get()) {
                    storeInfoUseCase.requestStoreList()
                }
            })
            .addTo(compositeDisposable)

        // Only enabled banners with a message are stored. An empty target list shows the banner
        // for any store.
        storeInfoUseCase.observeStoreBannerConfig()
            .subscribeBy(onNext = { storeBannerRemoteConfig ->
                if (storeBannerRemoteConfig.isEnabled && storeBannerRemoteConfig.message.isNotEmpty()) {
                    storeInfoBanner = storeBannerRemoteConfig
                    val targetStores = storeBannerRemoteConfig.targetStores
                    val empty = targetStores.storeIds.isEmpty()
                    if (empty) {
                        storeInfoUseCase.showStoreBanner()
                    } else {
                        // Matches against the rows visible when the config arrives, so rows loaded
                        // later are not checked. showStoreBanner is called once per matching row,
                        // so two matching stores call it twice.
                        for (item in storeInventories) {
                            if (targetStores.storeIds.contains(item.storeId)) {
                                storeInfoUseCase.showStoreBanner()
                            }
                        }
                    }
                }
            })
            .addTo(compositeDisposable)

        // Does nothing while the stored banner has an empty id.
        storeInfoUseCase.observeShownBanners()
            .subscribeBy(onNext = { shown ->
                if (storeInfoBanner.id.isNotEmpty()) {
                    // A banner is shown only once
                    if (shown.ids.isNotEmpty() && shown.ids.contains(storeInfoBanner.id)) {
                        return@subscribeBy
                    }
                    // The banner is recorded as shown before it is emitted to the view.
                    val id = storeInfoBanner.id
                    storeInfoUseCase.markBannerShown(id)
                    showStoreInfoBanner.onNext(storeInfoBanner)
                }
            })
            .addTo(compositeDisposable)

        // Success starts store inventory and recommendation loading. Failure only sets the flag.
        productDetailUseCase.observeLoadResult()
            .subscribeBy(onNext = { isSuccess ->
                if (!isSuccess) {
                    hasLoadFailed = true
                } else {
                    hasLoaded = true
                    loadStoreInventory()
                    loadRecommendations()
                }
            })
            .addTo(compositeDisposable)

        // With IQ chat enabled, the icon and bubble follow the latest pairing of remote config and
        // the user's setting. Errors are dropped by the empty onError.
        if (featureFlags.isIqChatEnabled()) {
            Observables.combineLatest(
                iqRepository.observeIqChatConfig("l4"),
                preferences.observeIqChatSetting()
            )
                .j()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {}, onNext = { (config, setting) ->
                    when (setting) {
                        // The icon follows config.icon.show. A bubble appears only when both icon
                        // and bubble are set to show, using the default wording when the bubble
                        // text has no text.
                        IqChatSetting.SHOW_ICON_AND_MESSAGE -> {
                            isIqChatIconVisible.set(config.icon.show)
                            val icon = config.icon
                            iqChatIconVisibility.onNext(icon.show)
                            val bubble = config.bubble
                            if (icon.show && bubble.show) {
                                val bubbleText = if (bubble.bubbleText.hasText()) {
                                    bubble.bubbleText
                                } else {
                                    application.getString(R.string.text_app_iq_chat_default_wording)
                                }
                                showIqChatBubble(bubbleText)
                            } else {
                                hideIqChatBubble()
                            }
                        }
                        // Shows the icon as configured and always hides the bubble.
                        IqChatSetting.SHOW_ICON_ONLY -> {
                            isIqChatIconVisible.set(config.icon.show)
                            iqChatIconVisibility.onNext(config.icon.show)
                            hideIqChatBubble()
                        }
                        // Hides both the icon and the bubble regardless of config.
                        IqChatSetting.OFF -> {
                            val hidden = false
                            isIqChatIconVisible.set(hidden)
                            iqChatIconVisibility.onNext(hidden)
                            hideIqChatBubble()
                        }
                    }
                })
                .addTo(compositeDisposable)
        } else {
            // With the feature off, the chat stays hidden in the same way as the OFF setting, and
            // no stream is subscribed.
            val hidden = false
            isIqChatIconVisible.set(hidden)
            iqChatIconVisibility.onNext(hidden)
            hideIqChatBubble()
        }

        // Passes store detail on to the view on the main thread.
        storeListUseCase.observeStoreDetail()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { storeDetail.onNext(it) })
            .addTo(compositeDisposable)

        // Passes store availability on to the view on the main thread.
        storeListUseCase.observeStoreAvailability()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { storeAvailability.onNext(it) })
            .addTo(compositeDisposable)

        // Each close ends the store search state and announces the close.
        storeListUseCase.observeClose()
            .subscribeBy(onNext = {
                isStoreSearchActive.set(false)
                storeListClosed.onNext(Signal)
            })
            .addTo(compositeDisposable)

        // Once both streams have emitted, every later emission from either one re-sends the latest
        // selected store, so each new close repeats the last selection.
        Observables.combineLatest(storeListUseCase.observeClose(), storeListUseCase.observeSelectedStore())
            .subscribeBy(onNext = { selectedStore.onNext(it.second) })
            .addTo(compositeDisposable)

        // Mirrors the store list's loading state into a binding on the main thread.
        storeListUseCase.observeLoading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { isLoading -> isStoreListLoading.set(isLoading) })
            .addTo(compositeDisposable)

        // Replaces the filter ids on each emission. A null filter leaves the list empty.
        storeListUseCase.observeFilter()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { state ->
                isStoreFilterApplied.set(state.isApplied)
                storeFilterIds.clear()
                storeFilterIds.addAll(state.filter?.storeIds ?: emptyList())
            })
            .addTo(compositeDisposable)

        // Pickup is visible only when it is enabled and at least one store supports it.
        Observables.combineLatest(isStorePickupEnabled, hasSupportedStore)
            .subscribeBy(onNext = { isStorePickupVisible.set(it.first && it.second) })
            .addTo(compositeDisposable)

        // Maps each recommended product to a list item on the ui scheduler, after subscribing on
        // ioScheduler. Null ids, names and image URLs become empty strings, and a missing total
        // becomes 0.
        productDetailUseCase.observeRecommendedProducts()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribeBy(onNext = { response ->
                val total = response.total ?: 0
                val items = response.products.map { product ->
                    val sizes = product.sizes
                    RecommendedProductItem(
                        product.productId ?: "",
                        product.name ?: "",
                        product.price,
                        product.isSale,
                        product.imageUrl ?: "",
                        product.colorCode,
                        product.l2Id,
                        product.genderName,
                        product.tags,
                        product.reviewCount ?: 0,
                        product.categoryName,
                        product.rating ?: 0.0f,
                        product.currencyCode,
                        product.priceText,
                        product.promotionText,
                        product.flags,
                        if (sizes != null) {
                            // Two or more sizes give a range, so S, M, L become "S-L". One size
                            // gives its name, and an empty list gives "". Null sizes give null
                            // here but "" in the last argument.
                            if (sizes.size != 0 && sizes.size != 1) {
                                "${sizes.first().name}-${sizes.last().name}"
                            } else {
                                sizes.firstOrNull()?.name ?: ""
                            }
                        } else {
                            null
                        },
                        product.isFavorite,
                        product.repColorCode,
                        product.salePrice,
                        product.salePriceText,
                        product.sizes,
                        if (sizes != null) {
                            if (sizes.size != 0 && sizes.size != 1) {
                                "${sizes.first().name}-${sizes.last().name}"
                            } else {
                                sizes.firstOrNull()?.name ?: ""
                            }
                        } else {
                            ""
                        }
                    )
                }.toMutableList()
                recommendedProducts = RecommendedProducts(total, items)
                recommendedProductsLoaded.onNext(Signal)
            })
            .addTo(compositeDisposable)

        // Uses the same item mapping as the recommended products above, but stores the result as
        // similar products and signals similarProductsLoaded.
        productDetailUseCase.observeSimilarProducts()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribeBy(onNext = { response ->
                val total = response.total ?: 0
                val items = response.products.map { product ->
                    val sizes = product.sizes
                    RecommendedProductItem(
                        product.productId ?: "",
                        product.name ?: "",
                        product.price,
                        product.isSale,
                        product.imageUrl ?: "",
                        product.colorCode,
                        product.l2Id,
                        product.genderName,
                        product.tags,
                        product.reviewCount ?: 0,
                        product.categoryName,
                        product.rating ?: 0.0f,
                        product.currencyCode,
                        product.priceText,
                        product.promotionText,
                        product.flags,
                        if (sizes != null) {
                            // Same size-range rule as above: "first-last" for two or more sizes,
                            // the single name for one, and "" for none.
                            if (sizes.size != 0 && sizes.size != 1) {
                                "${sizes.first().name}-${sizes.last().name}"
                            } else {
                                sizes.firstOrNull()?.name ?: ""
                            }
                        } else {
                            null
                        },
                        product.isFavorite,
                        product.repColorCode,
                        product.salePrice,
                        product.salePriceText,
                        product.sizes,
                        if (sizes != null) {
                            if (sizes.size != 0 && sizes.size != 1) {
                                "${sizes.first().name}-${sizes.last().name}"
                            } else {
                                sizes.firstOrNull()?.name ?: ""
                            }
                        } else {
                            ""
                        }
                    )
                }.toMutableList()
                similarProducts = SimilarProducts(total, items)
                similarProductsLoaded.onNext(Signal)
            })
            .addTo(compositeDisposable)

        // Emits both styling sections together as a pair, each cut to 20 items. Analytics still
        // report each section's full item count, and nothing is sent for an empty section.
        productDetailUseCase.observeStyling()
            .subscribeBy(onNext = { styling ->
                val stylingBook = styling.stylingBook
                val trimmedBook = stylingBook.copy(items = stylingBook.items.take(20))
                val renleRia = styling.renleRia
                val trimmedHint = renleRia.copy(items = renleRia.items.take(20))
                stylingSections.onNext(Pair(trimmedBook, trimmedHint))
                val book = styling.stylingBook
                if (book.items.isNotEmpty()) {
                    analytics.sendEvent(
                        category = "Styling",
                        action = "Display",
                        label = "StylingBook",
                        value = book.items.size,
                        itemId = analyticsId
                    )
                    eventTracker.trackEvent(
                        category = "styling",
                        action = "display_styling",
                        itemId = productSummary?.productCode
                    )
                }
                val hintItems = renleRia.items
                if (hintItems.isNotEmpty()) {
                    analytics.sendEvent(
                        category = "Styling",
                        action = "Display",
                        label = "RenleRia",
                        value = hintItems.size,
                        itemId = analyticsId
                    )
                    eventTracker.trackEvent(
                        category = "renleria",
                        action = "display_styling",
                        itemId = productSummary?.productCode
                    )
                }
            })
            .addTo(compositeDisposable)

        // Size profiles are loaded on ioScheduler and handed to an observer bound to this view
        // model on the ui scheduler.
        productDetailUseCase.observeSizeProfile()
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribeBy(onNext = SizeProfileObserver(this))
            .addTo(compositeDisposable)
    }
}
