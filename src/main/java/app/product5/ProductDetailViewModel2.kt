/*
 * Holds the state and events of a product detail screen: the loaded product, the colour, size and
 * length (pld) selection, the SKU that selection resolves to, and everything derived from that
 * SKU, such as price, stock, quantity choices, alteration methods, coming-soon dates, store
 * inventory, coupons, favorites and reviews. bindProduct stores the screen arguments and must run
 * before anything reads productId. subscribeStoreState then feeds repository streams into
 * ProductDetailUpdater and the store handlers on mainScheduler. A selection change
 * (onAvailabilityChanged, selectSize) updates colorIndex, maxQuantity or stockItemState, and
 * findSelectedVariant turns those into the SKU that updateStatus, updateComingSoonMessages and the
 * analytics helpers read. Results reach data binding through observable fields, many of them also
 * exposed under a second name that shares the same instance, and user actions leave as subject
 * events for the screen to handle.
 */
package app.product5

import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.addTo
import android.app.Application
import android.view.View
import app.account.usecase.AccountUseCase
import app.preferences.AppPreferences
import app.config.SharedHolder as Signal
import app.config.StoreConfig
import dispatch.FavoriteUseCase
import app.product.viewmodel.FilterEventHandler
import app.product4.ProductRepository
import com.quamenix.data.product.entity.FavoriteItem
import app.product6.ProductColorItem
import app.product6.ProductPldItem
import app.product6.ProductSizeItem
import app.product6.StylingItem
import recommendation.RecommendationUseCase
import app.backinstock.model.ReviewItem
import app.storeselection2.StoreSelection
import app.store2.StoreRepository
import app.viewmodel.ChatViewModel
import com.quamenix.data.collection.entity.RegistrationItem
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCase
import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView
import app.config.LazyArgument
import app.config.LazyValue
import app.config.SiteConfig
import app.catalogue.SortOption
import app.config.StyleUrlBuilder
import productdetail.ProductDetailContract
import com.dorritor.my.catalogue.R
import app.product2.BaseItem
import app.product2.ProductDataItem
import app.catalogue.DistanceUnit
import app.catalogue.ProductState
import app.catalogue.StringProvider
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableList
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.analytics.CertonaTracker
import membership.MembershipView
import app.coupon2.CouponContract
import app.environment.Environment2
import app.favorites.FavoritesView
import app.preferences.SettingsStore
import androidx.core.os.bundleOf
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import app.iq.IqChatPresenter
import app.product.viewmodel.SizeFilterFactory
import app.data.mapping.RegionConfig
import app.data.mapping.WaitingRoomAction
import app.model.review.FilterSelection
import app.model.review.FilterState
import io.reactivex.rxjava3.core.Scheduler
import app.product6.CollectionProductModel as CollectionModel
import app.product6.ProductItem2
import app.product6.ProductOption
import app.product6.ProductOptionState
import app.product6.ProductOptionType
import app.product6.ProductSection
import app.product6.StoreInventoryItem
import app.storelist.StoreItem
import app.product6.Variation
import io.reactivex.rxjava3.disposables.CompositeDisposable
import account.settings2.AccountSettingBusinessModel
import app.backinstock.viewmodel.ReviewReaction
import app.binding2.orNullIfEmpty
import app.binding2.replaceWith
import app.catalogue.ProductType
import app.config.ApiVersion
import app.config.SharedHolder
import app.coupon3.CouponListBusinessModel
import app.model.review.FilterType
import app.product.ProductMaterialBusinessModel
import app.product6.CmsPromotionalMessage2
import app.product6.StylingItem as ContentItem
import app.product6.ContentType
import app.product6.Item
import app.product6.toProductFlags
import app.product6.PdpBannerBusinessModel
import app.product6.ProductAlteration2
import app.product6.ProductAlterationMethod2
import app.product6.ProductAlterationPrice2
import app.product6.ProductBusinessModel
import app.product6.ProductExtraInfo
import app.product6.ProductImage2
import app.product6.ProductStylingList
import app.alteration.SizeSolutionBottomSheet
import android.os.Bundle
import app.product6.BasketOrderDetailBusinessModel
import app.product6.ReviewProductInfoBusinessModel
import app.product6.SimilarProductTableCellItem
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import app.logging.Logger
import app.product2.ProductUrlItem
import shared.ReviewType
import app.binding2.isNotNullOrEmpty
import app.catalogue.CollectionProductIds
import app.catalogue.ErrorData
import app.catalogue.StockStatus2
import io.reactivex.rxjava3.disposables.Disposable
import app.model.PdpRecommendedItems
import app.product6.AbstractEntryList
import app.product6.EntryList
import app.product6.ComingSoonColor
import app.product6.ProductDetailInfo
import app.product6.ProductSku2
import app.product6.colorCode
import app.product6.sizeCode
import app.product6.pldCode
import app.product6.code
import app.product6.isComingSoon
import app.product6.amount
import app.product6.discount
import app.product6.minQuantity
import app.product6.description
import app.product6.models
import app.product6.isModelImage
import app.product6.isVideo
import app.product6.items
import app.product6.sortOption
import app.product6.category
import app.product6.label
import io.reactivex.rxjava3.core.Observable
import kotlin.Pair
import kotlin.Unit
import app.basket.BasketProductCountBusinessModel
import app.basket.L2StoreBasketsResultBusinessModel
import app.product6.ProductDetailBaseItem
import app.product6.ProductNextModelBusinessModel
import app.product6.ProductRecommendationBusinessModel
import app.product6.UserStyleItem2
import app.productlist.ProductListBusinessModel
import androidx.databinding.ObservableArrayList
import app.basket.L2SyleNexResultBusinessModel
import app.binding2.getBooleanStateValue
import app.binding2.replaceAll
import app.catalogue.Failure
import app.premium.PremiumOpusPositionResponseData
import app.product6.DefaultStyleItem2
import app.product6.ProductFlag2
import app.product6.ProductOverview2
import app.product6.StoreInfoBannerBusinessModel
import kotlin.ranges.IntRange
import account.linkage.AccountRepository
import com.quamenix.data.preferences.entity.IqChatSetting
import app.favorite.FavoriteRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.Observables
import app.productlist.SizeOption

/**
 * Built from its use cases, trackers, site config and two schedulers; useCase and iqUseCase also
 * go to ChatViewModel. observeOnScheduler and subscribeOnScheduler are read back as mainScheduler
 * and ioScheduler. submitFilter serves FilterEventHandler, and onItemSelected serves the
 * similar-product scroll view's listener.
 */
class ProductDetailViewModel2(
    val application: Application,
    val useCase: ProductViewModel,
    val productMaterialUseCase: ProductDetailContract,
    val storeInfoBannerUseCase: RecommendationContract,
    val storeListUseCase: StoreListUseCase,
    val membershipUseCase: MembershipView,
    val favoriteListUseCase: FavoritesView,
    val storeSelectionUseCase: StoreSelection,
    val couponListUseCase: CouponContract,
    val bratavioMySizeAssistUseCase: ProductService,
    val analyticsManager: AnalyticsTracker,
    val firebaseAnalyticsManager: AnalyticsTracker3,
    val resourceProvider: StringProvider,
    val certonaDataCollectionManager: CertonaTracker,
    val featureFlagsConfiguration: SiteConfig,
    val urls: StyleUrlBuilder,
    iqUseCase: IqChatPresenter,
    val endpoint: Environment2,
    val apiParams: RegionConfig,
    val accountPreferences: SettingsStore,
    val observeOnScheduler: Scheduler,
    val subscribeOnScheduler: Scheduler,
    @JvmField
    val isTablet: Boolean,
    val refreshTrigger: LazyValue<Unit>
) : ChatViewModel(useCase, iqUseCase), FilterEventHandler, SimilarProductHorizontalScrollView.Listener {

    var selectedStoreId: String? = null

    var selectedColorCode: String? = null

    /**
     * The alteration method the user chose last. alterationInitializer keeps it only while the
     * methods loaded for the current SKU contain a method with this id; otherwise it clears this
     * id, the value and both indices.
     */
    var selectedAlterationMethodId: Int? = null

    var selectedAlterationValue: String? = null

    var collectionModel: CollectionModel? = null

    var variation: Variation? = null

    /**
     * Position of the chosen method in alterationMethods. alterationInitializer recomputes it from
     * selectedAlterationMethodId and falls back to 0 when that id is no longer offered.
     */
    var selectedAlterationMethodIndex: Int = 0

    /**
     * Position of selectedAlterationValue in the chosen method's values. indexOfFirst leaves -1
     * when the value is not among them, and null means nothing was restored.
     */
    var selectedAlterationValueIndex: Int? = null

    /**
     * The subjects declared from here down to scrollTargetViewSubject, like most fields declared
     * without an initializer, are created in the init block near the end of the class.
     */
    val baseItemSubject: PublishSubject<BaseItem>

    val openUrlSubject: PublishSubject<String>

    val favoriteItemSubject: PublishSubject<FavoriteItem>

    val shareTextSubject: PublishSubject<String>

    val closeScreenEvent: PublishSubject<SortOption>

    val toastMessageSubject: PublishSubject<String>

    val scrollPositionSubject: PublishSubject<Int>

    val bannerSubject: PublishSubject<FilterType>

    val variationSubject: PublishSubject<Variation>

    val showSizeChartEvent: PublishSubject<SortOption>

    val showReviewsEvent: PublishSubject<SortOption>

    val showStoreListEvent: PublishSubject<SortOption>

    val reviewItemSubject: PublishSubject<ReviewItem>

    val eventSubject: PublishSubject<Signal>

    val searchKeywordSubject: PublishSubject<String>

    val showCouponEvent: PublishSubject<SortOption>

    val showMembershipEvent: PublishSubject<SortOption>

    val openWebPageSubject: PublishSubject<Pair<String, String>>

    val showLoginEvent: PublishSubject<SortOption>

    val showCartEvent: PublishSubject<SortOption>

    val errorMessageSubject: PublishSubject<String>

    val showFavoritesEvent: PublishSubject<SortOption>

    val favoriteStateSubject: PublishSubject<Pair<Boolean, Boolean>>

    val showStoreSelectionEvent: PublishSubject<SortOption>

    val quantitySubject: PublishSubject<Int>

    val registrationItemSubject: PublishSubject<RegistrationItem>

    val loadingSubject: PublishSubject<Boolean>

    val productOptionSubject: PublishSubject<Pair<ProductOption, Boolean>>

    val productItemSubject: PublishSubject<ProductItem2>

    val storeItemSubject: PublishSubject<StoreItem>

    /**
     * Size filter built in init, in centimetres when the site config's isTrackingEnabled is true
     * and in inches otherwise. measureUnitSelector is built the same way as a separate object, and
     * syncBasketState reads that one, not this one.
     */
    var filterState: FilterState

    val optionSelectionSubject: PublishSubject<Pair<ProductOptionType, ProductOptionState>>

    val actionSubject: PublishSubject<Signal>

    val openDeepLinkSubject: PublishSubject<Pair<String, String>>

    val filterSelectionSubject: PublishSubject<FilterSelection>

    val showDialogSubject: PublishSubject<Pair<String, String>>

    val showSizeAssistEvent: PublishSubject<SortOption>

    val showBratavioEvent: PublishSubject<SortOption>

    val showStoreInventoryEvent: PublishSubject<SortOption>

    val showAlterationEvent: PublishSubject<SortOption>

    val showOutfitEvent: PublishSubject<SortOption>

    val showRenleRiaEvent: PublishSubject<SortOption>

    val showShippingInfoEvent: PublishSubject<SortOption>

    val showReturnPolicyEvent: PublishSubject<SortOption>

    /**
     * Read once from the site config at construction; as a val it keeps that value for the life of
     * the view model.
     */
    val siteSpecificEnabled: Boolean

    val recommendedItemsSubject: PublishSubject<List<ProductSection.Item>>

    val recentlyViewedItemsSubject: PublishSubject<List<ProductSection.Item>>

    val similarItemsSubject: PublishSubject<List<ProductSection.Item>>

    @get:JvmName("storeInventorySubjectValue")
    val storeInventorySubject: PublishSubject<StoreInventoryItem>

    val scrollTargetViewSubject: PublishSubject<View>

    val refreshing: ObservableBoolean

    /**
     * A BehaviorSubject, so a subscriber that arrives late still gets the last review list.
     */
    val reviewsSubject: BehaviorSubject<List<ReviewItem>>

    val productDetailFeatureEnabled: Boolean


    val cartManager: CouponContract get() = couponListUseCase

    val analytics: AnalyticsTracker get() = analyticsManager

    val eventTracker: AnalyticsTracker3 get() = firebaseAnalyticsManager

    /**
     * The same object as featureFlagsConfiguration, exposed as a Java field. It must stay declared
     * above isCartEnabled, whose initializer reads it: property initializers run in declaration
     * order, and this field would still be null for an initializer placed above it.
     */
    @JvmField
    val featureFlags: SiteConfig = featureFlagsConfiguration

    /** One-off taps of the detail cells (link cells, size chart and quantity buttons), for the screen to act on. */
    @JvmField
    val events: PublishSubject<Any> = PublishSubject.create()

    /** The same stream as events, under the name the "other" cell's actions send on. */
    @JvmField
    val eventRelay: PublishSubject<Any> = events

    /** The site's configuration; product cells pick their layout by its kind (SiteConfig2 etc.). */
    val screen: SiteConfig get() = featureFlagsConfiguration

    /**
     * Account linkage state. onBackInStockClick and fetchBasket treat a null value like hasLinkage
     * false and defer their work through pendingAction.
     */
    var authState: AccountSettingBusinessModel? = null

    /**
     * Work deferred until login or linkage. onBackInStockClick, onReportClick and fetchBasket
     * store a Runnable that repeats their call, and each store overwrites the previous one, so
     * only the last deferred action is kept.
     */
    var pendingAction: Runnable? = null

    /**
     * The promotional message that observeBackInStock sends on fallbackBannerStream whenever it
     * picks no coupon; null sends nothing.
     */
    var fallbackItem: CmsPromotionalMessage2? = null

    /**
     * Together with the site's isStoreInventoryEnabled, switches onAvailabilityChanged from
     * isInStock to the SKU stock status's isAvailable when it decides which sizes can be chosen.
     */
    var featureFlagsEnabled: Boolean = false

    /**
     * Set by bindProduct. Reading it earlier throws UninitializedPropertyAccessException, and most
     * request and event builders in this class read it.
     */
    lateinit var productId: String

    /**
     * Price group from bindProduct's priceArgs; init starts it at "". It is the path segment of a
     * product link and is passed on by addToCart.
     */
    var priceGroup: String? = null

    var initialColorIndex: Int? = null

    var selectedColorDisplayCode: String? = null

    var shouldAddVideo: Boolean = false

    var productExtra: ProductExtraInfo? = null

    var selectedColorIndex: Int? = null

    /** The product as the about cell's binding (ProductMaterialBinding) reads it; follows product. */
    @JvmField
    var productDetail: app.product6.ProductDetail? = null

    var product: ProductBusinessModel? = null
        set(value) {
            field = value
            // Every assignment rebuilds productDetail from the new product's composition, so the
            // about cell reads the current product; assigning null clears productDetail as well.
            productDetail = value?.let { app.product6.ProductDetail(it.composition) }
        }

    /**
     * Position in selectedSizes of the alteration method shown. bindProduct seeds it from
     * isAddToBag (0 when null), and selectColor updates it, dropping selectedOptionIndex whenever
     * the position changes.
     */
    var distanceMeters = 0

    /**
     * Set only by observeBackInStock, when it finds an upcoming coupon. couponPromotionItem throws
     * UninitializedPropertyAccessException if it is read before that.
     */
    lateinit var selectedCoupon: CouponListBusinessModel.Item

    /**
     * Index into selectedColors last applied through selectSku. selectColor restores it while it
     * still fits the options of the method shown.
     */
    var selectedOptionIndex: Int? = null

    /**
     * True after observeBackInStock found no upcoming coupon or found the banner off or
     * unavailable; false once it picked a coupon.
     */
    var hasPendingBanner: Boolean = false

    var couponBannerEnabled: Boolean = false

    /**
     * Review page paths from onReviewClick, either productId/colourCode or productId alone;
     * getSelectedSizeSubject hands out this same subject.
     */
    val colorCodeEvents: io.reactivex.rxjava3.subjects.PublishSubject<String> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    val countSubject: io.reactivex.rxjava3.subjects.PublishSubject<Int> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    /**
     * The product that notifyStoreInventoryVisibility sends while hasProduct is true;
     * getProductSubject returns it.
     */
    val availabilityStream: io.reactivex.rxjava3.subjects.PublishSubject<ProductBusinessModel> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    /**
     * Reviews reported through onReportClick; getReportSubject returns this subject.
     */
    val materialSubject: io.reactivex.rxjava3.subjects.PublishSubject<ReviewItem> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    val colorNameSubject: io.reactivex.rxjava3.subjects.PublishSubject<String> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    @get:JvmName("pairSubjectValue")
    val pairSubject: io.reactivex.rxjava3.subjects.PublishSubject<Pair<String, String>> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    val countStream: io.reactivex.rxjava3.subjects.PublishSubject<Int> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    val selectionStream: io.reactivex.rxjava3.subjects.PublishSubject<Pair<Item, Boolean>> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    /**
     * Similar products handed over by onItemSelected; getItemSubject returns this subject.
     */
    val districtStream: io.reactivex.rxjava3.subjects.PublishSubject<SimilarProductTableCellItem> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    /**
     * Styling taps with their content type, from onStylingItemClick. stylingItems and
     * stylingClickSubject read this same subject.
     */
    val pairStream: io.reactivex.rxjava3.subjects.PublishSubject<Pair<ContentItem, ContentType>> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    /**
     * Styling "view more" requests built by onStylingViewMoreClick; viewMoreEvents is the same
     * subject.
     */
    val optionStateStream: io.reactivex.rxjava3.subjects.PublishSubject<StylingParam> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    /**
     * Also exposed as sizeChartEvents.
     */
    val labelPairStream: io.reactivex.rxjava3.subjects.PublishSubject<Pair<String, String>> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    val colorChangeSubject: io.reactivex.rxjava3.subjects.PublishSubject<Pair<String, String>> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    val bannerStream: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    val badgeStream: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    @JvmField
    val scrollSubject: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    val productUpdateSubject: androidx.databinding.ObservableField<ReviewReaction> = androidx.databinding.ObservableField()

    /**
     * Latest size list for the size cell. onAvailabilityChanged emits colorVariants here after
     * recomputing availability, and sizeListEvents is the same subject.
     */
    val colorVariantsState: io.reactivex.rxjava3.subjects.BehaviorSubject<List<ProductSizeItem>> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()

    /**
     * Holds the ProductSizeItem entries of the size cell. maxQuantity and selectSize index into
     * it, and onAvailabilityChanged rewrites each entry's isAvailable for the chosen colour.
     */
    val colorVariants: ArrayList<ProductSizeItem> = ArrayList()

    /**
     * The length (ProductPldItem) entries that applyVariantSelection appends to.
     * onAvailabilityChanged clears it first and then emits it on sizeItemsState.
     */
    val colorOptions: ArrayList<ProductPldItem> = ArrayList()

    val pageTitle: androidx.databinding.ObservableField<String> = androidx.databinding.ObservableField()

    /**
     * The length item picked by applyVariantSelection; updateComingSoonMessages reads its pldCode.
     */
    @JvmField
    val selectedModelState: androidx.databinding.ObservableField<ProductPldItem> = androidx.databinding.ObservableField()

    /**
     * Alteration methods of the selected alteration group, loaded by updateStatus; selectColor
     * reads one of them by position.
     */
    val selectedSizes: androidx.databinding.ObservableArrayList<ProductAlterationMethod2> = androidx.databinding.ObservableArrayList()

    /**
     * Length values of the method that selectColor shows; selectSku reads a value from this list
     * by index.
     */
    val selectedColors: androidx.databinding.ObservableArrayList<String> = androidx.databinding.ObservableArrayList()

    val selectedSizeInfo: androidx.databinding.ObservableField<ProductAlteration2> = androidx.databinding.ObservableField()

    /**
     * The method that selectColor shows. bindProduct attaches a StockAvailabilityListener to it
     * once, so every change made here also reaches that listener.
     */
    val availabilityState: androidx.databinding.ObservableField<ProductAlterationMethod2> = androidx.databinding.ObservableField()

    val addressState: androidx.databinding.ObservableField<String> = androidx.databinding.ObservableField()

    /**
     * The selected alteration's unit, written by selectSku next to the length value. It is "" when
     * there is no alteration info and null after a cleared selection.
     */
    val colorErrorMessage: androidx.databinding.ObservableField<String> = androidx.databinding.ObservableField()

    /**
     * The price of the method shown, rebated or not; selectColor writes it.
     */
    val distanceState: androidx.databinding.ObservableField<Float> = androidx.databinding.ObservableField()

    /** The count the store list's notes show, as the string resource of the note text; 0 while there is none. */
    @JvmField
    val maxCountState: ObservableField<Int> = ObservableField(0)

    @JvmField
    val backInStockState: androidx.databinding.ObservableField<ProductMaterialBusinessModel> = androidx.databinding.ObservableField()

    /**
     * Quantity that selectColor compares with a discount's minQuantity: at or above that minimum,
     * the discounted amount applies.
     */
    val discountThreshold: ObservableFloat = ObservableFloat()

    val selectedColorLabel: androidx.databinding.ObservableField<String> = androidx.databinding.ObservableField()

    val colorFlag: androidx.databinding.ObservableBoolean = androidx.databinding.ObservableBoolean(false)

    val messageState: androidx.databinding.ObservableField<String> = androidx.databinding.ObservableField()

    /**
     * Starts true; updateStatus sets it from the SKU's purchase limit and clears it when no SKU is
     * selected.
     */
    val isDeliverable: androidx.databinding.ObservableBoolean = androidx.databinding.ObservableBoolean(true)

    val averageRating: ObservableFloat

    val noticeState: androidx.databinding.ObservableField<String> = androidx.databinding.ObservableField()

    val colorSwatchState: androidx.databinding.ObservableBoolean = androidx.databinding.ObservableBoolean()

    val isSaleVisible: androidx.databinding.ObservableBoolean = androidx.databinding.ObservableBoolean()

    val filterListState: io.reactivex.rxjava3.subjects.BehaviorSubject<List<FilterType>> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()

    @JvmField
    val errorMessage: androidx.databinding.ObservableField<String> = androidx.databinding.ObservableField()

    /**
     * Read once from isRecommendationSimilarEnabled; isStoreModeEnabled copies this value at
     * construction.
     */
    @JvmField
    val isCartEnabled: Boolean = featureFlags.isRecommendationSimilarEnabled()

    // The values the length (pld) cell's binding (ProductOptionsBinding) reads as fields, by its names.

    /** Whether the cells' texts keep their font padding; as isCartEnabled. */
    @JvmField
    val isStoreModeEnabled: Boolean = isCartEnabled

    /** Whether the length cell shows its wide option row; its total row shows while it does. */
    @JvmField
    val optionWidthState: ObservableBoolean = ObservableBoolean(false)

    /** The length cell's description; the title hides while it is empty. */
    @JvmField
    val optionDescriptionText: ObservableField<String> = ObservableField()

    /** Whether the length cell's total row takes taps. */
    @JvmField
    val optionHeightState: ObservableBoolean = ObservableBoolean(false)

    /** Whether the length cell's option row is outlined; its total row shows while it is. */
    @JvmField
    val optionStrokeState: ObservableBoolean = ObservableBoolean(false)

    /** Whether the length cell offers the full size list; with isExpanded its total row shows. */
    @JvmField
    val fullSizeVisibleState: ObservableBoolean = ObservableBoolean(false)

    /** Whether the length cell's full size list is open. */
    @JvmField
    val isExpanded: ObservableBoolean = ObservableBoolean(false)

    /** Whether a store is chosen; the length cell's total row shows while one is. */
    @JvmField
    val storeSelectedState: ObservableBoolean = ObservableBoolean(false)

    /**
     * Source images for the gallery, read by buildModelList. onAvailabilityChanged drops entries
     * from the front until at most subImages remain and puts the colour's image first, and
     * buildModelList may add the NO_IMAGE placeholder here.
     */
    val expandedItems: ArrayList<ProductImage2> = ArrayList()

    /**
     * The built gallery list. buildModelList clears and refills it, and mediaItems and images read
     * the same list.
     */
    val expandState: androidx.databinding.ObservableArrayList<ProductImage2> = androidx.databinding.ObservableArrayList()

    /** The product's images and videos, as the image cell's binding reads them. */
    @JvmField
    val mediaItems: ArrayList<ProductImage2> = expandState

    /** The product's material texts, as the about cell's binding reads them; as backInStockState. */
    @JvmField
    val productMaterial: ObservableField<ProductMaterialBusinessModel> = backInStockState

    /** Whether the about cell is compact: its free text then stays hidden under a material label. */
    fun isCompactMode(): Boolean = compactSpacing.get()

    /** Taps on an image of the pager, by the tapped cell's index. */
    @JvmField
    val mediaClickEvent: PublishSubject<Int> = PublishSubject.create()

    /** A tap on the video at position in the image pager: reported as the video's start. */
    fun openVideo(position: Int, category: String, action: String) = trackVideoStart(position, category, action)

    val collapseState: androidx.databinding.ObservableArrayList<ProductFlag2> = androidx.databinding.ObservableArrayList()

    val countdownState: androidx.databinding.ObservableBoolean = androidx.databinding.ObservableBoolean()

    val pairItemsState: io.reactivex.rxjava3.subjects.BehaviorSubject<Pair<ProductStylingList, ProductStylingList>> = io.reactivex.rxjava3.subjects.BehaviorSubject.create()

    val dateState: androidx.databinding.ObservableBoolean = androidx.databinding.ObservableBoolean()

    @JvmField
    val dividerState: androidx.databinding.ObservableBoolean = androidx.databinding.ObservableBoolean(false)

    /**
     * True while the gallery item that updateSizeDisplay last read is a video.
     */
    val isVideoSelected: androidx.databinding.ObservableBoolean = androidx.databinding.ObservableBoolean()

    val headerStream: io.reactivex.rxjava3.subjects.PublishSubject<String> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    @get:JvmName("colorRelayValue")
    val colorRelay: io.reactivex.rxjava3.subjects.PublishSubject<String> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    /**
     * The product code used as label and seller id in analytics. init starts it at "", and
     * onBackInStockClick throws IllegalArgumentException if it is null at that point.
     */
    var productCode: String? = null

    val storeInventoryStream: io.reactivex.rxjava3.subjects.PublishSubject<StoreInventoryItem> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    @get:JvmName("dialogSubjectValue")
    val dialogSubject: io.reactivex.rxjava3.subjects.PublishSubject<Pair<String, String>> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    /**
     * CMS banners tapped, sent by onBannerClick.
     */
    val bannerClickSubject: io.reactivex.rxjava3.subjects.PublishSubject<PdpBannerBusinessModel.CmsItem> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    /** Promotional messages tapped on the product page, each to be shown in a modal. */
    val modalEvents: io.reactivex.rxjava3.subjects.PublishSubject<CmsPromotionalMessage2> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    /** Tickers closed with the ticker row's close button. */
    val secondItemStream: io.reactivex.rxjava3.subjects.PublishSubject<PdpBannerBusinessModel.CmsTicker> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    val isMySizeAvailable: androidx.databinding.ObservableBoolean = androidx.databinding.ObservableBoolean()

    val isMySizeRegistered: androidx.databinding.ObservableBoolean = androidx.databinding.ObservableBoolean()

    /** Whether My Size is registered, under the name the size chart binding reads. */
    val flipState: androidx.databinding.ObservableBoolean
        get() = isMySizeRegistered

    /** The size-assist use case, under the name the size hint handlers use. */
    val gUnofficialDataManager: ProductService
        get() = bratavioMySizeAssistUseCase

    /** Reports the size-assist display for this screen. */
    fun trackSizeAssist() {
        Companion.trackSizeAssist(this)
    }

    val isRenleRiaVisible: androidx.databinding.ObservableBoolean

    val isRecommendationVisible: androidx.databinding.ObservableBoolean

    /**
     * Promotional messages sent by observeBackInStock when no coupon is chosen; fallbackSubject
     * reads the same subject.
     */
    val fallbackBannerStream: io.reactivex.rxjava3.subjects.PublishSubject<CmsPromotionalMessage2> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    /**
     * Two modes of the store inventory section. The purchase option events use PurchaseOption,
     * which has the same constants.
     */
    enum class StoreInventoryMode {
        FIND_IN_STORE,
        STORE_INVENTORY_PURCHASE
    }

    companion object {
        /**
         * Sends the my_size_assist display event labelled with noticeState's text. The last value
         * is 1 when My Size is registered and 0 otherwise, and the middle arguments are passed as
         * null.
         */
        @JvmStatic
        fun trackSizeAssist(viewModel: ProductDetailViewModel2) {
            viewModel.eventTracker.sendUaEvent(
                "my_size_assist", "display_my_size_assist", viewModel.noticeState.get(),
                null, null, null, null, null, null, null,
                if (viewModel.isMySizeRegistered.get()) 1 else 0
            )
        }

        /**
         * Formats a price: null gives "", zero gives "0" instead of Float's "0.0", and any other
         * value uses Float.toString, so 12.5f gives "12.5" and 1990f gives "1990.0".
         */
        @JvmStatic
        fun formatPrice(value: Float?): String {
            return if (value == null) {
                ""
            } else if (value == 0.0f) {
                "0"
            } else {
                value.toString()
            }
        }
    }

    fun getStockStateSubject() = selectionStream

    fun getStoreInventorySubject() = storeInventoryStream

    fun getReportSubject() = materialSubject

    /**
     * True when the site config's country equals ApiVersion.V2. It switches favorite toggling to
     * the pair events, the favorite source, and the add-to-bag rule in updateStatus.
     */
    fun isPremiumMember() = featureFlags.country == ApiVersion.V2

    fun getSelectedSizeSubject() = colorCodeEvents

    /**
     * False while no product is loaded.
     */
    fun isFlower() = product?.productType == ProductType.FLOWER

    /** Same as isFlower: whether the product on screen is a flower product. */
    fun isFlowerProduct() = isFlower()

    /** Signals that the store inventory of the selected SKU is to be loaded again. */
    fun refreshStoreInventory() = RefreshInventoryAction(this).invoke()

    fun getProductSubject() = availabilityStream

    /**
     * Loads the coupons and chooses the coupon banner; each call adds one more subscription to
     * disposables.
     */
    fun observeBackInStock() {
        // Results come back on the Android main thread, where the observable fields and subjects
        // below are written.
        val observable = cartManager.loadCoupons(true).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
        // Each emission is destructured into three parts: the first is ignored, the second holds
        // the coupon lists and the third says whether coupons are available.
        observable.subscribeBy(onNext = { (_, coupons, isAvailable) ->
            if (couponBannerEnabled && isAvailable) {
                // Online, store and store-and-online coupons are merged in that order. Because the
                // start-time comparison below is strict, an earlier coupon in the merged list wins
                // a tie.
                val allCoupons = ArrayList<CouponListBusinessModel.Item>()
                allCoupons.addAll(coupons.onlineCoupons)
                allCoupons.addAll(coupons.storeCoupons)
                allCoupons.addAll(coupons.storeAndOnlineCoupons)
                val now = System.currentTimeMillis()
                var earliestTime = Long.MAX_VALUE
                var earliestIndex = -1
                // Picks the valid coupon whose start time is the nearest one still ahead
                allCoupons.forEachIndexed { index, coupon ->
                    if (!coupon.hasErrorView) {
                        val startTime = coupon.startTime
                        // A coupon without an error view must have a startTime, since !! throws
                        // otherwise. Example: with now at 1000 and start times 900, 1500 and 1200,
                        // the 1200 coupon is picked, because 900 has already begun.
                        if (startTime!!.time > now && startTime.time < earliestTime) {
                            earliestTime = startTime.time
                            earliestIndex = index
                        }
                    }
                }
                // An index of -1 means no coupon starts in the future, which takes the same path
                // as a disabled or unavailable banner.
                val selected = if (earliestIndex != -1) allCoupons[earliestIndex] else null
                if (selected != null) {
                    // The chosen coupon's id goes to colorRelay. In the other branches, "" tells
                    // the listener that there is no coupon.
                    selectedCoupon = selected
                    hasPendingBanner = false
                    colorRelay.onNext(selected.id)
                } else {
                    hasPendingBanner = true
                    colorRelay.onNext("")
                    fallbackItem?.let { fallbackBannerStream.onNext(it) }
                }
            } else {
                hasPendingBanner = true
                colorRelay.onNext("")
                fallbackItem?.let { fallbackBannerStream.onNext(it) }
            }
        }).addTo(disposables)
    }

    fun getEntryBanner() = colorNameSubject

    /**
     * Applies a length index: null clears the length and the unit; any other index is remembered
     * and, while selectedColors has values, its value and the alteration unit are shown. The index
     * is not bounds-checked here; selectColor only passes indices inside the method's options.
     */
    fun selectSku(index: Int?) {
        if (index == null) {
            addressState.set(null)
            colorErrorMessage.set(null)
        } else {
            selectedOptionIndex = index
            // When orNullIfEmpty gives null, addressState and colorErrorMessage keep their
            // previous values.
            val options = selectedColors.orNullIfEmpty()
            if (options != null) {
                addressState.set(options[index])
                colorErrorMessage.set(selectedSizeInfo.get()?.unit ?: "")
            }
        }
    }

    fun getItemSubject() = districtStream

    /**
     * Shows the alteration method at position and its price, then selects a length: the remembered
     * selectedOptionIndex if it still fits, otherwise the greatest value.
     */
    fun selectColor(position: Int) {
        if (distanceMeters != position) {
            distanceMeters = position
            selectedOptionIndex = null
        }
        // A position outside selectedSizes falls back to an empty method with id 0, the product's
        // first alteration name, price 0 and no lengths, so the cell still has a method to show.
        val method = selectedSizes.getOrNull(position) ?: ProductAlterationMethod2(
            0, "", "", ProductAlterationPrice2(product?.firstAlterationName ?: "", 0.0f, null), emptyList()
        )
        selectedColors.replaceWith(method.options)
        availabilityState.set(method)
        // The discounted amount applies once the threshold quantity is reached
        val price = availabilityState.get()?.price?.let { alterationPrice ->
            alterationPrice.discount?.let { discount ->
                if (discountThreshold.get() >= discount.minQuantity) discount.amount else alterationPrice.amount
            }
        } ?: availabilityState.get()?.price?.amount
        // Example: amount 1000 with a discount of 800 from 2 pieces gives 800 once
        // discountThreshold is 2 or more, and 1000 below that. With no discount the inner let
        // yields null, and the plain amount is used.
        distanceState.set(price)
        // Marks the price as rebated whenever it differs from the method's own amount; for
        // example, 800 against 1000 gives true.
        priceEmphasis = price != null && price != availabilityState.get()?.price?.amount
        val optionIndex = selectedOptionIndex?.takeIf { method.options.size > it }
        if (optionIndex != null) {
            selectSku(optionIndex)
            return
        }
        // maxByOrNull compares the option strings, so ["10", "5", "7"] picks index 2 ("7"), not
        // "10". An empty list gives null, and selectSku then clears the length.
        selectSku(method.options.withIndex().maxByOrNull { it.value }?.index)
    }

    fun getDialogSubject() = dialogSubject

    /** The back-in-stock button of the add-to-cart cell. */
    fun onBackInStockClick2() = onBackInStockClick()

    /**
     * Registers back-in-stock for the selected SKU when the user is SMS-authenticated and linked.
     * Otherwise it asks for login and stores itself as pendingAction so it can run again.
     */
    fun onBackInStockClick() {
        val logger = timber.log.Timber.Forest
        val isSmsCompleted = accountPreferences.isSmsAuthCompleted()
        val selectedSize = findSelectedVariant()?.size?.code
        val selectedColor = findSelectedVariant()?.color?.code
        val selectedPld = findSelectedVariant()?.detailInfo?.code
        logger.d("onBackInStockClick() called isLoggedIn: $isSmsCompleted, size $selectedSize color $selectedColor pld - $selectedPld")
        // Both click events are sent before the login check, so they count every tap, whether or
        // not a registration follows.
        analytics.sendEvent("Products", "Click_BackInStock", null, 0L, productCode)
        eventTracker.sendUaEvent("Products", "Click_BackInStock", null, null, null, null, null, l2Id = productCode)
        // Linked means SMS auth is completed and authState reports linkage; a null authState
        // counts as not linked.
        val isLoggedIn = if (accountPreferences.isSmsAuthCompleted()) authState?.hasLinkage == true else false
        if (isLoggedIn) {
            val l2idResponse: String = productCode ?: throw IllegalArgumentException("Required value was null.")
            if (findSelectedVariant() != null) {
                // The registration carries the product code, productId and the SKU's colour, size
                // and detail-info codes, each "" when missing.
                val registrationItem = RegistrationItem(
                    l2idResponse,
                    productId,
                    findSelectedVariant()?.color?.code ?: "",
                    findSelectedVariant()?.size?.code ?: "",
                    findSelectedVariant()?.detailInfo?.code ?: ""
                )
                registrationItemSubject.onNext(registrationItem)
            } else {
                logger.d("onBackInStockClick()  l2id - $l2idResponse, selectedSku Not Found")
            }
        } else {
            // Sends the login-required string resource id on countStream, which is also exposed as
            // neckSizeEvents.
            countStream.onNext(R.string.text_bis_login_required)
            pendingAction = Runnable { onBackInStockClick() }
        }
    }

    /**
     * Builds the gallery list expandState from expandedItems, splitting each source image into a
     * video entry and a still entry.
     */
    fun buildModelList() {
        val images = expandedItems
        // A placeholder is added only when no product is loaded or the product has no main images;
        // a product with main images but an empty expandedItems leaves the gallery empty. The
        // placeholder goes into expandedItems itself, so it stays there for later builds.
        if (images.isEmpty()) {
            val product = product
            if (product != null) {
                if (product.mainImages.isNullOrEmpty()) {
                    images.add(ProductImage2.NO_IMAGE)
                }
            } else {
                images.add(ProductImage2.NO_IMAGE)
            }
        }
        expandState.clear()
        val tempList = ArrayList<ProductImage2>()
        for (modelImage in images) {
            val entries = ArrayList<ProductImage2>()
            // The video entry comes first and has no model size; the still entry after it has an
            // empty video URL. Example: one image with both URLs and shouldAddVideo on gives two
            // entries, video then still; with shouldAddVideo off it gives only the still.
            if (shouldAddVideo && modelImage.videoUrl.isNotEmpty()) {
                entries.add(ProductImage2(modelImage.imageUrl, modelImage.videoUrl, null, modelImage.description, modelImage.imageText, modelImage.models, modelImage.isModelImage))
            }
            if (modelImage.imageUrl.isNotEmpty()) {
                entries.add(ProductImage2(modelImage.imageUrl, "", modelImage.modelSize, modelImage.description, modelImage.imageText, modelImage.models, modelImage.isModelImage))
            }
            tempList.addAll(entries)
        }
        // The list is cleared above and filled here in one addAll, so listeners of the observable
        // list see a clear followed by a single insert.
        expandState.addAll(tempList)
    }

    fun getPairSubject() = pairSubject

    /**
     * Sends the tapped banner on bannerClickSubject and reports the tap under the banner's own
     * category and label.
     */
    fun onBannerClick(item: PdpBannerBusinessModel.CmsItem) {
        bannerClickSubject.onNext(item)
        eventTracker.sendUaEvent(item.category, "click_banner", item.label)
    }

    /**
     * Applies a colour choice. An item not in colorItems is ignored; otherwise the colour is
     * recorded, the sizes that exist for it are recomputed, and the length list and optionally the
     * gallery are rebuilt. The status and coming-soon texts are then refreshed.
     */
    fun onAvailabilityChanged(item: ProductColorItem, skipImageUpdate: Boolean) {
        val items = colorItems
        val index = items.indexOf(item)
        if (index == -1) {
            return
        }
        colorName2 = item.displayCode
        colorItemState.set(item)
        // colorIndex must be set before applyVariantSelection, updateStatus and
        // updateComingSoonMessages below, because findSelectedVariant reads the colour through it.
        colorIndex = index
        // A size stays available when any SKU of this colour and that size is available. With
        // store inventory on and featureFlagsEnabled, a SKU whose stockStatus.isAvailable is true
        // counts even if isInStock is false; otherwise only isInStock decides. Without skus, no
        // size is available.
        val tempList = colorVariants.map { sizeItem ->
            val skus = product?.skus?.filter { sku ->
                sku.color?.code == item.code && sku.size?.code == sizeItem.code
            }
            val isAvailable = skus != null && skus.any { sku ->
                if (featureFlags.isStoreInventoryEnabled() && featureFlagsEnabled) {
                    sku.stockStatus.isAvailable
                } else {
                    sku.isInStock()
                }
            }
            sizeItem.copy(isAvailable = isAvailable)
        }
        colorVariants.replaceWith(tempList)
        colorVariantsState.onNext(colorVariants)
        // applyVariantSelection appends and does not clear, so the list is emptied here first.
        colorOptions.clear()
        product?.let {
            applyVariantSelection(it)
        }
        sizeItemsState.onNext(colorOptions)
        if (!skipImageUpdate) {
            // Trims the front until no more than the subImages count remain, then puts the
            // colour's image first. Example: 4 sub images and 5 entries (old colour image plus 4)
            // lose the first entry and gain the new colour image, which brings the list back to 5.
            val imageCount = product?.subImages?.size ?: 0
            while (imageCount < expandedItems.size) {
                expandedItems.removeAt(0)
            }
            item.productImage?.let { expandedItems.add(0, it) }
            buildModelList()
        }
        // The gallery view goes back to its first item, whether or not the images changed.
        updateSizeDisplay(0)
        colorListState.onNext(items)
        updateStatus()
        updateComingSoonMessages()
    }

    fun getDetailEventSubject() = detailEventStream

    val detailEventStream: PublishSubject<Signal> = PublishSubject.create()

    /** The description of the image on screen in the pager. */
    val imageDescription: ObservableField<String> = ObservableField()

    /**
     * Reports the review, sends it on materialSubject, and also stores the same call as
     * pendingAction so it can be repeated after a login.
     */
    fun onReportClick(item: ReviewItem) {
        analytics.sendEvent("Products", "Click_Report", null, 0L, productCode)
        materialSubject.onNext(item)
        pendingAction = Runnable { onReportClick(item) }
    }

    /**
     * Reads the gallery item at position. A position past the end clears the title, description
     * and label and marks no video and no text.
     */
    fun updateSizeDisplay(position: Int) {
        val image = expandState.getOrNull(position)
        isVideoSelected.set(image?.isVideo() ?: false)
        pageTitle.set(image?.modelSize)
        imageDescription.set(image?.description)
        mainLabel.set(image)
        mainLabelAvailable.set(!image?.imageText.isNullOrEmpty())
        // The ModelSize display event is sent only when the site shows model sizes and the item
        // has a model size.
        if (isModelSizeEnabled.get() && pageTitle.get() != null) {
            analytics.sendEvent("Products", "Display", "ModelSize", 0L, productCode)
        }
    }

    fun getSharedHolderSubject() = sharedHolderStream

    val sharedHolderStream: PublishSubject<SharedHolder> = PublishSubject.create()

    val closeSignal: PublishSubject<Signal> = PublishSubject.create()

    /**
     * This getter and the others down to ioScheduler return constructor arguments under other
     * names; no new objects are created.
     */
    val productRepository: ProductViewModel get() = useCase

    val analyticsTracker2: StoreSelection get() = storeSelectionUseCase

    val abTestRepository: AnalyticsTracker get() = analyticsManager

    val analyticsTracker: AnalyticsTracker3 get() = firebaseAnalyticsManager

    val analyticsTracker3: CertonaTracker get() = certonaDataCollectionManager

    val reservationStore: StyleUrlBuilder get() = urls

    val chatRepository: IqChatPresenter get() = iqUseCase

    val configRepository: Environment2 get() = endpoint

    val mainScheduler: Scheduler get() = observeOnScheduler

    val ioScheduler: Scheduler get() = subscribeOnScheduler

    @JvmField
    val addToCartEvents: PublishSubject<BaseItem> = PublishSubject.create()

    /** The ticker the CMS handler last applied; the ticker row tracks and opens it. */
    lateinit var storeFilter: app.model.TickerBusinessModel

    val pdpTickerItem: app.model.TickerBusinessModel get() = storeFilter

    /** Whether the ticker row shows; its close button sets it to false. */
    val showBannerState: ObservableField<Boolean> = ObservableField(false)

    /** The ticker's message. */
    val emptyStateText: ObservableField<String> = ObservableField()

    /** Whether the ticker row can be tapped: only a ticker with a URL. */
    val showSpinnerState: ObservableField<Boolean> = ObservableField(false)

    /** Whether the store pickup section shows its "receive soon at the store" message. */
    val receiveSoonMessageVisible: ObservableBoolean = ObservableBoolean(false)

    /** Taps on the info icon of the store pickup message. */
    val iconClicks: PublishSubject<app.config.SharedHolder> = PublishSubject.create()

    /** Whether the product takes new reviews; the write-review link is enabled by it. */
    val isWriteReviewEnabled: ObservableBoolean = ObservableBoolean(false)

    /** What follows the product id in review page paths: the selected colour code. */
    val productPathSuffix: String? get() = colorCode2

    /** Requests to open the write-review page. */
    val navigationEvents: PublishSubject<app.navigation.OpenWriteReview> = PublishSubject.create()

    /** The representative price's second currency line, under the price of the product tile. */
    val priceDescription: ObservableField<String> = ObservableField()

    /** Whether the selected product is discounted. */
    val showsDiscount: Boolean get() = product2State.get()

    /** The review count label of the product tile. */
    val subscribeToStreams: ObservableField<String> = ObservableField()

    /**
     * The review entries: TOP is the rating summary, LIST a review row and MORE the "more" link,
     * which opens the list as a row does.
     */
    fun onReviewClick(section: app.catalogue.HomeSection) = onReviewClick(
        if (section == app.catalogue.HomeSection.TOP) ReviewType.SUMMARY else ReviewType.LIST
    )

    val reviewEvents: PublishSubject<ReviewProductInfoBusinessModel> =
        PublishSubject.create()

    val errorMessageRelay: PublishSubject<String> = PublishSubject.create()

    @JvmField
    val clickRelay: PublishSubject<Signal> = PublishSubject.create()

    val addToCartSignal: PublishSubject<BasketOrderDetailBusinessModel> =
        PublishSubject.create()

    val optionStream: PublishSubject<PurchaseOption> = PublishSubject.create()

    val flagPairStream: PublishSubject<Pair<Boolean, Boolean>> = PublishSubject.create()

    val hoursStream: PublishSubject<Signal> = PublishSubject.create()

    /**
     * Filter whose selected options syncBasketState sends: centimetres when the site config's
     * isTrackingEnabled is true, inches otherwise.
     */
    var measureUnitSelector: FilterState = SizeFilterFactory.buildFilter(if (featureFlagsConfiguration.isTrackingEnabled()) DistanceUnit.CM else DistanceUnit.INCH, null)

    val dismissSubject: PublishSubject<Signal> = PublishSubject.create()

    val caption: PublishSubject<Signal> = PublishSubject.create()

    val updateSignal: PublishSubject<Signal> = PublishSubject.create()

    val productListStream: PublishSubject<List<PdpBannerBusinessModel.CmsItem>> =
        PublishSubject.create()

    val colorListStream: PublishSubject<List<PdpBannerBusinessModel.CmsItem>> =
        PublishSubject.create()

    enum class PurchaseOption {
        FIND_IN_STORE, STORE_INVENTORY_PURCHASE
    }

    val colorSelectionSubject: ObservableBoolean = ObservableBoolean()

    @JvmField
    val labelState: ObservableField<String> = ObservableField()

    /** The product's name (the updater writes it to labelState); the product images show it. */
    val name: ObservableField<String> get() = labelState

    val iconState: ObservableField<String> = ObservableField()

    val imageState: ObservableField<String> = ObservableField()

    val linkState: ObservableField<String> = ObservableField("")

    val quantityState: ObservableFloat = ObservableFloat()

    val codeState: ObservableField<String> = ObservableField("")

    /**
     * The review count; onReviewClick opens nothing while it is 0 or less.
     */
    val hintState = ObservableInt(0)

    val errorFlag: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    val stockDetailState: ObservableField<SortOption> = ObservableField()

    val lineState: ObservableBoolean = ObservableBoolean(false)

    val errorState: ObservableBoolean = ObservableBoolean()

    /** stockDetailState, lineState and errorState under the names the store inventory binding reads. */
    @JvmField
    val storeSortOption: ObservableField<SortOption> = stockDetailState

    @JvmField
    val locationPermissionGranted: ObservableBoolean = lineState

    @JvmField
    val locationServiceEnabled: ObservableBoolean = errorState

    /** The store inventory cell asks for the location permission, then for location services. */
    @JvmField
    val requestLocationPermission: PublishSubject<SharedHolder> = PublishSubject.create()

    @JvmField
    val requestLocationService: PublishSubject<SharedHolder> = PublishSubject.create()

    /** The recommendation cell's title click, with its favorite flag. */
    @JvmField
    val storeListClicked: PublishSubject<Boolean> = PublishSubject.create()

    val isAddToBagVisible: ObservableBoolean = ObservableBoolean(false)

    /**
     * True while updateStatus last found a SKU; notifyStoreInventoryVisibility sends the product
     * only then.
     */
    var hasProduct: Boolean = false

    /**
     * Written by both updateStatus and loadGarmentSupport, so the call that runs last decides its
     * value.
     */
    @JvmField
    val isBisExpanded: ObservableBoolean = ObservableBoolean(false)

    @JvmField
    val isRegistered: ObservableBoolean = ObservableBoolean(false)

    @JvmField
    val rotateState: ObservableBoolean = ObservableBoolean()

    @JvmField
    val captionState: ObservableField<String> = ObservableField()

    /**
     * When set, onSizeChartClick opens the web size chart instead of the product's own chart URL.
     */
    val isCartVisible: ObservableBoolean = ObservableBoolean(false)

    /** The store whose inventory was last asked for. */
    var requestedStoreItem: StoreInventoryItem? = null

    /**
     * The SKU code that trackStoreInventoryDisplay saw last, used to report a missing permission
     * only once per SKU.
     */
    var lastStoreId: String? = null

    var imageIndex: Int? = null

    /**
     * flagPairStream carries the negation of this value as its second part.
     */
    var isRefreshing: Boolean = false

    var colorCode2: String? = null

    /**
     * When true, subscribeStoreState refreshes the inventory and the purchase controls right after
     * subscribing.
     */
    var hasBackInStockAccess: Boolean = false

    /**
     * Holds the subscriptions of subscribeStoreState and loadStoreInfoBanner, kept apart from
     * disposables.
     */
    val storeDisposables: CompositeDisposable = CompositeDisposable()

    /**
     * Display code of the chosen size. bindProduct seeds it from sizeArgs, selectSize overwrites
     * it, and the web size chart sends it as sizeCode.
     */
    var cityName: String? = null

    /**
     * Starts the store-related subscriptions, and each call adds another set to storeDisposables.
     * The feature-flag stream's value is cast to ProductFeatureFlags; any other type throws, which
     * ends that subscription through its error handler.
     */
    fun subscribeStoreState() {
        // Product updates are mapped with ProductMethodMapper, run on ioScheduler and handed to
        // ProductDetailUpdater on mainScheduler; errors are only logged.
        val events = productRepository.observeCartState().map(ProductMethodMapper<ProductBusinessModel, ProductBusinessModel>(this))
        events.subscribeOn(ioScheduler).observeOn(mainScheduler)
            .subscribeBy(onError = LogErrorHandler.instance, onNext = ProductDetailUpdater(this))
            .addTo(storeDisposables)
        // Store selection changes are debounced by 100 ms, so three changes in quick succession
        // reach StoreChangeHandler as only the last one.
        analyticsTracker2.observeUpdates().subscribeOn(ioScheduler).debounce(100L, TimeUnit.MILLISECONDS).observeOn(mainScheduler)
            .subscribeBy(onError = LogErrorHandler.instance, onNext = StoreChangeHandler(this))
            .addTo(storeDisposables)
        // The remote config's switches: the stores the store inventory is searched in (the recommended ones while it gives
        // a number of them, else the nearest), the store rows' purchase request (order and pick) and My Size Assist (the size
        // cell's recommendation, shown for a garment the fit finder supports); then the found stores' stock of the chosen
        // SKU, with the sort they were found by.
        productRepository.observeAvailability().observeOn(mainScheduler).subscribeBy(onError = LogErrorHandler.instance, onNext = {
            val flags = it as app.product6.ProductFeatureFlags
            isFeatureEnabled = flags.pdpOrderAndPickEnable
            isFullSizeChartVisible.set(flags.isPdpMySizeAssistEnabled)
            stockDetailState.set(if (flags.recommendStoreMaxNumber > 0) SortOption.RECOMMEND else SortOption.NEAREST)
            refreshStoreInventory()
        }).addTo(storeDisposables)
        // The store rows arrive together with the sort they were found by. storeInventories is
        // filled before storeItems emits it, so loadStoreInfoBanner sees the new rows.
        productRepository.observeColorSwatches().observeOn(mainScheduler).subscribeBy(onError = LogErrorHandler.instance,
            onNext = { (items, sortOption) ->
                storeInventories.replaceWith(items)
                stockDetailState.set(sortOption)
                storeItems.onNext(storeInventories)
            }).addTo(storeDisposables)
        // When back-in-stock access is already granted, the inventory and purchase controls are
        // refreshed now instead of waiting for a stream.
        if (hasBackInStockAccess) {
            refreshStoreInventory()
            refreshBackInStock()
        }
    }

    /**
     * Sends a review reaction. checkNotNull throws IllegalStateException when the review has no id
     * or rating, before any request is made.
     */
    fun submitFeedback(item: ReviewItem, feedbackType: ReviewReaction) {
        productRepository.sendReviewFeedback(checkNotNull(item.id).toInt(), checkNotNull(item.rating), feedbackType)
            .subscribeBy(onError = LogErrorHandler.instance)
            .addTo(disposables)
    }

    /** A reaction to a review from its dialogs or cells (a like or an abuse report), sent as submitFeedback sends it. */
    fun sendReviewReaction(item: ReviewItem, reaction: ReviewReaction) = submitFeedback(item, reaction)

    val colorCodeStream: PublishSubject<String>
        get() = errorMessageRelay

    /**
     * Opens reviews only when the product has any, as counted by hintState. With review product
     * info enabled, a full model goes to reviewEvents; otherwise a path goes to colorCodeEvents.
     */
    fun onReviewClick(reviewType: ReviewType) {
        if (hintState.get() > 0) {
            analyticsTracker.sendUaEvent(category = "review", action = "click_review",
                label = reviewType.name.lowercase(), productId = product?.name.orEmpty())
            if (featureFlags.isReviewProductInfoEnabled()) {
                reviewEvents.onNext(
                    ReviewProductInfoBusinessModel(
                        productId, product?.name.orEmpty(), colorCode2.orEmpty(),
                        isFlowerProduct(), product?.writeReviewAvailable ?: false)
                )
            } else {
                colorCode2?.let {
                    // Example: productId E123 with colour code 09 sends "E123/09"; without a
                    // colour code it sends only "E123".
                    colorCodeEvents.onNext("$productId/$it")
                } ?: run {
                    colorCodeEvents.onNext(productId)
                }
            }
        }
    }

    /** Whether the images report their model size display; the site's switch decides it. */
    val isModelSizeEnabled: ObservableBoolean = ObservableBoolean(featureFlagsConfiguration.isModelSizeEnabled())

    /** The selected store as last seen by the store-change handler; null before the first change. */
    var imageLoader: app.store3.StoreSelection? = null

    /** True while a store is selected (its id is not empty). */
    var isAnonymous: Boolean = false

    /** Whether the product's extra actions show; off for flower products. */
    @JvmField
    val rotationState: ObservableBoolean = ObservableBoolean(false)

    /** True while the representative colour may still replace the colour selection; a colour picked by hand clears it. */
    var isStoreListVisible: Boolean = false

    /** The colour display code the screen was opened with; empty when none was given. */
    val initialColorDisplayCode: String
        get() = colorCode.orEmpty()

    /** Whether the similar products have been reported as displayed on this screen. */
    var isOnline: Boolean = false

    /** The promotional message fallback stream (fallbackBannerStream). */
    val fallbackSubject: PublishSubject<CmsPromotionalMessage2>
        get() = fallbackBannerStream

    /**
     * Selects the colour as [onAvailabilityChanged] does; isRecommend keeps the image list as it
     * stands (a product update has just built it), while a colour picked by hand (false) brings its
     * image to the front.
     */
    fun selectItem(item: ProductColorItem, isRecommend: Boolean) = onAvailabilityChanged(item, isRecommend)

    /** Reports the back-order stock state of the selected SKU (sendBackOrderDisplayEvent). */
    fun trackBackOrderStatus() = sendBackOrderDisplayEvent()

    /** Recomputes the purchase controls of the selected SKU, back-in-stock among them. */
    fun refreshBackInStock() = updateStatus()

    /** Without a selected SKU the store inventory is asked for the product as a whole. */
    fun shouldSendProductCode(): Boolean = getSelectedSku()?.code == null

    /** Loads the user's store basket once into basketResultState. */
    fun executeFetchBasket() {
        // take(1) uses only the first result and then completes.
        storeListUseCase.orders.take(1)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribeBy(onError = LogErrorHandler.instance, onNext = { basketResultState.set(it) })
            .addTo(disposables)
    }

    /**
     * Loads the store basket at once when linked. Otherwise it defers the load and asks the screen
     * for the STORE_INVENTORY_PURCHASE option.
     */
    fun fetchBasket() {
        val action = Runnable { executeFetchBasket() }
        if (authState?.hasLinkage == true) {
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

    /**
     * isSearchable == false can only be true for a selected SKU, so with no SKU the method falls
     * through to the hasProduct check. An unsearchable SKU sends hoursStream (storeNameEvents)
     * instead of the product.
     */
    fun notifyStoreInventoryVisibility() {
        val sku = getSelectedSku()
        if (sku?.isSearchable == false) {
            hoursStream.onNext(Signal)
        } else if (hasProduct) {
            product?.let {
                availabilityStream.onNext(it)
            }
        }
    }

    /**
     * Asks whether the garment is supported, dropping any error. Each supported result subscribes
     * to size recommendations again and shows the recommend caption with "-" until
     * TokenCheckHandler updates it.
     */
    fun loadGarmentSupport() {
        bratavioMySizeAssistUseCase.fetchByProductId(productId).observeOn(mainScheduler)
            .subscribeBy(onError = {}, onNext = { isGarmentSupportEnabled ->
                if (isGarmentSupportEnabled) {
                    productRepository.observeSizeRecommendation().observeOn(mainScheduler)
                        .subscribeBy(onError = IgnoreErrorHandler, onNext = TokenCheckHandler(this))
                        .addTo(disposables)
                    isBisExpanded.set(true)
                    rotateState.set(false)
                    isRegistered.set(true)
                    captionState.set(resourceProvider.getFormattedString(R.string.text_size_recommendation_recommend_size, "-"))
                } else {
                    // updateStatus also writes isBisExpanded, so whichever of the two runs last
                    // decides its value.
                    isBisExpanded.set(false)
                }
            })
            .addTo(disposables)
    }

    val sizeChartEvents: PublishSubject<Pair<String, String>>
        get() = labelPairStream

    /**
     * Opens a size chart: the web page when isCartVisible is set, otherwise the product's own
     * chart URL if it has one. Both paths close the size-solution sheet; a product without a chart
     * URL leaves it open.
     */
    fun onSizeChartClick(kind: VerticalPosition) {
        analyticsTracker.sendUaEvent(category = "product_detail", action = "click_size_chart", label = kind.label)
        if (isCartVisible.get()) {
            // Web size chart, with the selected size code as query when present
            addToCartEvents.onNext(
                ProductUrlItem(
                    buildString {
                        // Example: base URL B, region jp, locale ja, product E1 and cityName M
                        // give B/jp/ja/products/E1/size?sizeCode=M. Without cityName the query is
                        // left out.
                        append(configRepository.getBaseUrl())
                        append("/${configRepository.region}")
                        append("/${apiParams.locale}")
                        append("/products/$productId/size")
                        val paramsList = mutableListOf<String>()
                        if (cityName.isNotNullOrEmpty()) {
                            paramsList.add("sizeCode=$cityName")
                        }
                        val params = paramsList.joinToString("&")
                        if (params.isNotEmpty()) {
                            append("?$params")
                        }
                    }
                )
            )
            SizeSolutionBottomSheet.instance?.dismiss()
        } else {
            val url = product?.sizeChartUrl
            if (url != null) {
                addToCartEvents.onNext(ProductUrlItem(url))
                SizeSolutionBottomSheet.instance?.dismiss()
            }
        }
    }

    /**
     * Sends the measurement filter's selected options. Where basket sync is on, it then runs the
     * size-selection flow once into BasketSyncObserver.
     */
    fun syncBasketState() {
        productRepository.addFilter(measureUnitSelector.selectedOptions)
        if (featureFlags.isBasketSyncEnabled()) {
            productRepository.getSizeSelectionFlow()
                .subscribeBy(onError = BasketSyncErrorHandler, onSuccess = BasketSyncObserver(this))
                .addTo(disposables)
        }
    }

    fun getStoreInventoryEvents(): PublishSubject<Pair<String, String>> = colorChangeSubject

    /**
     * A store row picked in the inventory list: it becomes the selected store and is passed on
     * storeInventorySubject (a null item only clears the selection).
     */
    fun selectStoreInventory(item: StoreInventoryItem?) {
        selectedStoreItem.set(item)
        item?.let { storeInventorySubject.onNext(it) }
    }

    /**
     * Reports a store inventory request, with value 1 when the selected SKU has store stock
     * enabled, visible and above 0, and 0 otherwise. The labels follow the requested item's sort,
     * and any other sort sends no click events.
     */
    fun onStoreInventoryRequested(item: StoreInventoryItem?) {
        requestedStoreItem = item
        val sku = getSelectedSku()
        val isStock = if (sku?.isStoreStockEnabled == true && sku.isStoreStockVisible && sku.storeStockCount > 0) 1L else 0L
        if (requestedStoreItem?.sortOption == SortOption.RECOMMEND) {
            abTestRepository.sendEvent(category = "Products", action = "Click_StoreInventory",
                label = "Recommend", value = isStock, sellerId = productCode)
            analyticsTracker.sendUaEvent(category = "store_inventory", action = "click_store_inventory",
                label = "recommend", sellerId = productCode, value = isStock)
        } else if (requestedStoreItem?.sortOption == SortOption.NEAREST) {
            abTestRepository.sendEvent(category = "Products", action = "Click_StoreInventory",
                label = "Geo", value = isStock, sellerId = productCode)
            analyticsTracker.sendUaEvent(category = "store_inventory", action = "click_store_inventory",
                label = "geo", sellerId = productCode, value = isStock)
        }
        // add_to_op is logged with an empty bundle for every request. flagPairStream then carries
        // false and whether no refresh is running.
        analyticsTracker.logEvent(Bundle(0), "add_to_op")
        flagPairStream.onNext(Pair(false, !isRefreshing))
    }

    /**
     * Reports that the video at position in the image pager started, under the product code.
     */
    fun trackVideoStart(position: Int, category: String, action: String) {
        abTestRepository.sendEvent(category = category, action = action, label = productCode, value = position.toLong())
    }

    /**
     * Searches the store inventory for the selected SKU and reports missing location permissions
     * once per SKU. Nothing happens when the sort is UNKNOWN or the site has store inventory off.
     */
    fun trackStoreInventoryDisplay() {
        val sortOption = stockDetailState.get()
        if (sortOption != SortOption.UNKNOWN && featureFlags.isStoreInventoryEnabled()) {
            val skuCode = getSelectedSku()?.code
            if (sortOption != null) {
                // The product code is sent only when there is no SKU (shouldSendProductCode). A
                // null sort skips the search but not the permission report.
                productRepository.searchStoreInventory(skuCode, buildColorSizeKeys(), if (shouldSendProductCode()) productCode else null, sortOption)
            }
            // Reported once per newly selected SKU while permissions are missing
            if (!lineState.get() || !errorState.get()) {
                if (getSelectedSku()?.code != null) {
                    if (lastStoreId != getSelectedSku()?.code) {
                        abTestRepository.sendEvent(category = "Products", action = "Display_StoreInventory",
                            label = "NotPermitted", value = 0L, sellerId = productCode)
                        analyticsTracker.sendUaEvent(category = "store_inventory", action = "display_store_inventory",
                            label = "not_permitted", sellerId = productCode, value = 0L)
                    }
                }
            }
            // Updated on every call, permitted or not. Example: SKU A seen twice without
            // permission is reported once, and switching to B reports again; returning to A after
            // permission is granted reports nothing but still records A.
            lastStoreId = getSelectedSku()?.code
        }
    }

    val colorSwatchStream: PublishSubject<FilterType>
        get() = bannerSubject

    /**
     * Sends the styling tap and reports it: BOOK as a styling book, HINT under the renleria
     * category. Other types are only sent on pairStream.
     */
    fun onStylingItemClick(item: StylingItem, type: ContentType) {
        pairStream.onNext(Pair(item, type))
        when (type) {
            ContentType.BOOK -> {
                abTestRepository.sendEvent(category = "Styling", action = "Click_Styling",
                    label = "StylingBook", sellerId = productCode, productId = item.getStylingId())
                analyticsTracker.sendUaEvent(category = "styling", action = "click_styling",
                    label = item.getStylingId(), productId = noticeState.get())
            }

            ContentType.HINT -> {
                abTestRepository.sendEvent(category = "Styling", action = "Click_Styling",
                    label = "RenleRia", sellerId = productCode, productCode = item.getStylingId())
                analyticsTracker.sendUaEvent(category = "renleria", action = "click_styling",
                    label = item.getStylingId(), productId = noticeState.get())
            }

            else -> Unit
        }
    }

    val purchaseEvents: PublishSubject<Signal>
        get() = scrollSubject

    val stylingItems: PublishSubject<Pair<StylingItem, ContentType>>
        get() = pairStream

    /** A tap on the title of a styling list: opens that list's "view more"; a null type does nothing. */
    fun setSelectedPosition(type: ContentType?) {
        type?.let { onStylingViewMoreClick(it) }
    }

    /**
     * Reports the view-more tap for BOOK or HINT. It then sends a StylingParam with noticeState's
     * text as l1Id and productCode as l2Id, and closes the size-solution sheet for every type.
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
        optionStateStream.onNext(StylingParam(productId, noticeState.get(), productCode, type))
        SizeSolutionBottomSheet.instance?.dismiss()
    }

    val closeEvents: PublishSubject<Signal>
        get() = closeSignal

    val viewMoreEvents: PublishSubject<StylingParam>
        get() = optionStateStream

  var currentPosition: Int = 0

  var subscription: Disposable? = null

  var isLoaded: Boolean = false

  var initialColorCode: String? = null

  var initialSizeCode: String? = null

  var detailInfo: ProductDetailInfo? = null

  /**
   * Index into colorItems of the chosen colour, set by onAvailabilityChanged. findSelectedVariant
   * and applyVariantSelection read the colour code through it.
   */
  var colorIndex: Int? = null

  var sizeIndex: Int? = null

  /**
   * Index into pldItems of the chosen length; findSelectedVariant reads pldItems only while this
   * is set.
   */
  var pldIndex: Int? = null

  /**
   * Quantity chosen for the cart, starting at 1. updateStatus clamps it into the purchasable
   * range, or sets it to null when nothing can be bought.
   */
  var selectedQuantity: ObservableField<Int?> = ObservableField(1)

  lateinit var storeErrorStream: PublishSubject<SharedHolder>

  lateinit var detailStateSubject: PublishSubject<StoreInventoryItem>

  lateinit var viewStream: PublishSubject<View>

  lateinit var fillState: ObservableBoolean

  lateinit var storeListState: BehaviorSubject<List<ReviewItem>>

  lateinit var errorState2: PublishSubject<ErrorData>

  /**
   * Colours of the product; onAvailabilityChanged ignores any item not found here by equality.
   */
  lateinit var colorItems: ArrayList<ProductColorItem>

  lateinit var sizeItems: ArrayList<ProductSizeItem>

  lateinit var pldItems: ArrayList<ProductPldItem>

  lateinit var descriptionText: ObservableField<String>

  lateinit var colorItemState: ObservableField<ProductColorItem>

  /**
   * The size chip chosen by selectSize; its sizeCode narrows findSelectedVariant.
   */
  lateinit var stockItemState: ObservableField<ProductSizeItem>

  /**
   * Quantities from 1 to the SKU's maximum, rebuilt by updateStatus.
   */
  val quantityOptions: ObservableArrayList<Int> = ObservableArrayList()

  lateinit var productNameState: ObservableField<String>

  lateinit var heightState: ObservableBoolean

  lateinit var marginState: ObservableBoolean

  lateinit var promptState: ObservableField<String>

  var isFeatureEnabled: Boolean = false

  lateinit var stockInfoState: ObservableField<StockStatus2>

  lateinit var subtitleText: ObservableField<String>

  lateinit var firstProductState: ObservableList<StoreInventoryItem>

  lateinit var mergeStream: PublishSubject<SharedHolder>

  lateinit var gridState: ObservableBoolean

  lateinit var widthState: ObservableBoolean

  lateinit var itemPairStream: PublishSubject<Pair<String, String>>

  lateinit var isLoading: ObservableBoolean

  lateinit var isSelectionComplete: ObservableBoolean

  lateinit var colorComingSoonMessage: ObservableField<String>

  lateinit var sizeComingSoonMessage: ObservableField<String>

  lateinit var lengthComingSoonMessage: ObservableField<String>

  /**
   * Coming-soon data keyed by colour code, each entry with size and length maps;
   * updateComingSoonMessages walks colour, size and length in that order.
   */
  lateinit var stockByStoreMap: LinkedHashMap<String?, ComingSoonColor>

  /**
   * Recommendation blocks whose headings getRecommendationTitle reads.
   */
  lateinit var storeItemList: ArrayList<PdpRecommendedItems>

  // The screen's streams, state fields and lists start empty.
  init {
    storeErrorStream = PublishSubject.create()
    detailStateSubject = PublishSubject.create()
    viewStream = PublishSubject.create()
    fillState = ObservableBoolean(false)
    storeListState = BehaviorSubject.create()
    errorState2 = PublishSubject.create()
    colorItems = ArrayList()
    sizeItems = ArrayList()
    colorItemState = ObservableField()
    stockItemState = ObservableField()
    productNameState = ObservableField()
    heightState = ObservableBoolean(false)
    marginState = ObservableBoolean(false)
    promptState = ObservableField()
    stockInfoState = ObservableField()
    subtitleText = ObservableField()
    firstProductState = ObservableArrayList()
    mergeStream = PublishSubject.create()
    gridState = ObservableBoolean(false)
    widthState = ObservableBoolean(false)
    itemPairStream = PublishSubject.create()
    isSelectionComplete = ObservableBoolean(false)
    colorComingSoonMessage = ObservableField()
    sizeComingSoonMessage = ObservableField()
    lengthComingSoonMessage = ObservableField()
    stockByStoreMap = LinkedHashMap()
    storeItemList = ArrayList()
  }

  fun getErrors(): Observable<ErrorData> {
    return errorState2
  }

  fun getProductSignal(): PublishSubject<BaseItem> {
    return this.addToCartEvents
  }

  // Fills the coming-soon date texts for the selected length, size and color.
  fun updateComingSoonMessages() {
    // Each lookup needs the previous one: a missing colour entry leaves size and length info null,
    // and no selected length leaves pldInfo null.
    val colorInfo = stockByStoreMap[colorItemState.get()?.colorCode]
    val sizeInfo = colorInfo?.sizes?.get(stockItemState.get()?.sizeCode)
    val pldInfo = sizeInfo?.plds?.get(selectedModelState.get()?.pldCode)

    val lengthMessage = lengthComingSoonMessage
    // Length comes first. With a coming-soon length, each flag of the SKU writes the text, so the
    // last flag with wording wins, and unknown keys keep the current text. Example: an early flag
    // with a month followed by a late flag without one ends in "", because a missing month gives
    // "".
    if (pldInfo != null && pldInfo.isComingSoon) {
      // A flag without nameWording or flagWithTime is skipped, and the later flags are still
      // read.
      findSelectedVariant()?.flags?.map { flag ->
        val nameWording = flag.nameWording ?: return@map
        val flagWithTime = nameWording.flagWithTime ?: return@map
        val text = when (flagWithTime) {
          "text_csoon_early" -> nameWording.substitutions?.month?.let {
            resourceProvider.getString(R.string.text_select_length_coming_soon_date_early, it)
          } ?: ""
          "text_csoon_mid" -> nameWording.substitutions?.month?.let {
            resourceProvider.getString(R.string.text_select_length_coming_soon_date_mid, it)
          } ?: ""
          "text_csoon_late" -> nameWording.substitutions?.month?.let {
            resourceProvider.getString(R.string.text_select_length_coming_soon_date_late, it)
          } ?: ""
          else -> lengthMessage.get()
        }
        lengthMessage.set(text)
      }
    } else {
      // No coming-soon length, or no length info, clears the text, which lets the size check below
      // go ahead.
      lengthMessage.set("")
    }

    val sizeMessage = sizeComingSoonMessage
    if (sizeInfo?.isComingSoon == true) {
      val lengthText = lengthMessage.get()
      // Length takes precedence: the size date is only written when the length text is exactly
      // empty. Otherwise the size message is cleared.
      if (lengthText != null && lengthText.isEmpty()) {
        findSelectedVariant()?.flags?.map { flag ->
          val nameWording = flag.nameWording ?: return@map
          val flagWithTime = nameWording.flagWithTime ?: return@map
          val text = when (flagWithTime) {
            "text_csoon_early" -> nameWording.substitutions?.month?.let {
              resourceProvider.getString(R.string.text_select_size_coming_soon_date_early, it)
            } ?: ""
            "text_csoon_mid" -> nameWording.substitutions?.month?.let {
              resourceProvider.getString(R.string.text_select_size_coming_soon_date_mid, it)
            } ?: ""
            "text_csoon_late" -> nameWording.substitutions?.month?.let {
              resourceProvider.getString(R.string.text_select_size_coming_soon_date_late, it)
            } ?: ""
            else -> sizeMessage.get()
          }
          sizeMessage.set(text)
        }
      } else {
        sizeMessage.set("")
      }
    } else {
      sizeMessage.set("")
    }

    val colorMessage = colorComingSoonMessage
    if (colorInfo?.isComingSoon == true) {
      val sizeText = sizeMessage.get()
      // The colour text is written only when both the size and length texts are exactly ""; a null
      // text clears the colour text too.
      if (sizeText != null && sizeText.isEmpty()) {
        val lengthText = lengthMessage.get()
        if (lengthText != null && lengthText.isEmpty()) {
          findSelectedVariant()?.flags?.map { flag ->
            val nameWording = flag.nameWording ?: return@map
            val flagWithTime = nameWording.flagWithTime ?: return@map
            val text = when (flagWithTime) {
              "text_csoon_early" -> nameWording.substitutions?.month?.let {
                resourceProvider.getString(R.string.text_select_color_coming_soon_date_early, it)
              } ?: ""
              "text_csoon_mid" -> nameWording.substitutions?.month?.let {
                resourceProvider.getString(R.string.text_select_color_coming_soon_date_mid, it)
              } ?: ""
              "text_csoon_late" -> nameWording.substitutions?.month?.let {
                resourceProvider.getString(R.string.text_select_color_coming_soon_date_late, it)
              } ?: ""
              else -> colorMessage.get()
            }
            colorMessage.set(text)
          }
        } else {
          colorMessage.set("")
        }
      } else {
        colorMessage.set("")
      }
    } else {
      colorMessage.set("")
    }
  }

  fun getHeaderEvents(): PublishSubject<String> {
    return headerStream
  }

  fun getCaptionEvents(): PublishSubject<SharedHolder> {
    return caption
  }

  /**
   * Reports the selected SKU's stock as a back-order display event. Pre-order and other statuses,
   * or no SKU at all, send nothing.
   */
  fun sendBackOrderDisplayEvent() {
    val variant = findSelectedVariant()

    val stockStatus = variant?.stockStatus
    val str: String? = when (stockStatus) {
      StockStatus2.IN_STOCK -> "BackOrder_InStock"
      StockStatus2.LOW_STOCK -> "BackOrder_LowStock"
      StockStatus2.OUT_OF_STOCK -> "BackOrder_OutofStock"
      else -> null
    }

    // The label is the SKU code, or "" when no SKU is selected.
    if (str != null) analytics.sendEvent("Products", "Display", str, 0L, if (findSelectedVariant() != null) findSelectedVariant()?.code else "")
  }

  fun getStoreErrorEvents(): PublishSubject<SharedHolder> {
    return storeErrorStream
  }

  /**
   * Uses the first block whose scheme matches. Example: isPurchase true returns the heading of the
   * first association_purchase block, or "Frequently Bought Together" when none matches or that
   * block has no heading.
   */
  fun getRecommendationTitle(isPurchase: Boolean): String {
    val item = storeItemList.firstOrNull {
      it.schemeForRecoPF == if (isPurchase) "association_purchase" else "association_view"
    }
    val title = item?.heading
    if (title != null) {
      return title
    }
    return if (isPurchase) "Frequently Bought Together" else "People also viewed"
  }

  /**
   * Reports a video start with position + 1 as its value, so the first video (position 0) reports
   * 1. trackVideoStart, by contrast, sends the position unchanged.
   */
  fun sendVideoEvent(position: Int, category: String, action: String) {
    Logger.debug("PDP Video Analytics: $category, $action")
    analytics.sendEvent(category, action, null, position + 1L, productCode)
    eventTracker.sendEvent("product_detail", "start_video", productNameState.get())
  }

  fun getDismissEvents(): PublishSubject<SharedHolder> {
    return dismissSubject
  }

  fun observePrice(): Observable<SharedHolder> {
    return productRepository.observeUpdates()
  }

  fun replaceProductInList(list: AbstractEntryList, item: ProductItem2) = replaceProductIn(list.items(), item)

  /** The same for the next-model list, whose model holds its items mutable. */
  fun replaceProductInList(list: EntryList, item: ProductItem2) =
    replaceProductIn(list.items as MutableList<ProductItem2>, item)

  /**
   * Toggles the favorite of a product card in its list. Premium sites only send the product id and
   * the price group sequence ("00" when missing) on itemPairStream. Other sites replace the card
   * with a copy whose isFavorite is flipped, at the same index, and then add or remove the
   * favorite.
   */
  private fun replaceProductIn(existingItems: MutableList<ProductItem2>, item: ProductItem2) {
    if (isPremiumMember()) {
      itemPairStream.onNext(Pair(item.productId, item.priceGroupSequence ?: "00"))
      return
    }
    val favStatus: Boolean = item.isFavorite.not()

    // indexOf matches by equality. A card that is not found changes nothing and calls neither
    // favorite method, because the chain stops at takeIf.
    existingItems.indexOf(item).takeIf {
      it >= 0
    }?.let {
      existingItems.apply {
        val updatedItem = item.copy(isFavorite = favStatus)
        val index = it
        removeAt(index)
        add(index, updatedItem)
      }
    }?.also {
      if (favStatus) {
        favoriteListUseCase.addToBasket(item.productId, item.name, item.l1Id, item.repColorCode, null, null, item.repL2Id, true)
      } else {
        favoriteListUseCase.removeFavorite(CollectionProductIds(item.l1Id, item.repColorCode, null, null, item.repL2Id))
      }
    }
  }

  fun getFlagPairEvents(): PublishSubject<Pair<Boolean, Boolean>> {
    return this.flagPairStream
  }

  fun getRecommendationItems(): BehaviorSubject<List<ReviewItem>> {
    return storeListState
  }

  /**
   * A product without reviewItems leaves the list and gridState as they were; an empty list sets
   * gridState to true.
   */
  fun updateRecommendations(model: ProductBusinessModel) {
    model.reviewItems?.also {
      storeListState.onNext(it)
      gridState.set(it.isEmpty())
    }
  }

  fun getStoreEvents(): PublishSubject<SharedHolder> {
    return mergeStream
  }

  /** The SKU of the current colour, size and length selection, if any. */
  fun getSelectedSku(): ProductSku2? = findSelectedVariant()

  // Finds the SKU that matches the selected color and, when chosen, size and length.
  fun findSelectedVariant(): ProductSku2? {
    val colorCode = colorIndex?.let {
      colorItems[it].colorCode
    }

    val sizeCode = stockItemState.get()?.let {
      it.sizeCode
    }

    val pldCode = pldIndex?.let {
      pldItems[it].pldCode
    }

    // The colour must always match, even when no colour is chosen; then only SKUs with a null
    // colour code match. Size and length match anything while unset. Example: colour 09 with no
    // size returns the first SKU of colour 09 in skus order.
    return product?.skus?.firstOrNull { sku ->
      sku.color?.code == colorCode &&
        (sizeCode == null || sku.size?.code == sizeCode) &&
        (pldCode == null || sku.pld?.code == pldCode)
    }
  }

    /**
     * Recommendation list. bindProduct resets it to an empty one, and recommendationItem creates
     * one when it is null.
     */
    var productList: ProductRecommendationBusinessModel? = null

    /** The products of the set list the recommendation cards show; a card's favorite toggle replaces its item here. */
    val itemsList: MutableList<Item> = ArrayList()

    /** The recommendation list the recommendation cards show (productList; an empty one until a bind sets it). */
    val recommendationItem: ProductRecommendationBusinessModel
        get() = productList ?: ProductRecommendationBusinessModel(0, null, ArrayList<Item>()).also { productList = it }

    /** Whether the recommendation card tapped last is one of the set list (see selectionStream). */
    var isStoreAvailable: Boolean = false

    /**
     * Cache for trackingId; an empty or null value is fetched again on every read.
     */
    var cachedTrackingId: String? = null

    var pageIndex: Int = 0

    /**
     * With the inventory feature on, makes applyVariantSelection mark every length as unavailable.
     */
    var colorFiltered: Boolean = false

    /**
     * bindProduct's colorArgs, "" when none was given; initialColorDisplayCode reads it.
     */
    var colorCode: String? = null

    /**
     * Display code of the chosen colour. bindProduct seeds it from colorArgs, and
     * onAvailabilityChanged overwrites it.
     */
    var colorName2: String? = null

    var colorCode3: String? = null

    /**
     * Display code of the chosen length. bindProduct seeds it from productTitle;
     * applyVariantSelection prefers the length with this code and then stores the code of the one
     * it picked.
     */
    var districtName: String? = null

    /**
     * Index into colorVariants of the chosen size, set by selectSize; applyVariantSelection reads
     * the size code through it.
     */
    var maxQuantity: Int? = null

    /**
     * Index in colorOptions of the length that applyVariantSelection picked.
     */
    var priceGroupPosition: Int? = null

    var fromScan: Boolean = false
    /**
     * Guards the listener registration in bindProduct, so a second bind does not add the property
     * callbacks twice.
     */
    private var stateListenersAdded: Boolean = false

    val locationRepository: ProductDetailContract

    val sizeRelay: io.reactivex.rxjava3.subjects.PublishSubject<ProductDetailBaseItem>

    val messageSubject: io.reactivex.rxjava3.subjects.PublishSubject<String>

    val cancelStream: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder>

    @get:JvmName("productSubjectValue")
    val productSubject: io.reactivex.rxjava3.subjects.PublishSubject<CmsPromotionalMessage2>

    val skuRelay: io.reactivex.rxjava3.subjects.PublishSubject<ProductBusinessModel>

    val priceStream: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder>

    @JvmField
    val deliveryStream: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder>

    @JvmField
    val cartStream: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder>

    val discountStream: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder>

    @JvmField
    val focusState: androidx.databinding.ObservableBoolean

    val orderStream: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder>

    val colorListState: io.reactivex.rxjava3.subjects.BehaviorSubject<List<ProductColorItem>>

    val sizeItemsState: io.reactivex.rxjava3.subjects.BehaviorSubject<List<ProductPldItem>>

    val cartAddedMessage: androidx.databinding.ObservableField<String>

    val cartCountState: androidx.databinding.ObservableBoolean

    val favoriteState: androidx.databinding.ObservableBoolean

    val alphaState: androidx.databinding.ObservableBoolean

    val paddingState: androidx.databinding.ObservableBoolean

    val errorMessageState: androidx.databinding.ObservableField<String>

    val combinationState: io.reactivex.rxjava3.subjects.BehaviorSubject<List<UserStyleItem2>>

    val basketResultSubject: io.reactivex.rxjava3.subjects.PublishSubject<L2StoreBasketsResultBusinessModel>

    val basketCountSubject: io.reactivex.rxjava3.subjects.PublishSubject<BasketProductCountBusinessModel>

    val progressState: androidx.databinding.ObservableBoolean

    val errorTripleStream: io.reactivex.rxjava3.subjects.PublishSubject<kotlin.Triple<String, String, Int>>

    val quantityState2: androidx.databinding.ObservableField<Int>

    @JvmField
    val columnCountState: androidx.databinding.ObservableField<Int>

    val quantityRelay: io.reactivex.rxjava3.subjects.PublishSubject<String>

    val colorCodeSubject: io.reactivex.rxjava3.subjects.PublishSubject<String>

    val favoriteSubject: io.reactivex.rxjava3.subjects.PublishSubject<String>

    /**
     * Set to 0 in init, so observeRefreshTimer refreshes both for an update time of 0 and for any
     * update time in the past.
     */
    val lastRefreshTime: Long

    val loadingState: androidx.databinding.ObservableBoolean

    val refreshingState: androidx.databinding.ObservableBoolean

    init {
        locationRepository = productMaterialUseCase
        sizeRelay = io.reactivex.rxjava3.subjects.PublishSubject.create()
        messageSubject = io.reactivex.rxjava3.subjects.PublishSubject.create()
        cancelStream = io.reactivex.rxjava3.subjects.PublishSubject.create()
        productSubject = io.reactivex.rxjava3.subjects.PublishSubject.create()
        skuRelay = io.reactivex.rxjava3.subjects.PublishSubject.create()
        priceStream = io.reactivex.rxjava3.subjects.PublishSubject.create()
        deliveryStream = io.reactivex.rxjava3.subjects.PublishSubject.create()
        cartStream = io.reactivex.rxjava3.subjects.PublishSubject.create()
        discountStream = io.reactivex.rxjava3.subjects.PublishSubject.create()
        focusState = androidx.databinding.ObservableBoolean(false)
        orderStream = io.reactivex.rxjava3.subjects.PublishSubject.create()
        colorListState = io.reactivex.rxjava3.subjects.BehaviorSubject.create()
        sizeItemsState = io.reactivex.rxjava3.subjects.BehaviorSubject.create()
        cartAddedMessage = androidx.databinding.ObservableField()
        cartCountState = androidx.databinding.ObservableBoolean(false)
        favoriteState = androidx.databinding.ObservableBoolean(false)
        alphaState = androidx.databinding.ObservableBoolean(false)
        paddingState = androidx.databinding.ObservableBoolean(false)
        errorMessageState = androidx.databinding.ObservableField()
        combinationState = io.reactivex.rxjava3.subjects.BehaviorSubject.create()
        basketResultSubject = io.reactivex.rxjava3.subjects.PublishSubject.create()
        basketCountSubject = io.reactivex.rxjava3.subjects.PublishSubject.create()
        progressState = androidx.databinding.ObservableBoolean(false)
        errorTripleStream = io.reactivex.rxjava3.subjects.PublishSubject.create()
        quantityState2 = androidx.databinding.ObservableField()
        columnCountState = androidx.databinding.ObservableField()
        quantityRelay = io.reactivex.rxjava3.subjects.PublishSubject.create()
        colorCodeSubject = io.reactivex.rxjava3.subjects.PublishSubject.create()
        favoriteSubject = io.reactivex.rxjava3.subjects.PublishSubject.create()
        lastRefreshTime = 0L
        loadingState = androidx.databinding.ObservableBoolean(false)
        refreshingState = androidx.databinding.ObservableBoolean(false)
    }

    /**
     * Appends the product's visible lengths for the chosen colour and size to colorOptions, each
     * with its stock state, then picks the default length.
     */
    fun applyVariantSelection( product: ProductBusinessModel) {
        val plds = product.plds

        val pldItems = colorOptions
        // Lengths without a display code are skipped. A length without its own code is matched
        // through findSku on colour and size alone; a length with a code needs colour, size and
        // detail-info code to match.
        plds?.let { pldList ->
            for (pld in pldList.filter { it.displayCode != null }) {
                val colorCode = colorIndex?.let { colorItems[it].code }
                val sizeCode = maxQuantity?.let { colorVariants[it].code }
                val colorItemCode = pld.code
                val matchedSku = if (colorItemCode == null) {
                    product.findSku(colorCode, sizeCode)
                } else {
                    product.skus?.find {
                        !(it.color?.code != colorCode || it.size?.code != sizeCode || it.detailInfo?.code != colorItemCode)
                    }
                }

                // With the inventory feature on and colorFiltered set, every length shows as
                // unavailable; otherwise a missing SKU also counts as unavailable.
                val inStockAvailable = if (featureFlags.isInventoryFeatureEnabled && colorFiltered) {
                    false
                } else {
                    matchedSku?.isInStock() ?: false
                }

                // Only hidden == false is added; a null hidden flag leaves the length out too.
                if (pld.hidden == false) {
                    pldItems.add(
                        ProductPldItem(
                            pld.name,
                            pld.code ?: "",
                            pld.displayCode ?: "",
                            pld.hidden,
                            inStockAvailable
                        )
                    )
                }
            }
        }

        if (!pldItems.isEmpty()) {
            // The length whose display code matches districtName wins; otherwise index 2, or the
            // last length when there are fewer than 3. Example: 5 lengths pick the third, 2
            // lengths the second, and 1 length the only one.
            var defaultIndex = pldItems.indexOfFirst { it.displayCode == districtName }
            if (defaultIndex == -1) {
                defaultIndex = if (pldItems.size - 1 > 2) 2 else pldItems.size - 1
            }
            districtName = pldItems[defaultIndex].displayCode
            priceGroupPosition = pldItems.indexOf(pldItems[defaultIndex])
            selectedModelState.set(priceGroupPosition?.let { pldItems[it] })
        }
    }

    /**
     * True when the product has a non-hidden size missing from colorVariants, or a non-hidden
     * length missing from colorOptions, compared by code. Example: product sizes S, M and L
     * against size chips S and M give true.
     */
    fun hasAvailableVariant( product: ProductBusinessModel): Boolean {
        val hasColorVariant = product.sizes?.any {
            !colorVariants.map { it.code }.toSet().contains(it.code)
                && it.hidden != true
        } == true

        val hasSizeVariant = product.plds?.any {
            !colorOptions.map { it.code }.toSet().contains(it.code)
                && it.hidden != true
        } == true

        return hasColorVariant || hasSizeVariant
    }

    /**
     * Builds the two inventory search keys: the SKU code's part before the first '-', and that
     * part joined with the colour, size and length display codes. Example: SKU 123456-09 in colour
     * 09 and size M, with no length, gives ["123456-09-M-", "123456"]; without a SKU it gives
     * ["---", ""].
     */
    fun buildColorSizeKeys(): ArrayList<String> {
        val skuCode = findSelectedVariant()?.skuCode?.let { it.substringBefore("-") } ?: ""
        val colorDisplay = findSelectedVariant()?.color?.displayCode ?: ""
        val sizeDisplay = findSelectedVariant()?.size?.displayCode ?: ""
        val displayCode = findSelectedVariant()?.detailInfo?.displayCode
        val combined = "$skuCode-$colorDisplay-$sizeDisplay"
        return arrayListOf(
            "$combined-${displayCode ?: ""}",
            skuCode
        )
    }

    /**
     * A chosen filter type goes to bannerSubject, which colorSwatchStream also reads.
     */
    override fun submitFilter(filterType: FilterType) {
        bannerSubject.onNext(filterType)
    }

    /**
     * Handles a similar product's heart. Premium sites send the product id and colour code ("00"
     * when missing), and a null product id sends nothing. Other sites add or remove the favorite
     * according to its current state.
     */
    fun onProductClick(item: SimilarProductTableCellItem) {
        if (isPremiumMember()) {
            itemPairStream.onNext(
                Pair(
                    item.productId ?: return,
                    item.colorCode ?: "00"
                )
            )
        } else {
            if (!item.isFavorite) {
                favoriteListUseCase.addToBasket(item.productId ?: "", item.name,item.l1Id ?: "", item.colorCode ?: "",  null, null, item.l2Id, true)
                if (item.l2Id != null) {
                    // The wish-list event is logged only when the item has an l2Id. A missing
                    // price counts as 0.0 and is used as both price and value.
                    val salesPrice = item.priceSummary?.price?.toDouble()?:0.0
                    AnalyticsTracker3.trackAddToWishlist(
                        tracker = eventTracker,
                        skuL2Id = item.l2Id,
                        productName = item.name,
                        price = salesPrice,
                        value = salesPrice,
                        uaEventCategory = "product_detail_similar_products",
                        productId = item.productId ?: "",
                        l1Id = item.l1Id ?: ""
                    )
                }
            } else {
                favoriteListUseCase.removeFavorite(
                    CollectionProductIds(item.l1Id ?: "", item.colorCode ?: "", null, null, item.l2Id)
                )
            }
        }
    }

    /**
     * Similar product taps go to districtStream.
     */
    override fun onItemSelected(product: SimilarProductTableCellItem) {
        districtStream.onNext(product)
    }

    fun getFilterTypeRelay(): io.reactivex.rxjava3.subjects.PublishSubject<L2StoreBasketsResultBusinessModel> {
        return basketResultSubject
    }

    fun getFilterRelay(): io.reactivex.rxjava3.subjects.PublishSubject<BasketProductCountBusinessModel> {
        return basketCountSubject
    }

    fun getRegistrationRelay(): io.reactivex.rxjava3.subjects.PublishSubject<RegistrationItem> {
        return registrationItemSubject
    }

    fun getColorRelay(): io.reactivex.rxjava3.subjects.PublishSubject<String> {
        return colorCodeSubject
    }

    fun getFavoriteRelay(): io.reactivex.rxjava3.subjects.PublishSubject<String> {
        return favoriteSubject
    }

    /**
     * Stores the screen arguments and tells the repositories which product to load; it must run
     * before anything reads productId.
     */
    fun bindProduct(
        productId: String,
        skuId: Boolean,
        colorList: Boolean,
        colorArgs: String?,
        sizeArgs: String?,
        productTitle: String?,
        priceArgs: String?,
        authToken: String?,
        storeId: String?,
        isAddToBag: Int?,
        scanned: String?,
        isTitleVisible: Boolean
    ) {
        this.productId = productId
        // authToken is kept as colorCode2, the code that review paths and productPathSuffix use.
        // It is also passed, with the product id, to trackEvent and setProductId.
        colorCode2 = authToken
        productRepository.trackEvent(productId, authToken)
        locationRepository.setProductId(productId, authToken)
        productRepository.setProductSku(productId)
        // skuId and colorList go to errorState and lineState, which the store inventory binding
        // reads as "location service enabled" and "location permission granted".
        errorState.set(skuId)
        lineState.set(colorList)
        colorCode = colorArgs?:""
        colorName2 = colorArgs
        cityName = sizeArgs
        districtName = productTitle
        priceGroup = priceArgs
        // The alteration method position starts at isAddToBag, or 0 when it is null.
        distanceMeters = isAddToBag ?: 0
        colorCode3 = scanned
        fromScan = isTitleVisible
        // Only a storeId of "showNeckSize" changes anything here: it sets the size label resource
        // on columnCountState.
        storeId?.let { if (it == "showNeckSize") columnCountState.set(R.string.text_size_colon) }
        productList = ProductRecommendationBusinessModel(0, null, ArrayList<Item>())
        // These listeners are registered on the first bind only.
        if (!stateListenersAdded) {
            stateListenersAdded = true
            quantityState2.addOnPropertyChangedCallback(QuantityChangeListener(quantityState2, this))
            availabilityState.addOnPropertyChangedCallback(StockAvailabilityListener(availabilityState, this))
        }
    }

    fun getProductInfoRelay(): io.reactivex.rxjava3.subjects.PublishSubject<kotlin.Triple<String, String, Int>> {
        return errorTripleStream
    }

    fun getProductPairRelay(): io.reactivex.rxjava3.subjects.PublishSubject<Pair<String, String>> {
        return itemPairStream
    }

    /**
     * Maps a product list to recommendation items with a size range text, keeping totalCount (0
     * when null) and the title.
     */
    fun toProductList(productListBusinessModel: ProductListBusinessModel): ProductRecommendationBusinessModel {
        val totalCount = productListBusinessModel.totalCount ?: 0
        val distinctItems = productListBusinessModel.getDistinctItems()
        val list = ArrayList<Item>(distinctItems.size)
        for (productItem in distinctItems) {
            val name = productItem.name
            val imageUrl = productItem.imageUrl
            val currency = productItem.currency
            val price = productItem.price
            val productId = productItem.productId
            val flags = productItem.flags.toProductFlags()
            val hasDiscount = productItem.discounted
            val isFavorite = productItem.isFavorite
            val colorChip = productItem.colorChip
            val l1Id = productItem.l1Id
            val repColorCode = productItem.repColorCode
            val repL2Id = productItem.repL2Id
            val dualPrice = productItem.dualPrice
            val dualPriceCurrency = productItem.dualPriceCurrency
            val priceGroupSequence = productItem.priceGroupSequence
            val rateAverage = productItem.rateAverage
            val rateCount = productItem.rateCount

            val sizes = productItem.sizes
            // Size range: no sizes list gives "", an empty list gives null (turned into "" below),
            // one size gives its name, and more give the first and last names joined by '-'; for
            // example, S, M and XL give "S-XL".
            val sizeRange = if (sizes != null) {
                 when (sizes.size) {
                    0 -> {
                        null
                    }
                    1 -> {
                        sizes.firstOrNull()?.name
                    }
                    else -> {
                        "${sizes.first().name}-${sizes.last().name}"
                    }
                }
            } else {
                ""
            }
            list.add(
                Item(
                    name,
                    imageUrl,
                    currency,
                    price,
                    productId,
                    flags,
                    hasDiscount,
                    isFavorite,
                    colorChip,
                    l1Id,
                    repColorCode,
                    repL2Id,
                    dualPrice,
                    dualPriceCurrency,
                    priceGroupSequence,
                    rateAverage,
                    rateCount,
                    sizes,
                    sizeRange ?: "",
                    (productItem.gender)
                )
            )
        }
        return ProductRecommendationBusinessModel(totalCount, productListBusinessModel.title, list.toMutableList())
    }

    fun observeCartCount(): io.reactivex.rxjava3.core.Observable<Boolean> {
        return productRepository.observeSortOrder()
    }

    /**
     * Reads the coupons' last update time, and refreshes coupons and account state when that time
     * is 0 or lies before now.
     */
    fun observeRefreshTimer() {
        val subscribeOn = cartManager.getLastUpdated().observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
        subscribeOn.subscribeBy(onSuccess = { updatedAt: Long ->
            if(updatedAt == 0L || (System.currentTimeMillis()-updatedAt) > lastRefreshTime){
                cartManager.refreshCoupons()
                cartManager.observeAccountChanges()
            }
        }).addTo(disposables)
    }

    val colorListEvents: io.reactivex.rxjava3.subjects.BehaviorSubject<List<ProductColorItem>>
        get() = colorListState

    val variantListEvents: io.reactivex.rxjava3.subjects.BehaviorSubject<List<ProductPldItem>>
        get() = sizeItemsState

    val sizeListEvents: io.reactivex.rxjava3.subjects.BehaviorSubject<List<ProductSizeItem>>
        get() = colorVariantsState

    val formattedProductId: String
        get() = String.format("%s", productId)

    /**
     * The language code from favoriteListUseCase, cached in cachedTrackingId once it is non-empty.
     */
    val trackingId: String
        get() {
            if (cachedTrackingId.isNullOrEmpty()) {
                cachedTrackingId = favoriteListUseCase.getLanguageCode()
            }
            return cachedTrackingId ?: favoriteListUseCase.getLanguageCode()
        }

    val loadingStream: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    val cancelRelay: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    val itemCountStream: io.reactivex.rxjava3.subjects.PublishSubject<Int> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    val itemCountStream2: io.reactivex.rxjava3.subjects.PublishSubject<Int> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    val addToBagRelay: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    val addToBagEvents: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    val clickSubject: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    val textSubject: io.reactivex.rxjava3.subjects.PublishSubject<String> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    val confirmPurchaseStream: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    val refreshStream: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    lateinit var nextModelProduct: ProductNextModelBusinessModel

    @JvmField
    val labelSubject: io.reactivex.rxjava3.subjects.PublishSubject<String> = io.reactivex.rxjava3.subjects.PublishSubject.create()

    val cartEvents: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder>
        get() = loadingStream

    val wishlistToggleRelay: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder>
        get() = cartStream

    val reserveEvents: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder>
        get() = deliveryStream

    val storeNameEvents: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder>
        get() = hoursStream

    val saleVisibleEvents: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder>
        get() = cancelRelay

    val quantityEvents: io.reactivex.rxjava3.subjects.PublishSubject<Int>
        get() = itemCountStream

    val itemCountEvents: io.reactivex.rxjava3.subjects.PublishSubject<Int>
        get() = itemCountStream2

    val productDetailRelay: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder>
        get() = addToBagRelay

    val neckSizeEvents: io.reactivex.rxjava3.subjects.PublishSubject<Int>
        get() = countStream

    val addToBagEventsState: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder>
        get() = addToBagEvents

    val sizeGuideRelay: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder>
        get() = clickSubject

    val stockCheckEvents: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder>
        get() = priceStream

    /**
     * Reading nextModel or getNextModelProduct before nextModelProduct is set throws
     * UninitializedPropertyAccessException; getProductList2 checks first.
     */
    val nextModel: ProductNextModelBusinessModel
        get() = nextModelProduct

    @JvmName("nextModelProductValue")
    fun getNextModelProduct(): ProductNextModelBusinessModel = nextModelProduct

    /** The next-model products, or null until they are loaded. */
    fun getProductList2(): ProductNextModelBusinessModel? = if (::nextModelProduct.isInitialized) nextModelProduct else null

    /** The setup products (the set the product belongs to), or null until they are loaded. */
    var collectionModelProduct: AbstractEntryList? = null

    /** Whether the product card tapped last is one of the setup products (see modeSubject). */
    var isPurchasable: Boolean = false

    /** Taps on the next-model and setup product cards: the tapped product goes to productItemSubject. */
    val modeSubject: io.reactivex.rxjava3.functions.Consumer<ProductItem2>
        get() = io.reactivex.rxjava3.functions.Consumer { productItemSubject.onNext(it) }

    /** Loads the alteration methods of the selected variant (see alterationInitializer). */
    val dismissStream: LazyValue<Unit>
        get() = alterationInitializer

    /** Sends the "view_item" event for a product data item (see viewItemTracker). */
    val navigationStream: LazyArgument<ProductDataItem>
        get() = viewItemTracker

    /** The size text of the first gallery image, as imageDescription (see updateSizeDisplay). */
    val storeCodeState: ObservableField<String>
        get() = imageDescription

    /** Whether the loaded product takes new reviews (isWriteReviewEnabled). */
    val cellState: ObservableBoolean
        get() = isWriteReviewEnabled

    /** Fires each time a loaded product has been applied to this view model. */
    val confirmStream: PublishSubject<SharedHolder> = PublishSubject.create()

    /** Fires when a flower product has been applied, before refreshStream. */
    val retryStream: PublishSubject<SharedHolder> = PublishSubject.create()

    val skuTextEvents: io.reactivex.rxjava3.subjects.PublishSubject<String>
        get() = textSubject

    val sortBarView: io.reactivex.rxjava3.subjects.PublishSubject<View>
        get() = viewStream

    val productDetailEvent: io.reactivex.rxjava3.subjects.PublishSubject<CmsPromotionalMessage2>
        get() = productSubject

    val storeLookupEvents: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder>
        get() = confirmPurchaseStream

    val stockEventsRelay: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder>
        get() = refreshStream

    val productTapEvents: io.reactivex.rxjava3.subjects.PublishSubject<SharedHolder>
        get() = discountStream

    val productTextEvents: io.reactivex.rxjava3.subjects.PublishSubject<String>
        get() = labelSubject

    /**
     * The selected SKU's maximum purchasable quantity, written by updateStatus; it keeps its last
     * value while no SKU is selected.
     */
    var productCount = 0

    /** The most the selected SKU allows in one purchase; the quantity dialog offers 1 up to it. */
    val selectedIndex: Int
        get() = productCount

    var sizeCode: String? = null

    var selectedSizeIndex: Int? = null

    /**
     * The method position that updateStatus passes to selectColor when the selected SKU cannot be
     * bought.
     */
    var start = 0

    val storeInfoBannerEvents = PublishSubject.create<StoreInfoBannerBusinessModel>()

    /**
     * The remote config's store information banner, to storeInfoBannerEvents once per campaign (the campaigns shown are
     * kept, and a screen whose view comes back shows it no more): while it is on and one of the product's store rows is a
     * store it names.
     */
    fun loadStoreInfoBanner() {
        // combineLatest emits only after campaign detail, shown campaigns and storeItems each have
        // a value. The filter passes while no banner has been shown here, the banner is enabled,
        // its campaign is not among those shown, and a store row's id is in the banner's store
        // list. firstElement then takes the first passing combination and completes.
        Observable.combineLatest(storeInfoBannerUseCase.observeCampaignDetail(), storeInfoBannerUseCase.observeCampaignList(), storeItems, ::Triple)
            .filter { (banner, shown, rows) ->
                !isStoreInfoBannerShown && banner.infoBannerEnabled && banner.campaignName !in shown.names && rows.any { it.storeId in banner.bannerEnabledStores.storeList }
            }
            .firstElement().observeOn(mainScheduler).subscribe { (banner) ->
                isStoreInfoBannerShown = true
                storeInfoBannerUseCase.addRecentCampaign(banner.campaignName)
                storeInfoBannerEvents.onNext(banner)
            }.addTo(storeDisposables)
        // Both loads start after the subscription above is in place.
        storeInfoBannerUseCase.loadCampaignList()
        storeInfoBannerUseCase.loadCampaignDetail()
    }

    /**
     * Per view model; set once the banner has been sent.
     */
    private var isStoreInfoBannerShown = false

    val shareEvents = PublishSubject.create<SharedHolder>()

    val colorIndexEvents = PublishSubject.create<Int>()

    val registrationEvents = PublishSubject.create<RegistrationItem>()

    val loadingEvents = PublishSubject.create<Boolean>()

    val notifyback = PublishSubject.create<SharedHolder>()

    /**
     * toErrorMessageRes uses a review login message only while this is nonzero, and resets it to 0
     * when it does.
     */
    val previousCombinationState = ObservableInt()

    /**
     * The reaction that toErrorMessageRes checks: LIKE picks the helpful message, and anything
     * else, null included, the report message.
     */
    val reviewReaction = ObservableField<ReviewReaction>()

    val isStoreInventoryVisible: ObservableBoolean

    val colorState = BehaviorSubject.create<List<ProductSizeItem>>()

    val colorItemList = ArrayList<Any?>()

    val sizeItemList = ArrayList<Any?>()

    val titleState = ObservableField<String>()

    val productOverviewState = ObservableField<ProductOverview2>()

    val selectedSizeState = ObservableField<ProductAlteration2>()

    // The alteration row (PriceDetailBinding) under the names it binds to.

    /** The selected alteration (position and unit); the same field as selectedSizeState. */
    @JvmField
    val alteration: ObservableField<ProductAlteration2> = selectedSizeState

    /** The selected alteration method; the same field as availabilityState. */
    @JvmField
    val alterationMethod: ObservableField<ProductAlterationMethod2> = availabilityState

    /** The price of the selected method; the same field as distanceState. */
    @JvmField
    val alterationPrice: ObservableField<Float> = distanceState

    /** The lengths the selected method offers; the same list as selectedColors. */
    @JvmField
    val lengthOptions: ObservableArrayList<String> = selectedColors

    /** The selected length; the same field as addressState. */
    @JvmField
    val lengthValue: ObservableField<String> = addressState

    /** A tap on the alteration row's length: the screen opens the length choice. */
    @JvmField
    val cartAddRelay: PublishSubject<SharedHolder> = PublishSubject.create()

    val cartState = ObservableField<String>()

    val basketResultState = ObservableField<L2SyleNexResultBusinessModel>()

    val discountState = ObservableFloat()

    val product2State = ObservableBoolean(false)

    val promotionMessage = ObservableField<String>()

    val averageIndex = ObservableFloat()

    val bannerIndex = ObservableField<String>()

    val promotionState = ObservableField<String>()

    val promotionHelpState = ObservableBoolean(false)

    val descriptionState = ObservableBoolean(false)

    val blurState = ObservableBoolean(false)

    val similarProducts = BehaviorSubject.create<List<SimilarProductTableCellItem>>()

    @JvmField
    val isFavoriteState = ObservableField<Boolean>()

    @JvmField
    val badgeState = ObservableArrayList<ProductFlag2>()

    @JvmField
    val stockStatus = ObservableField<StockStatus2>()

    val product1State = ObservableBoolean(false)

    /** Whether the selected product is a favourite; the heart of the product images shows it. */
    val isFavorite: ObservableBoolean get() = product1State

    val recommendations = BehaviorSubject.create<List<ProductRecommendationBusinessModel>>()

    val materials = BehaviorSubject.create<List<ProductMaterialBusinessModel>>()

    val stylings = BehaviorSubject.create<Pair<ProductStylingList, ProductStylingList>>()

    val cartItemsState = ObservableBoolean(false)

    val selectedInventoryItem = ObservableArrayList<StoreInventoryItem>()

    val communicationCodeState = ObservableBoolean(false)

    /** Whether the selected SKU is sold online only (communicationCodeState); the inventory row then hides its title. */
    @JvmField
    val deliveryState: ObservableBoolean = communicationCodeState

    val isWarningShown = ObservableBoolean(false)

    /** True while the cart quantity is being updated; the cart sheet shows it as progress. */
    val splitState: ObservableBoolean get() = progressState

    /** The quantity warning, which the cart sheet shows as its dialog. */
    val hoursState: ObservableBoolean get() = isWarningShown

    val districtState = ObservableBoolean(false)

    val favoriteEvents = PublishSubject.create<SharedHolder>()

    /** Requests to take the shown product out of the favorites. */
    val removeFavoriteEvent: PublishSubject<common.RemoveFavoriteRequest> = PublishSubject.create()

    @JvmField
    val isBackInStockVisible = ObservableBoolean(false)

    /**
     * Read by updateStatus, through getBooleanStateValue, as the back-in-stock config switch.
     */
    val bisConfigState = ObservableBoolean(false)

    /** Whether back-in-stock is offered for the selected SKU; the add-to-cart cell then shows its back-in-stock button. */
    @JvmField
    val discountTypeState = ObservableBoolean(false)

    val isPreOrderVisible = ObservableBoolean(false)

    @JvmField
    val isFullSizeChartVisible = ObservableBoolean(false)

    /** Whether the size-solution sheet shows its length-guide row; SizeChartBinding reads it. */
    @JvmField
    val strokeState = ObservableBoolean(false)

    /** Cleared by SizeChartBinding when the My Size Assist row of the size-solution sheet is tapped. */
    @JvmField
    val opacityState = ObservableBoolean(false)

    /** Pending size-assist work; SizeChartBinding resets it when the My Size Assist row is tapped. */
    @JvmField
    val sizeAssistController = LoadingCounter()

    val resetEvents = PublishSubject.create<SharedHolder>()

    var product1Id: String? = null

    var productNumber: String? = null

    val colorState2 = ObservableBoolean(false)

    /** Whether a SKU is selected (colorState2): the first condition of the add-to-cart cell's stock text. */
    @JvmField
    val pickupState: ObservableBoolean = colorState2

    /** Whether the selected SKU is offered online (cartItemsState): the second condition of that text. */
    @JvmField
    val loadingFlag: ObservableBoolean = cartItemsState

    val isLimitedOfferActive = ObservableBoolean(false)

    val opusPremiumPositionData = PublishSubject.create<PremiumOpusPositionResponseData>()

    val isInfoExpanded = ObservableBoolean(false)

    val isLogoExpanded = ObservableBoolean(false)

    val isCareExpanded = ObservableBoolean(false)

    val isDeliveryExpanded = ObservableBoolean(false)

    val userStyleEvents = PublishSubject.create<UserStyleItem2>()


    val productCodeEvents = PublishSubject.create<String>()

    val defaultStyleEvents = PublishSubject.create<DefaultStyleItem2>()

    val loginEvents = PublishSubject.create<SharedHolder>()

    @get:JvmName("storeEventsValue")
    val storeEvents = PublishSubject.create<SharedHolder>()

    val reviewInfoEvents = PublishSubject.create<ReviewProductInfoBusinessModel>()

    /**
     * Base cleanup runs first, then disposables is disposed.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * An expired token while previousCombinationState is nonzero yields a review login message
     * once. The state is reset to 0, so a later expiry goes to the base mapping.
     */
    override fun toErrorMessageRes(failure: Failure): Int? {
        if (failure.failureType == Failure.FailureType.EC_TOKEN_EXPIRED && previousCombinationState.get() != 0) {
            previousCombinationState.set(0)
            val stringRes = if (reviewReaction.get() == ReviewReaction.LIKE)
                R.string.text_review_helpful_login_required
            else
                R.string.text_review_report_login_required

            return stringRes
        }

        return super.toErrorMessageRes(failure)
    }

    /**
     * Recomputes everything shown for the selected SKU: favorite, price, promotions, badges,
     * add-to-bag, quantities, back-in-stock, purchase limit, online-only flag and alterations.
     * With no SKU it resets the purchase controls.
     */
    fun updateStatus() {

        val selectedProduct: ProductSku2? = findSelectedVariant()

        // While the SKU has a limited offer, every call emits cancelStream and sends the
        // LimitedOffer display event again.
        isLimitedOfferActive.set(selectedProduct?.hasLimitedOffer ?: false)
        if (isLimitedOfferActive.get()) {
            cancelStream.onNext(SharedHolder)
            analytics.sendEvent("Products", "Display", "LimitedOffer", value = 0L, sellerId = if (selectedProduct != null) selectedProduct.l2Id else "")
        }

        // Favorite or Communication code
        if (isPremiumMember()) {
            // On premium sites a representative SKU never counts as a favorite, and both fields
            // are written only when the value changes. On other sites the overview's favorite is
            // copied whenever an overview exists.
            val isFavorite = selectedProduct != null && selectedProduct.isFavorite && !selectedProduct.isRepresentative
            if (product1State.get() != isFavorite) {
                product1State.set(isFavorite)
                isFavoriteState.set(isFavorite)
            }
        } else {
            productOverviewState.get()?.let { product1State.set(it.favorite) }
            productOverviewState.get()?.let { isFavoriteState.set(it.favorite) }
        }

        if (selectedProduct != null) {
            hasProduct = true
            product1Id = selectedProduct.l2Id
            productNumber = selectedProduct.skuCode

            // price
            val priceBase = selectedProduct.priceBase
            // The SKU's base price goes to discountState, its second price to averageIndex (0 when
            // missing) and that price's currency to bannerIndex.
            discountState.set(priceBase.toFloat())
            averageIndex.set(selectedProduct.dualPrice ?: 0.0f)
            bannerIndex.set(selectedProduct.dualPriceCurrency)

            // notify back event
            notifyback.onNext(SharedHolder)

            // promotion messages
            if (product?.promoConditionText?.isNotEmpty() == true) {
                // Promotion text priority: the promo condition text if non-empty, then the king
                // promotion (which is also reported), then a multi-buy with a promo id, else "".
                promotionState.set(product?.promoConditionText)
            } else
                if (product?.kingPromotion != null) {
                    promotionState.set(product?.kingPromotion!!.description)
                    analytics.sendEvent("Products", "Display", "KingPromotion", value = 0L, sellerId = product1Id)
                } else
                    if (product?.multibuy != null && isNotNullOrEmpty(product?.multibuy?.promoId)) {
                        promotionState.set(product?.multibuy!!.description)
                    } else {
                        promotionState.set("")
                    }

            // Badges are replaced by the SKU's flags before the flag checks below read them.
            badgeState.clear()
            badgeState.addAll(selectedProduct.flags)

            descriptionState.set(isNotNullOrEmpty(product?.multibuy?.promoId) && isNotNullOrEmpty(product?.multibuy?.description))

            // display flags
            val priceFlag = badgeState.firstOrNull { it.isPriceFlag() }
            // The help state is written only when a price flag is present: true when the single
            // badge is multibuy. Without a price flag it keeps its last value.
            if (priceFlag != null) {
                promotionHelpState.set(badgeState.any { it.code == "multibuy" } && badgeState.size == 1)
            }
            product2State.set(selectedProduct.discount ?: false)
            cartItemsState.set(selectedProduct.isDisplayedOnline)

            // add to bag
            if (isPremiumMember()) {
                // If sales & arrival are available, Add to Bag shows
                isAddToBagVisible.set(!selectedProduct.hasComingSoonFlag() && selectedProduct.arrivalDescription.isNullOrEmpty() && selectedProduct.salesAvailable)
                // Premium sites show pre-order whenever an arrival description exists. Other sites
                // also require the PRE_ORDER status, and there add-to-bag hides for PRE_ORDER.
                isPreOrderVisible.set(selectedProduct.arrivalDescription != null)
            } else {
                isAddToBagVisible.set(!selectedProduct.hasComingSoonFlag() && selectedProduct.stockStatus != StockStatus2.PRE_ORDER)
                isPreOrderVisible.set(selectedProduct.stockStatus == StockStatus2.PRE_ORDER && selectedProduct.arrivalDescription != null)
            }

            // The arrival description goes to the field behind titleText, where null shows the
            // title and "" hides it.
            productNameState.set(selectedProduct.arrivalDescription)

            // quantities
            productCount = selectedProduct.maxPurchasableQuantity()
            Logger.FOREST.d("skuItem.currentMaxQuantity : ${selectedProduct.maxPurchasableQuantity()}")
            // Purchasable means a nonzero maximum and a status other than OUT_OF_STOCK. Example: a
            // previous quantity of 5 with a maximum of 3 gives options [1, 2, 3] and selects 3; a
            // missing quantity counts as 1.
            if (selectedProduct.maxPurchasableQuantity() != 0 && selectedProduct.stockStatus != StockStatus2.OUT_OF_STOCK) {
                quantityOptions.clear()
                if (selectedProduct.displayAvailable && selectedProduct.salesAvailable) {
                    val currentCount = selectedQuantity.get() ?: 1
                    val quantity = currentCount.coerceIn(1, productCount)
                    quantityOptions.addAll(IntRange(1, productCount).toList())
                    selectedQuantity.set(quantity)
                } else {
                    // A SKU that is not displayed or not on sale offers no quantity at all.
                    selectedQuantity.set(null)
                }
                stockStatus.set(selectedProduct.stockStatus)
                // Back-in-stock here needs display and sale availability and a nonzero base price;
                // the expanded notice and its button stay off while the SKU can be bought.
                isBackInStockVisible.set(selectedProduct.displayAvailable && selectedProduct.salesAvailable && priceBase != 0.0)
                isBisExpanded.set(false)
                discountTypeState.set(false)
            } else {
                quantityOptions.clear()
                selectedQuantity.set(null)
                stockStatus.set(StockStatus2.OUT_OF_STOCK)
                isBackInStockVisible.set(false)

                // Otherwise back-in-stock is offered when the config allows it, the SKU supports
                // it, the SKU is not coming soon and its price is not 0.
                val isPdpBisConfigEnabled = getBooleanStateValue(bisConfigState)
                val backInStockAvailable = selectedProduct.backInStockAvailable

                val bisEnable = isPdpBisConfigEnabled
                        && backInStockAvailable
                        && !selectedProduct.hasComingSoonFlag()
                        && priceBase != 0.0
                Logger.FOREST.d("updateStatus() called bisEnable $bisEnable isPdpBisConfigEnabled $isPdpBisConfigEnabled, backInStockAvailable $backInStockAvailable, isComingSoon ${selectedProduct.hasComingSoonFlag()}")
                isBisExpanded.set(bisEnable)
                discountTypeState.set(bisEnable)
            }

            // messages
            val hasLimitedPurchase = (selectedProduct.limitedPurchase?.quantity ?: 0) > 0

            // The limit message shows only for a limit above 0 that has a text; a null quantity
            // counts as 0.
            isDeliverable.set(hasLimitedPurchase && isNotNullOrEmpty(selectedProduct.limitedPurchaseText))
            promotionMessage.set(selectedProduct.limitedPurchaseText)
            colorState2.set(true)
        } else {
            // With no SKU, the purchase, back-in-stock, store inventory and warning controls all
            // switch off and the quantity is cleared.
            hasProduct = false

            isDeliverable.set(false)
            quantityOptions.clear()
            selectedQuantity.set(null)
            stockStatus.set(StockStatus2.OUT_OF_STOCK)

            selectedInventoryItem.clear()
            isStoreInventoryVisible.set(false)
            isAddToBagVisible.set(false)
            isPreOrderVisible.set(false)
            isBackInStockVisible.set(false)
            discountTypeState.set(false)
            isBisExpanded.set(false)
            cartItemsState.set(false)
            colorState2.set(false)
            isWarningShown.set(false)
            districtState.set(false)
        }

        // Runs for both outcomes, before the online-only flag and the alteration part.
        refreshStoreInventory()
        val selectedDeliverable = findSelectedVariant()
        // Online-only when any flag of the SKU carries ProductTag2.ONLINE_ONLY's value; false when
        // no SKU is selected.
        communicationCodeState.set(selectedDeliverable?.flags?.any { it.code == ProductTag2.ONLINE_ONLY.value } ?: false)

        // sizes
        if (product?.alterations.isNullOrEmpty()) {
            // Products without alterations stop here and keep the alteration fields as they were.
            return
        }

        val distanceMeters = distanceMeters
        val selectedSkuInfo = findSelectedVariant()
        // The SKU's alteration group, or the product's first alteration when the SKU has no group
        // or no SKU is selected.
        val selectedSize = selectedSkuInfo?.alterationGroupId
                ?.let { product?.alterations?.get(it) }
                ?: product?.alterations?.values?.first()
        selectedSizeState.set(selectedSize)

        // A selected SKU that cannot be bought loads its methods and shows the one at start.
        // Otherwise, when the stored stock status is not available, the method list is emptied and
        // a price-0 placeholder method is shown; in the remaining case the methods are loaded and
        // the first one is shown.
        if (distanceMeters != null && selectedSize != null && selectedProduct != null &&
            (selectedProduct.maxPurchasableQuantity() == 0 || selectedProduct.stockStatus == StockStatus2.OUT_OF_STOCK)) {
            selectedSizes.replaceAll(selectedSize.methods)
            selectColor(start)
        } else {
            val noStock = stockStatus.get()?.let { !it.isAvailable } ?: false
            if (noStock) {
                selectedSizes.clear()
                selectedColors.clear()
                val primaryName = product?.firstAlterationName ?: ""
                availabilityState.set(ProductAlterationMethod2(id = 0,
                                                              name = "",
                                                              plu = "",
                                                              price = ProductAlterationPrice2(primaryName, 0.0f, null),
                                                              lengths = emptyList()))
                messageState.set(null)
                cartState.set(null)
            } else {
                if (selectedSize == null) {
                    selectedSizes.replaceAll(emptyList())
                    selectedColors.clear()
                } else {
                    selectedSizes.replaceAll(selectedSize.methods)

                    selectColor(0)
                }
            }
        }
    }

    /**
     * Top categories joined with joinToString's ", " separator; for example, Women and Tops give
     * "Women, Tops". Returns "" when there are no categories.
     */
    fun getBreadcrumb(): String {
        val breadcrumbString = product?.topCategories
        return if (breadcrumbString != null) {
            breadcrumbString.joinToString()
        } else {
            ""
        }
    }

    /**
     * Parameters of a styling "view more" request, built by onStylingViewMoreClick.
     */
    data class StylingParam(
            val productId: String,
            val l1Id: String?,
            val l2Id: String?,
            val type: ContentType
    )

    val addToCartEvent: PublishSubject<Signal>

    val addToCartFailedEvent: PublishSubject<Signal>

    val addToCartSucceededEvent: PublishSubject<Signal>

    val alterationInitializer: LazyValue<Unit>

    val alterationLabel: ObservableField<String>

    val alterationMethods: ObservableArrayList<ProductAlterationMethod2>

    val alterationValues: ObservableArrayList<String>

    val backEvent: PublishSubject<Signal>

    val bratavioHeight: ObservableField<String>

    val bratavioMessage: ObservableField<String>

    val bratavioResultEvent: PublishSubject<Signal>

    val bratavioSize: ObservableField<String>

    val bratavioWeight: ObservableField<String>

    var cacheExpiryMillis: Long

    val careText: ObservableField<String>

    val cartItemCount: ObservableField<Int>

    val cartStatus: BehaviorSubject<Boolean>

    val cartUpdatedEvent: PublishSubject<Signal>

    var categoryPath: String

    val colorChips: BehaviorSubject<List<ProductColorItem>>

    val colors: ArrayList<ProductColorItem>

    val couponInfo: ObservableField<String>

    val couponText: ObservableField<String>

    val currentImagePosition: ObservableInt

    val deliveryInfo: ObservableField<String>

    val favoriteSkus: ArrayList<String>

    val favoriteStatus: BehaviorSubject<Boolean>

    val featuresText: ObservableField<String>

    val fitLabel: ObservableField<String>

    val fitScore: ObservableFloat

    val flagText: ObservableField<String>

    var genderCategory: String

    val hasCoupon: ObservableBoolean

    val hasError: ObservableBoolean

    val hasFitData: ObservableBoolean

    val hasReviews: ObservableBoolean

    val imageAspectRatio: ObservableFloat

    val imageSwipeEvent: PublishSubject<Signal>

    val imageZoomEvent: PublishSubject<Signal>

    val iqEvent: PublishSubject<Signal>

    val iqMessages: ArrayList<String>

    val isAddToCartEnabled: ObservableBoolean

    val isAddingToCart: ObservableBoolean

    val isAlterationEnabled: ObservableBoolean

    val isAlterationLoading: ObservableBoolean

    val isAlterationRequired: ObservableBoolean

    val isAlterationSelected: ObservableBoolean

    val isAlterationVisible: ObservableBoolean

    val isBackOrder: ObservableBoolean

    val isBratavioAvailable: ObservableBoolean

    val isBratavioLinked: ObservableField<Boolean>

    val isBratavioScanned: ObservableField<Boolean>

    val isColorSelected: ObservableBoolean

    val isCouponBannerVisible: ObservableBoolean

    val isDeliveryAvailable: ObservableBoolean

    val isDeliveryVisible: ObservableBoolean

    var isFirstLoad: Boolean

    val isImageSectionVisible: ObservableBoolean

    val isInfoSectionVisible: ObservableBoolean

    val isIqVisible: ObservableBoolean

    val isLengthSelected: ObservableBoolean

    val isLimitedOffer: ObservableBoolean

    val isLowStock: ObservableBoolean

    val isMaterialVisible: ObservableBoolean

    val isMembershipBannerVisible: ObservableBoolean

    val isMembershipRequired: ObservableBoolean

    val isNewArrival: ObservableBoolean

    val isOnSale: ObservableBoolean

    val isOnlineOnly: ObservableBoolean

    val isOutfitVisible: ObservableBoolean

    val isPickupAvailable: ObservableBoolean

    val isPreOrder: ObservableBoolean

    val isRecentlyViewedVisible: ObservableBoolean

    val isRefreshNeeded: ObservableBoolean

    val isReservable: ObservableBoolean

    val isReviewVisible: ObservableBoolean

    val isSimilarProductsVisible: ObservableBoolean

    val isSizeAssistResultVisible: ObservableBoolean

    val isSizeAssistVisible: ObservableBoolean

    val isSizeSelected: ObservableBoolean

    val isSoldOut: ObservableBoolean

    val isStoreBannerVisible: ObservableBoolean

    val isStoreInventoryEmpty: ObservableBoolean

    val isStoreInventoryLoading: ObservableBoolean

    val isStoreOnly: ObservableBoolean

    val isStoreSectionVisible: ObservableBoolean

    val isVideoVisible: ObservableBoolean

    val lengths: ArrayList<ProductPldItem>

    val loginRequiredEvent: PublishSubject<Signal>

    val materialText: ObservableField<String>

    val nearbyStores: ObservableArrayList<StoreItem>

    val originText: ObservableField<String>

    val originalPrice: ObservableField<String>

    val outfits: BehaviorSubject<List<StylingItem>>

    val price: ObservableField<String>

    val priceRangeSubject: BehaviorSubject<String>

    val productCodeText: ObservableField<String>

    val productImages: BehaviorSubject<List<ProductImage2>>

    val productName: ObservableField<String>

    val productState: ObservableField<ProductState>

    val promotionLabel: ObservableField<String>

    val ratingValue: ObservableField<Float>

    val recentlyViewedItems: ObservableArrayList<PdpRecommendedItems>

    val recommendedItems: ObservableArrayList<PdpRecommendedItems>

    val refreshEvent: PublishSubject<Signal>

    val reloadEvent: PublishSubject<Signal>

    val reviewCount: ObservableField<Int>

    val reviewHighlights: BehaviorSubject<List<ReviewItem>>

    val reviewSummary: ObservableField<String>

    val scrollToReviewsEvent: PublishSubject<Signal>

    val scrollToStoresEvent: PublishSubject<Signal>

    val selectedAlteration: ObservableField<ProductAlterationMethod2>

    val selectedColor: ObservableField<ProductColorItem>

    val selectedColorPosition: ObservableInt

    val selectedLength: ObservableField<ProductPldItem>

    val selectedSize: ObservableField<ProductSizeItem>

    val selectedStore: ObservableField<StoreItem>

    val selectedStoreItem: ObservableField<StoreInventoryItem>

    /**
     * Runs updateStatus through the LazyValue built in init.
     */
    val selectionUpdater: LazyValue<Unit>

    /** The text of a product link to share. */
    val shareEvent: PublishSubject<String>

    val showAlterationInfoEvent: PublishSubject<Signal>

    val showCareEvent: PublishSubject<Signal>

    val showCouponDetailEvent: PublishSubject<Signal>

    val showDeliveryEvent: PublishSubject<Signal>

    val showMaterialEvent: PublishSubject<Signal>

    val showStoreDetailEvent: PublishSubject<Signal>

    val showStoreMapEvent: PublishSubject<Signal>

    val similarProductClickEvent: PublishSubject<Signal>

    val sizeAssistCache: LinkedHashMap<String, String>

    val sizeAssistErrorEvent: PublishSubject<Signal>

    val sizeAssistRequestEvent: PublishSubject<Signal>

    val sizeAssistResultEvent: PublishSubject<Signal>

    val sizeChips: BehaviorSubject<List<ProductSizeItem>>

    val sizeGuideEvent: PublishSubject<Signal>

    val sizeLabelRes: ObservableField<Int>

    val sizes: ArrayList<ProductSizeItem>

    val storeAddress: ObservableField<String>

    val storeBannerText: ObservableField<String>

    val storeInventories: ObservableArrayList<StoreInventoryItem>

    val storeItems: BehaviorSubject<List<StoreInventoryItem>>

    val storeName: ObservableField<String>

    val storeStockStatus: ObservableField<String>

    val styleHints: ObservableArrayList<StylingItem>

    val trackedSkus: ArrayList<String>

    val videoPlayEvent: PublishSubject<Signal>

    val viewItemTracker: LazyArgument<ProductDataItem>

    val waitingRoomAction: WaitingRoomAction

    val waitingRoomEvent: PublishSubject<Signal>

    /** The store list use case's failures, as the errors the screen shows. */
    val errorStates: Observable<ErrorData>

    val onQuantitySelected: (Int) -> Unit

    /**
     * Creates the remaining subjects and observable fields and reads the config switches held as
     * plain values. It runs after the property initializers above it and before those below it.
     */
    init {
        baseItemSubject = androidx.activity.b_2.p("create(...)")
        openUrlSubject = androidx.activity.b_2.p("create(...)")
        favoriteItemSubject = androidx.activity.b_2.p("create(...)")
        shareTextSubject = androidx.activity.b_2.p("create(...)")
        closeScreenEvent = androidx.activity.b_2.p("create(...)")
        toastMessageSubject = androidx.activity.b_2.p("create(...)")
        scrollPositionSubject = androidx.activity.b_2.p("create(...)")
        bannerSubject = androidx.activity.b_2.p("create(...)")
        variationSubject = androidx.activity.b_2.p("create(...)")
        showSizeChartEvent = androidx.activity.b_2.p("create(...)")
        showReviewsEvent = androidx.activity.b_2.p("create(...)")
        showStoreListEvent = androidx.activity.b_2.p("create(...)")
        reviewItemSubject = androidx.activity.b_2.p("create(...)")
        eventSubject = androidx.activity.b_2.p("create(...)")
        searchKeywordSubject = androidx.activity.b_2.p("create(...)")
        showCouponEvent = androidx.activity.b_2.p("create(...)")
        showMembershipEvent = androidx.activity.b_2.p("create(...)")
        openWebPageSubject = androidx.activity.b_2.p("create(...)")
        showLoginEvent = androidx.activity.b_2.p("create(...)")
        showCartEvent = androidx.activity.b_2.p("create(...)")
        errorMessageSubject = androidx.activity.b_2.p("create(...)")
        showFavoritesEvent = androidx.activity.b_2.p("create(...)")
        favoriteStateSubject = androidx.activity.b_2.p("create(...)")
        showStoreSelectionEvent = androidx.activity.b_2.p("create(...)")
        quantitySubject = androidx.activity.b_2.p("create(...)")
        registrationItemSubject = androidx.activity.b_2.p("create(...)")
        loadingSubject = androidx.activity.b_2.p("create(...)")
        productOptionSubject = androidx.activity.b_2.p("create(...)")
        productItemSubject = androidx.activity.b_2.p("create(...)")
        storeItemSubject = androidx.activity.b_2.p("create(...)")
        // Same rule as measureUnitSelector: centimetres when tracking is enabled, inches
        // otherwise.
        filterState = SizeFilterFactory.buildFilter(
            if (featureFlagsConfiguration.isTrackingEnabled()) DistanceUnit.CM else DistanceUnit.INCH,
            null
        )
        optionSelectionSubject = androidx.activity.b_2.p("create(...)")
        actionSubject = androidx.activity.b_2.p("create(...)")
        openDeepLinkSubject = androidx.activity.b_2.p("create(...)")
        filterSelectionSubject = androidx.activity.b_2.p("create(...)")
        showDialogSubject = androidx.activity.b_2.p("create(...)")
        showSizeAssistEvent = androidx.activity.b_2.p("create(...)")
        showBratavioEvent = androidx.activity.b_2.p("create(...)")
        showStoreInventoryEvent = androidx.activity.b_2.p("create(...)")
        showAlterationEvent = androidx.activity.b_2.p("create(...)")
        showOutfitEvent = androidx.activity.b_2.p("create(...)")
        showRenleRiaEvent = androidx.activity.b_2.p("create(...)")
        showShippingInfoEvent = androidx.activity.b_2.p("create(...)")
        showReturnPolicyEvent = androidx.activity.b_2.p("create(...)")
        siteSpecificEnabled = featureFlagsConfiguration.isSiteSpecificEnabled()
        recommendedItemsSubject = androidx.activity.b_2.p("create(...)")
        recentlyViewedItemsSubject = androidx.activity.b_2.p("create(...)")
        similarItemsSubject = androidx.activity.b_2.p("create(...)")
        storeInventorySubject = androidx.activity.b_2.p("create(...)")
        scrollTargetViewSubject = androidx.activity.b_2.p("create(...)")
        refreshing = ObservableBoolean(false)
        reviewsSubject = BehaviorSubject.create()
        currentImagePosition = ObservableInt(0)
        productName = ObservableField()
        isLoading = ObservableBoolean(false)
        hasError = ObservableBoolean(false)
        reloadEvent = androidx.activity.b_2.p("create(...)")
        // Only the mapping is set up here; store list failures are turned into ErrorData through
        // toUiState once the screen subscribes.
        errorStates = storeListUseCase.failures().map { toUiState(it) }
        productImages = BehaviorSubject.create()
        colorChips = BehaviorSubject.create()
        sizeChips = BehaviorSubject.create()
        colors = ArrayList()
        sizes = ArrayList()
        lengths = ArrayList()
        selectedColor = ObservableField()
        selectedSize = ObservableField()
        selectedLength = ObservableField()
        selectedAlteration = ObservableField()
        selectedStore = ObservableField()
        alterationMethods = ObservableArrayList()
        alterationValues = ObservableArrayList()
        price = ObservableField()
        originalPrice = ObservableField()
        promotionLabel = ObservableField()
        flagText = ObservableField()
        ratingValue = ObservableField(0.0f)
        reviewCount = ObservableField()
        averageRating = ObservableFloat(0.0f)
        reviewSummary = ObservableField("")
        hasReviews = ObservableBoolean()
        fitLabel = ObservableField("")
        hasFitData = ObservableBoolean()
        fitScore = ObservableFloat(0.0f)
        materialText = ObservableField("")
        careText = ObservableField("")
        originText = ObservableField("")
        descriptionText = ObservableField("")
        featuresText = ObservableField("")
        imageAspectRatio = ObservableFloat(0.0f)
        // The product code text shows "-" until it is set.
        productCodeText = ObservableField("-")
        // -1 marks that no colour position is chosen yet.
        selectedColorPosition = ObservableInt(-1)
        storeName = ObservableField("")
        storeStockStatus = ObservableField("")
        storeAddress = ObservableField("")
        isColorSelected = ObservableBoolean()
        isSizeSelected = ObservableBoolean()
        isLengthSelected = ObservableBoolean()
        isSoldOut = ObservableBoolean()
        isLowStock = ObservableBoolean()
        isOnlineOnly = ObservableBoolean(false)
        isStoreOnly = ObservableBoolean(false)
        isNewArrival = ObservableBoolean()
        isLimitedOffer = ObservableBoolean()
        isOnSale = ObservableBoolean(false)
        storeItems = BehaviorSubject.create()
        selectedStoreItem = ObservableField()
        deliveryInfo = ObservableField()
        productDetailFeatureEnabled = featureFlagsConfiguration.isProductDetailFeatureEnabled()
        favoriteSkus = ArrayList()
        styleHints = ObservableArrayList()
        recommendedItems = ObservableArrayList()
        recentlyViewedItems = ObservableArrayList()
        couponInfo = ObservableField()
        hasCoupon = ObservableBoolean(false)
        couponText = ObservableField("")
        outfits = BehaviorSubject.create()
        reviewHighlights = BehaviorSubject.create()
        priceRangeSubject = BehaviorSubject.create()
        isStoreInventoryVisible = ObservableBoolean(false)
        storeInventories = ObservableArrayList()
        nearbyStores = ObservableArrayList()
        isStoreInventoryLoading = ObservableBoolean(false)
        isStoreInventoryEmpty = ObservableBoolean(false)
        ObservableInt(R.string.text_search_store_inventory_in_other_store)
        favoriteStatus = BehaviorSubject.create()
        cartStatus = BehaviorSubject.create()
        isMembershipBannerVisible = ObservableBoolean(false)
        isCouponBannerVisible = ObservableBoolean(false)
        isStoreBannerVisible = ObservableBoolean(false)
        storeBannerText = ObservableField("")
        isBratavioAvailable = ObservableBoolean(false)
        cartItemCount = ObservableField(0)
        productState = ObservableField(ProductState.UNKNOWN)
        addToCartEvent = androidx.activity.b_2.p("create(...)")
        addToCartSucceededEvent = androidx.activity.b_2.p("create(...)")
        addToCartFailedEvent = androidx.activity.b_2.p("create(...)")
        cartUpdatedEvent = androidx.activity.b_2.p("create(...)")
        isAddingToCart = ObservableBoolean(false)
        sizeAssistRequestEvent = androidx.activity.b_2.p("create(...)")
        sizeAssistResultEvent = androidx.activity.b_2.p("create(...)")
        sizeAssistErrorEvent = androidx.activity.b_2.p("create(...)")
        isSizeAssistVisible = ObservableBoolean(false)
        isSizeAssistResultVisible = ObservableBoolean(false)
        isAddToCartEnabled = ObservableBoolean(true)
        isReviewVisible = ObservableBoolean(false)
        isMaterialVisible = ObservableBoolean(false)
        isRenleRiaVisible = ObservableBoolean(false)
        isOutfitVisible = ObservableBoolean(false)
        isRecommendationVisible = ObservableBoolean(false)
        isRecentlyViewedVisible = ObservableBoolean(false)
        isAlterationVisible = ObservableBoolean(false)
        isDeliveryVisible = ObservableBoolean(false)
        isStoreSectionVisible = ObservableBoolean(false)
        sizeGuideEvent = androidx.activity.b_2.p("create(...)")
        // Starts at 1, as the field's declaration does.
        selectedQuantity = ObservableField(1)
        sizeLabelRes = ObservableField(R.string.text_size)
        imageZoomEvent = androidx.activity.b_2.p("create(...)")
        imageSwipeEvent = androidx.activity.b_2.p("create(...)")
        videoPlayEvent = androidx.activity.b_2.p("create(...)")
        shareEvent = androidx.activity.b_2.p("create(...)")
        backEvent = androidx.activity.b_2.p("create(...)")
        // 1,800,000 ms, that is, 30 minutes.
        cacheExpiryMillis = 1800000L
        refreshEvent = androidx.activity.b_2.p("create(...)")
        isRefreshNeeded = ObservableBoolean(false)
        loginRequiredEvent = androidx.activity.b_2.p("create(...)")
        // Both start as "", so onBackInStockClick's null check on productCode passes unless
        // something later sets it to null.
        productCode = ""
        priceGroup = ""
        isFirstLoad = true
        isImageSectionVisible = ObservableBoolean(true)
        isInfoSectionVisible = ObservableBoolean(true)
        isVideoVisible = ObservableBoolean(false)
        scrollToReviewsEvent = androidx.activity.b_2.p("create(...)")
        scrollToStoresEvent = androidx.activity.b_2.p("create(...)")
        genderCategory = ""
        categoryPath = ""
        showMaterialEvent = androidx.activity.b_2.p("create(...)")
        showCareEvent = androidx.activity.b_2.p("create(...)")
        showDeliveryEvent = androidx.activity.b_2.p("create(...)")
        showCouponDetailEvent = androidx.activity.b_2.p("create(...)")
        showStoreDetailEvent = androidx.activity.b_2.p("create(...)")
        showStoreMapEvent = androidx.activity.b_2.p("create(...)")
        showAlterationInfoEvent = androidx.activity.b_2.p("create(...)")
        alterationInitializer = LazyValue {
            // Methods come from the variation's alterations, keyed by the selected SKU's code; no
            // variation, no SKU or no entry gives an empty list.
            val methods = variation?.alterations?.get(findSelectedVariant()?.code)?.methods ?: emptyList()
            alterationMethods.replaceWith(methods)
            // Restores the previously selected alteration method and value positions
            if (selectedAlterationMethodId != null) {
                // The stored selection is reset when the stored method id is not among the
                // methods just loaded for the current variant. For example, a method id kept
                // from a variant that offered it is dropped here after the user switches to a
                // variant that does not. The lookup must come after setAll, because it searches
                // the refreshed list.
                val selectedMethod = alterationMethods.firstOrNull { it.id == selectedAlterationMethodId }
                if (selectedMethod == null) {
                    selectedAlterationMethodId = null
                    selectedAlterationValue = null
                    selectedAlterationMethodIndex = 0
                    selectedAlterationValueIndex = null
                } else {
                    selectedAlterationMethodIndex = alterationMethods.indexOf(selectedMethod)
                    selectedAlterationValueIndex = selectedMethod.values.indexOfFirst { it == selectedAlterationValue }
                }
            }
            // The Alteration display event is sent on every run, whether or not any methods were
            // found.
            analyticsManager.sendEvent(
                "Products", "Display", "Alteration", 0L, productCode, null, null, null, null, null, null,
                null, null, null
            )
        }
        isAlterationSelected = ObservableBoolean(false)
        isAlterationRequired = ObservableBoolean(false)
        isAlterationEnabled = ObservableBoolean(true)
        isAlterationLoading = ObservableBoolean(false)
        ObservableBoolean(false)
        alterationLabel = ObservableField()
        isMembershipRequired = ObservableBoolean(false)
        isPreOrder = ObservableBoolean(false)
        isBackOrder = ObservableBoolean(false)
        isReservable = ObservableBoolean(false)
        isPickupAvailable = ObservableBoolean(false)
        isDeliveryAvailable = ObservableBoolean(false)
        trackedSkus = ArrayList()
        selectionUpdater = LazyValue { updateStatus() }
        // Logs view_item with the product ids as item fields, the site's currency code, and the
        // price as value. A price text that does not parse, such as "1,990", counts as 0.0, while
        // "1990" gives 1990.0.
        viewItemTracker = LazyArgument { productDataItem: ProductDataItem ->
            val tracker = firebaseAnalyticsManager
            val items = bundleOf(
                "item_id" to productDataItem.l2Id,
                "item_name" to productDataItem.productName,
                "item_category3" to productDataItem.productId,
                "item_category4" to productDataItem.l1Id
            )
            val value = productDataItem.price.toDoubleOrNull() ?: 0.0
            val currency = tracker.featureFlagsConfig.currencyCode
            tracker.logEvent(
                bundleOf("currency" to currency, "value" to value, "items" to items),
                "view_item"
            )
        }
        isSimilarProductsVisible = ObservableBoolean(false)
        similarProductClickEvent = androidx.activity.b_2.p("create(...)")
        bratavioHeight = ObservableField()
        bratavioWeight = ObservableField()
        bratavioSize = ObservableField()
        sizeAssistCache = LinkedHashMap()
        isBratavioLinked = ObservableField(false)
        isBratavioScanned = ObservableField(false)
        bratavioMessage = ObservableField("")
        bratavioResultEvent = androidx.activity.b_2.p("create(...)")
        iqMessages = ArrayList()
        iqEvent = androidx.activity.b_2.p("create(...)")
        // The quantity picker's callback; it only stores the value and does not clamp it.
        onQuantitySelected = { quantity: Int -> selectedQuantity.set(quantity) }
        isIqVisible = ObservableBoolean(false)
        waitingRoomEvent = androidx.activity.b_2.p("create(...)")
        waitingRoomAction = WaitingRoomAction.Idle
    }

    // Members the product detail bindings read (ViewingProduct).

    /** The coupon the coupon banner shows: the valid one that starts soonest. */
    val couponPromotionItem: CouponListBusinessModel.Item
        get() = selectedCoupon

    /** The ids of the coupons whose banner the user tapped. */
    val retryMessageStream: PublishSubject<String> = PublishSubject.create()

    // ReviewItemBinding and StylingHintItemBinding.

    /** The product's average rating, which ProductDetailUpdater keeps in quantityState. */
    val ratingAverage: ObservableFloat
        get() = quantityState

    /** The product's review count, which ProductDetailUpdater keeps in hintState, as the field the rating row binds to. */
    val reviewNumberData: ObservableField<Int> = object : ObservableField<Int>(hintState) {
        // Created with hintState as a dependency, so it notifies its own observers whenever
        // hintState changes, and get always reads the live count.
        override fun get(): Int = hintState.get()
    }

    /** The average rating as text, which ProductDetailUpdater keeps in codeState. */
    val colorAndSizeButtonState: ObservableField<String>
        get() = codeState

    /** Whether the product takes new reviews: the rating row's write-review stage shows while it does. */
    val colorAndSizeButtonStageVisibleView: ObservableBoolean
        get() = isWriteReviewEnabled

    /** Taps on a styling hint, with the hint's content type. */
    val stylingClickSubject: PublishSubject<Pair<ContentItem, ContentType>>
        get() = pairStream

    /** The Firebase tracker of the styling events. */
    val tracker: AnalyticsTracker3
        get() = firebaseAnalyticsManager

    // The purchase section (ProductDetailBinding5) under the names it binds to.

    /** The quantity row, shown while the selected SKU can be added to the bag. */
    val isRowVisible: ObservableBoolean get() = isAddToBagVisible

    /** The back-in-stock notice, shown while it is expanded. */
    val isContainerVisible: ObservableBoolean get() = isBisExpanded

    /** The stock text, shown while the selected SKU is offered online. */
    val isStockVisible: ObservableBoolean get() = cartItemsState

    /** The arrival description of the selected SKU; null shows the title, "" hides it. */
    val titleText: ObservableField<String> get() = productNameState

    /** The multi-buy label, shown when the product has a multi-buy offer with a description. */
    val isFooterLabelVisible: ObservableBoolean get() = descriptionState

    /** The limited-purchase message, shown while the SKU has a purchase limit. */
    val isSubtitleVisible: ObservableBoolean get() = isDeliverable

    /** Takes the quantity the quantity control picks. */
    val quantityAction: (Int) -> Unit = { selectedQuantity.set(it) }

    /** The multi-buy label is drawn without extra font padding. */
    @JvmField
    val includeFontPadding: Boolean = false

    /** Whether the alteration price shows; the same flag as isAlterationSelected. */
    @JvmField
    val priceVisible: ObservableBoolean = isAlterationSelected

    /** Whether the selected method's price is its rebated one (set with the price in selectColor). */
    @JvmField
    var priceEmphasis: Boolean = false

    // The top images (ProductDetailBinding8) under the names it binds to.

    /** The gallery images of the product. */
    val images: ObservableArrayList<ProductImage2> get() = expandState

    /** The gallery page shown first; 0 opens on the first image. */
    val initialImagePosition: Int get() = currentImagePosition.get()

    /** The model size text of the image shown, above the images. */
    val upperLabel: ObservableField<String> get() = pageTitle

    /** The model size text shows where the site shows model sizes. */
    val upperLabelVisible: ObservableBoolean get() = isModelSizeEnabled

    /** The wearing size text of the image shown, below the images. */
    val lowerLabel: ObservableField<String> get() = imageDescription

    /** Shown while an image of the product has a wearing size and the site shows model sizes. */
    val lowerLabelVisible: ObservableBoolean get() = cartCountState

    /** While a video is shown, the size texts are blanked. */
    val labelsHidden: ObservableBoolean get() = isVideoSelected

    /** The image shown; its text is the main label (updateSizeDisplay sets it). */
    val mainLabel: ObservableField<ProductImage2> = ObservableField()

    /** Whether the image shown has a text (updateSizeDisplay sets it). */
    val mainLabelAvailable: ObservableBoolean = ObservableBoolean(false)

    /** Image texts show while an image of the product has one and the site shows model sizes. */
    val mainLabelEnabled: ObservableBoolean get() = paddingState

    /** Whether the texts over the images sit closer together; the regular spacing until set. */
    val compactSpacing: ObservableBoolean = ObservableBoolean(false)

    /** The detail text under the images; empty until set. */
    val detail: ObservableField<String> = ObservableField()

    /** The site address and region settings a product link is built from. */
    val styleUrlBuilder: ProductLinkBase get() = ProductLinkBase(endpoint, apiParams)

    /** The product a shared link is for. */
    val productSummary: ProductBusinessModel? get() = product

    /** The price group, the path segment after the product id in a product link. */
    val pathSegment: String? get() = priceGroup

    /** The SKU code of the current selection. */
    val skuCode: String? get() = findSelectedVariant()?.skuCode

    /** The length (PLD) code of the current selection. */
    val pldCode: String? get() = findSelectedVariant()?.pld?.code

    // The colour, size and add-to-cart cells.

    /** A tap on a size chip: that size becomes the selection the SKU, its price and stock are read from. */
    fun selectSize(item: ProductSizeItem) {
        val index = colorVariants.indexOf(item)
        // Sizes not listed are ignored, as colours are in onAvailabilityChanged.
        if (index == -1) {
            return
        }
        // cityName becomes the web size chart's sizeCode query, maxQuantity feeds
        // applyVariantSelection, and stockItemState narrows findSelectedVariant; the length list
        // is not rebuilt here.
        cityName = item.iSKUDisplayCode
        maxQuantity = index
        stockItemState.set(item)
        updateStatus()
    }

    /**
     * A tap on add to cart: the selected SKU goes to the basket in the quantity chosen; nothing is
     * sent without a SKU.
     */
    fun addToCart() {
        // Returns without sending anything when there is no product, no matching SKU or no l2Id.
        val product = product ?: return
        val sku = findSelectedVariant() ?: return
        val l2Id = sku.l2Id ?: return
        // The base price is sent as a Float, the quantity defaults to 1 when unset, and the
        // product name fills both name slots.
        productRepository.submitUserStyle(sku.currency, product.name.orEmpty(), productId, sku.priceBase.toFloat(), l2Id,
            selectedQuantity.get() ?: 1, null, null, null, priceGroup, product.l1Id.orEmpty(), sku.color?.code, null, null,
            product.name.orEmpty())
    }
}
