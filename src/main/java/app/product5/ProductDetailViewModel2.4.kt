/*
 * Backs a product detail screen: screen state lives in binding fields and BehaviorSubjects, and
 * one-shot navigation and tracking events go out through PublishSubjects the view subscribes to.
 * User actions usually send analytics to two trackers and then emit into one of those subjects.
 * Several getters hand out an existing subject under a second name, so emitting into one reaches
 * subscribers of the other. Store and cart subscriptions are kept in storeDisposables, while the
 * others go into the inherited disposables. fetchBasket runs at once only when authState is
 * linked; otherwise it parks its work in pendingAction.
 */
package app.product5

import account.settings2.AccountSettingBusinessModel
import app.alteration.SizeSolutionBottomSheet
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.analytics.CertonaTracker
import android.os.Bundle
import app.viewmodel.ChatViewModel
import binding.CountField
import binding.FlagField
import binding.IntField
import binding.ListField
import binding.ValueField
import app.product6.BasketOrderDetailBusinessModel
import app.product6.ContentType
import app.product6.PdpBannerBusinessModel
import app.product6.ProductBusinessModel
import app.product6.ProductSizeItem
import app.product6.ProductStylingList
import app.product6.ReviewProductInfoBusinessModel
import app.product6.SimilarProductTableCellItem
import app.product6.StoreInventoryItem
import app.product6.StylingItem
import app.iq.IqChatPresenter
import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView
import com.dorritor.my.catalogue.R
import app.config.LazyValue
import common.Signal
import app.config.SiteConfig
import app.config.StyleUrlBuilder
import app.environment.Environment2
import app.product.viewmodel.FilterEventHandler
import app.backinstock.viewmodel.ReviewReaction
import app.model.review.FilterState
import app.model.review.FilterType
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import app.logging.Logger
import app.product2.BaseItem
import app.product2.ProductUrlItem
import app.preferences.SettingsStore
import app.data.mapping.RegionConfig
import review.ReviewItem
import shared.ReviewType
import app.catalogue.SortOption
import app.catalogue.StringProvider
import app.storeselection2.StoreSelection
import util.isNotNullOrEmpty

/**
 * Repository and store streams are subscribed on ioScheduler and observed on mainScheduler, so
 * observers that touch binding fields run on the main scheduler.
 */
class ProductDetailViewModel2(
    val productRepository: ProductViewModel,
    val analyticsTracker2: StoreSelection,
    val bratavioMySizeAssistUseCase: ProductService,
    val abTestRepository: AnalyticsTracker,
    val analyticsTracker: AnalyticsTracker3,
    val resourceProvider: StringProvider,
    val analyticsTracker3: CertonaTracker,
    val featureFlags: SiteConfig,
    val reservationStore: StyleUrlBuilder,
    val chatRepository: IqChatPresenter,
    val configRepository: Environment2,
    val apiParams: RegionConfig,
    val accountPreferences: SettingsStore,
    val mainScheduler: Scheduler,
    val ioScheduler: Scheduler,
    val isTablet: Boolean,
    val refreshTrigger: LazyValue<Unit>
) : ChatViewModel(), FilterEventHandler, SimilarProductHorizontalScrollView.Listener {

    /**
     * onSizeChartClick emits ProductUrlItem instances here for both the web size chart and the
     * product's own sizeChartUrl.
     */
    val addToCartEvents: PublishSubject<BaseItem> = PublishSubject.create()
    /**
     * onReviewClick emits either "productId/colorCode" or the bare productId here when review
     * product info is disabled.
     */
    val colorCodeEvents: PublishSubject<String> = PublishSubject.create()
    /**
     * onReviewClick emits here instead of colorCodeEvents when
     * featureFlags.isReviewProductInfoEnabled() is true.
     */
    val reviewEvents: PublishSubject<ReviewProductInfoBusinessModel> =
        PublishSubject.create()
    /**
     * The same subject is also exposed as colorCodeStream.
     */
    val errorMessageRelay: PublishSubject<String> = PublishSubject.create()
    /**
     * The same subject is also exposed as refreshEvents.
     */
    val clickRelay: PublishSubject<Signal> = PublishSubject.create()
    val addToCartSignal: PublishSubject<BasketOrderDetailBusinessModel> =
        PublishSubject.create()
    /**
     * notifyStoreInventoryVisibility emits the current product here when the selected SKU is not
     * marked unsearchable and hasProduct is set.
     */
    val availabilityStream: PublishSubject<ProductBusinessModel> = PublishSubject.create()
    /**
     * fetchBasket emits STORE_INVENTORY_PURCHASE here when it has to defer its work.
     */
    val optionStream: PublishSubject<PurchaseOption> = PublishSubject.create()
    /**
     * onStoreInventoryRequested emits pairs whose first value is false and whose second is the
     * inverse of isRefreshing.
     */
    val flagPairStream: PublishSubject<Pair<Boolean, Boolean>> = PublishSubject.create()
    /**
     * Signalled instead of availabilityStream when the selected SKU has isSearchable == false.
     */
    val hoursStream: PublishSubject<Signal> = PublishSubject.create()
    val districtStream: PublishSubject<SimilarProductTableCellItem> =
        PublishSubject.create<SimilarProductTableCellItem>()
    /**
     * syncBasketState passes this selector's condition to productRepository.addFilter; it is a
     * var, so replacing it changes the filter used on the next sync.
     */
    var measureUnitSelector: FilterState = FilterState()
    /**
     * onStylingItemClick emits here; the subject is also exposed as stylingItems.
     */
    val pairStream: PublishSubject<Pair<StylingItem, ContentType>> = PublishSubject.create()
    /**
     * onStylingViewMoreClick emits here; the subject is also exposed as viewMoreEvents.
     */
    val optionStateStream: PublishSubject<StylingParam> = PublishSubject.create()
    /**
     * The same subject is also exposed as sizeChartEvents.
     */
    val labelPairStream: PublishSubject<Pair<String, String>> = PublishSubject.create()
    /**
     * The same subject is also exposed as colorSwatchStream.
     */
    val bannerSubject: PublishSubject<FilterType> = PublishSubject.create()
    /**
     * getStoreInventoryEvents returns this subject.
     */
    val colorChangeSubject: PublishSubject<Pair<String, String>> = PublishSubject.create()
    /**
     * The same subject is also exposed as purchaseEvents.
     */
    val scrollSubject: PublishSubject<Signal> = PublishSubject.create()
    val dismissSubject: PublishSubject<Signal> = PublishSubject.create()
    val caption: PublishSubject<Signal> = PublishSubject.create()
    val updateSignal: PublishSubject<Signal> = PublishSubject.create()

    val productListStream: PublishSubject<List<PdpBannerBusinessModel.CmsItem2>> =
        PublishSubject.create()
    val colorListStream: PublishSubject<List<PdpBannerBusinessModel.CmsItem2>> =
        PublishSubject.create()
    val productUpdateSubject: ValueField<ReviewReaction> = ValueField()

    /**
     * Of these values, fetchBasket emits STORE_INVENTORY_PURCHASE through optionStream.
     */
    enum class PurchaseOption {
        FIND_IN_STORE, STORE_INVENTORY_PURCHASE
    }

    val colorSelectionSubject: FlagField = FlagField()
    val colorVariantsState: BehaviorSubject<List<ProductSizeItem>> = BehaviorSubject.create()
    val pageTitle: ValueField<String> = ValueField()
    val selectedSizes: ListField = ListField()
    val colorErrorMessage: ValueField<String> = ValueField()
    val discountThreshold: IntField = IntField()
    val selectedColorLabel: ValueField<String> = ValueField("")
    val labelState: ValueField<String> = ValueField()
    val iconState: ValueField<String> = ValueField()
    val imageState: ValueField<String> = ValueField()
    val linkState: ValueField<String> = ValueField("")
    val quantityState: IntField = IntField()
    val codeState: ValueField<String> = ValueField("")
    /**
     * onReviewClick ignores clicks unless this count is above zero; it starts at 0.
     */
    val hintState = CountField(0)
    val noticeState: ValueField<String> = ValueField()
    val colorSwatchState: FlagField = FlagField(true)
    val countdownState: FlagField = FlagField(false)
    /**
     * Starts as a pair of nulls, so subscribers get a value right away.
     */
    val pairItemsState: BehaviorSubject<Pair<ProductStylingList?, ProductStylingList?>> =
        BehaviorSubject.createDefault(Pair(null, null))
    val errorFlag: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * In trackStoreInventoryDisplay, null skips the inventory request, and UNKNOWN skips the whole
     * block.
     */
    val stockDetailState: ValueField<SortOption> = ValueField(null)
    /**
     * Together with errorState, this gates the NotPermitted report: that report is sent unless
     * both flags are true.
     */
    val lineState: FlagField = FlagField(false)
    val errorState: FlagField = FlagField()
    val isAddToBagVisible: FlagField = FlagField(false)
    val colorRelay: PublishSubject<String> = PublishSubject.create()
    /**
     * Sent as sellerId in analytics, and passed to requestStoreInventory only when
     * shouldSendProductCode() is true.
     */
    var productCode: String? = null
    var hasProduct: Boolean = false
    val isBisExpanded: FlagField = FlagField(false)
    val isRegistered: FlagField = FlagField(false)
    val rotateState: FlagField = FlagField()
    val captionState: ValueField<String> = ValueField()
    val isCartVisible: FlagField = FlagField(false)
    var productSummary: StoreInventoryItem? = null
    /**
     * Holds the SKU code seen by the last trackStoreInventoryDisplay call, not a store id, so the
     * NotPermitted report fires once per newly selected SKU.
     */
    var lastStoreId: String? = null
    var imageIndex: Int? = null
    /**
     * onStoreInventoryRequested emits the inverse of this flag as the second value on
     * flagPairStream.
     */
    var isRefreshing: Boolean = false
    /**
     * Must be assigned before onReviewClick, loadGarmentSupport, the web branch of
     * onSizeChartClick or onStylingViewMoreClick runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productId: String
    var colorCode2: String? = null
    /**
     * subscribeStoreState refreshes store inventory and back-in-stock data only when this is true.
     */
    var hasBackInStockAccess: Boolean = false
    /**
     * Kept apart from the inherited disposables so the store and cart subscriptions can be
     * disposed on their own.
     */
    val storeDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * fetchBasket treats null the same as an unlinked account.
     */
    var authState: AccountSettingBusinessModel? = null
    /**
     * When non-empty, it is sent as the sizeCode query parameter of the web size chart URL.
     */
    var cityName: String? = null
    var product: ProductBusinessModel? = null
    /**
     * Holds the single deferred fetchBasket action; a later deferral replaces an earlier one.
     */
    var pendingAction: Runnable? = null

    /**
     * Maps each cart state through LinkageStateMapper before LinkageStateObserver gets it. Store
     * updates are debounced by 100 ms, so a burst of updates with gaps under 100 ms reaches
     * StoreUpdateObserver only as its last value.
     */
    fun subscribeStoreState() {
        val events = productRepository.observeCartState().map(LinkageStateMapper(this))
        events.subscribeOn(ioScheduler).observeOn(mainScheduler)
            .subscribeBy(onError = LinkageErrorHandler, onNext = LinkageStateObserver(this))
            .addTo(storeDisposables)
        analyticsTracker2.observeUpdates().subscribeOn(ioScheduler).debounce(100L, TimeUnit.MILLISECONDS).observeOn(mainScheduler)
            .subscribeBy(onError = StoreUpdateErrorHandler, onNext = StoreUpdateObserver(this))
            .addTo(storeDisposables)
        if (hasBackInStockAccess) {
            refreshStoreInventory()
            refreshBackInStock()
        }
    }

    /**
     * checkNotNull throws IllegalStateException synchronously when either id is null, before any
     * subscription exists; errors from the request itself are only logged.
     */
    fun submitFeedback(item: ReviewItem, feedbackType: ReviewReaction) {
        productRepository.submitFeedback(checkNotNull(item.reviewId).toInt(), checkNotNull(item.commentId).toInt(), feedbackType)
            .subscribeBy(onError = { Logger.debug("submitFeedback error: ${it.message}") })
            .addTo(disposables)
    }

    val colorCodeStream: PublishSubject<String>
        get() = errorMessageRelay

    /**
     * Example: productId "123" with colorCode2 "09" emits "123/09", and with colorCode2 null emits
     * "123". isReviewEnabled falls back to false when product is null.
     */
    fun onReviewClick(reviewType: ReviewType) {
        if (hintState.value > 0) {
            analyticsTracker.sendUaEvent(category = "review", action = "click_review",
                label = reviewType.name.lowercase(), productId = product?.name.orEmpty())
            if (featureFlags.isReviewProductInfoEnabled()) {
                reviewEvents.onNext(
                    ReviewProductInfoBusinessModel(
                        productId, product?.title.orEmpty(), colorCode2.orEmpty(),
                        isFlowerProduct(), product?.isReviewEnabled ?: false)
                )
            } else {
                colorCode2?.let {
                    colorCodeEvents.onNext("$productId/$it")
                } ?: run {
                    colorCodeEvents.onNext(productId)
                }
            }
        }
    }

    fun fetchBasket() {
        // Wrapping the work in a Runnable lets the same action run now or later from
        // pendingAction.
        val action = Runnable { executeFetchBasket() }
        if (authState?.isLinked == true) {
            action.run()
        } else {
            // Keep the request until the account linkage is available
            Logger.debug("fetchBasket is executed without linkage")
            pendingAction = action
            optionStream.onNext(PurchaseOption.STORE_INVENTORY_PURCHASE)
        }
    }

    val refreshEvents: PublishSubject<Signal>
        get() = clickRelay

    fun notifyStoreInventoryVisibility() {
        val sku = getSelectedSku()
        // A null SKU gives null here, not false, so it falls through to the hasProduct branch.
        if (sku?.isSearchable == false) {
            hoursStream.onNext(Signal)
        } else if (hasProduct) {
            product?.let {
                availabilityStream.onNext(it)
            }
        }
    }

    /**
     * An error from the garment support stream is swallowed by the empty handler, and the flags
     * stay as they were. When support is enabled, a size recommendation subscription is added and
     * the caption is set using "-" as the size.
     */
    fun loadGarmentSupport() {
        bratavioMySizeAssistUseCase.observeGarmentSupport(productId).observeOn(mainScheduler)
            .subscribeBy(onError = {}, onNext = { isGarmentSupportEnabled ->
                if (isGarmentSupportEnabled) {
                    productRepository.observeSizeRecommendation().observeOn(mainScheduler)
                        .subscribeBy(onError = SizeRecommendationErrorHandler, onNext = SizeRecommendationObserver(this))
                        .addTo(disposables)
                    isBisExpanded.set(true)
                    rotateState.set(false)
                    isRegistered.set(true)
                    captionState.set(resourceProvider.getFormattedString(R.string.text_size_recommendation_recommend_size, "-"))
                } else {
                    isBisExpanded.set(false)
                }
            })
            .addTo(disposables)
    }

    val sizeChartEvents: PublishSubject<Pair<String, String>>
        get() = labelPairStream

    fun onSizeChartClick(kind: VerticalPosition) {
        analyticsTracker.sendUaEvent(category = "product_detail", action = "click_size_chart", label = kind.getLabel())
        // When the cart is visible, the web size chart is built from config, for example
        // "<base>/<region>/<locale>/products/123/size?sizeCode=M" when cityName is "M"; without
        // cityName, no query is added.
        if (isCartVisible.value) {
            // Web size chart, with the selected size code as query when present
            addToCartEvents.onNext(
                ProductUrlItem(
                    buildString {
                        append(configRepository.getBaseUrl())
                        append("/${configRepository.region}")
                        append("/${apiParams.getLocale()}")
                        append("/products/$productId/size")
                        val paramsList = mutableListOf<String>()
                        if (cityName.isNotNullOrEmpty()) {
                            paramsList.add("sizeCode=$cityName")
                        }
                        // Joining an empty list gives "", so "?" is appended only when at least
                        // one parameter exists.
                        val params = paramsList.joinToString("&")
                        if (params.isNotEmpty()) {
                            append("?$params")
                        }
                    }
                )
            )
            SizeSolutionBottomSheet.instance?.s0()
        } else {
            // With no sizeChartUrl, nothing is emitted and the bottom sheet stays open.
            val url = product?.sizeChartUrl
            if (url != null) {
                addToCartEvents.onNext(ProductUrlItem(url))
                SizeSolutionBottomSheet.instance?.s0()
            }
        }
    }

    /**
     * addFilter is called every time; the size selection flow is requested only when basket sync
     * is enabled.
     */
    fun syncBasketState() {
        productRepository.addFilter(measureUnitSelector.condition)
        if (featureFlags.isBasketSyncEnabled()) {
            productRepository.getSizeSelectionFlow()
                .subscribeBy(onError = BasketSyncErrorHandler, onSuccess = BasketSyncObserver(this))
                .addTo(disposables)
        }
    }

    fun getStoreInventoryEvents(): PublishSubject<Pair<String, String>> = colorChangeSubject

    fun onStoreInventoryRequested(item: StoreInventoryItem?) {
        productSummary = item
        val sku = getSelectedSku()
        // Example: stock enabled and visible but with a count of 0 gives 0L; all three conditions
        // must hold for 1L.
        val isStock = if (sku?.isStoreStockEnabled == true && sku.isStoreStockVisible && sku.storeStockCount > 0) 1L else 0L
        if (productSummary?.sortOption == SortOption.RECOMMEND) {
            abTestRepository.sendEvent(category = "Products", action = "Click_StoreInventory",
                label = "Recommend", value = isStock, sellerId = productCode)
            analyticsTracker.sendUaEvent(category = "store_inventory", action = "click_store_inventory",
                label = "recommend", sellerId = productCode, value = isStock)
        } else if (productSummary?.sortOption == SortOption.NEAREST) {
            abTestRepository.sendEvent(category = "Products", action = "Click_StoreInventory",
                label = "Geo", value = isStock, sellerId = productCode)
            analyticsTracker.sendUaEvent(category = "store_inventory", action = "click_store_inventory",
                label = "geo", sellerId = productCode, value = isStock)
        }
        // For sort options other than RECOMMEND and NEAREST, no click events are sent, but this
        // log event and the flagPairStream emission still happen.
        analyticsTracker.logEvent(Bundle(0), "add_to_op")
        flagPairStream.onNext(Pair(false, !isRefreshing))
    }

    fun trackStoreInventoryDisplay() {
        val sortOption = stockDetailState.value
        // A null sort option passes this check, so the permission report below can still fire
        // without any inventory request.
        if (sortOption != SortOption.UNKNOWN && featureFlags.isStoreInventoryEnabled()) {
            val skuCode = getSelectedSku()?.code
            if (sortOption != null) {
                productRepository.requestStoreInventory(skuCode, getStoreIdList(), if (shouldSendProductCode()) productCode else null, sortOption)
            }
            // Reported once per newly selected SKU while permissions are missing
            if (!lineState.value || !errorState.value) {
                if (getSelectedSku()?.code != null) {
                    if (lastStoreId != getSelectedSku()?.code) {
                        abTestRepository.sendEvent(category = "Products", action = "Display_StoreInventory",
                            label = "NotPermitted", value = 0L, sellerId = productCode)
                        analyticsTracker.sendUaEvent(category = "store_inventory", action = "display_store_inventory",
                            label = "not_permitted", sellerId = productCode, count = 0)
                    }
                }
            }
            // Updated even when the report was skipped, so it always reflects the most recent SKU
            // code, including null.
            lastStoreId = getSelectedSku()?.code
        }
    }

    val colorSwatchStream: PublishSubject<FilterType>
        get() = bannerSubject

    /**
     * The pair is emitted before tracking; types other than BOOK and HINT are emitted with no
     * analytics.
     */
    fun onStylingItemClick(item: StylingItem, type: ContentType) {
        pairStream.onNext(Pair(item, type))
        when (type) {
            ContentType.BOOK -> {
                abTestRepository.sendEvent(category = "Styling", action = "Click_Styling",
                    label = "StylingBook", sellerId = productCode, productId = item.getStylingId())
                analyticsTracker.sendUaEvent(category = "styling", action = "click_styling",
                    label = item.getStylingId(), productId = noticeState.value)
            }

            ContentType.HINT -> {
                abTestRepository.sendEvent(category = "Styling", action = "Click_Styling",
                    label = "RenleRia", sellerId = productCode, productCode = item.getStylingId())
                analyticsTracker.sendUaEvent(category = "renleria", action = "click_styling",
                    label = item.getStylingId(), productId = noticeState.value)
            }

            else -> Unit
        }
    }

    val purchaseEvents: PublishSubject<Signal>
        get() = scrollSubject

    val stylingItems: PublishSubject<Pair<StylingItem, ContentType>>
        get() = pairStream

    /**
     * StylingParam is emitted and the bottom sheet dismissed for every type; only the analytics
     * depend on the type.
     */
    fun onStylingViewMoreClick(type: ContentType) {
        when (type) {
            ContentType.BOOK -> {
                analyticsTracker.sendUaEvent(category = "styling", action = "click_view_more")
            }

            ContentType.HINT -> {
                analyticsTracker.sendUaEvent(category = "renleria", action = "click_view_more")
            }

            else -> Unit
        }
        optionStateStream.onNext(StylingParam(productId, noticeState.value, productCode, type))
        SizeSolutionBottomSheet.instance?.s0()
    }

    val closeEvents: PublishSubject<Signal>
        get() = closeSignal

    val viewMoreEvents: PublishSubject<StylingParam>
        get() = optionStateStream
}
