package app.product5

import android.app.Application
import android.view.View
import app.account.AccountUseCase
import app.analytics.AnalyticsLogger
import app.analytics.AnalyticsManager
import app.analytics.EventTracker
import app.api.ApiError
import app.api.ApiResponse
import app.basket.BasketUseCase
import app.chat.ChatMessage
import app.chat.ChatSession
import app.common.AppPreferences
import app.common.ResourceProvider
import app.common.ResultTrigger
import app.common.Signal
import app.common.Trigger
import app.config.DisplayConfig
import app.config.FeatureConfig
import app.config.StoreConfig
import app.coupon.CouponUseCase
import app.dialog.AlertRequest
import app.dialog.DialogRequest
import app.dialog.SheetRequest
import app.favorite.FavoriteUseCase
import app.inventory.InventoryUseCase
import app.login.LoginRequest
import app.media.MediaState
import app.memberdata.MemberRepository
import app.price.PriceInfo
import app.product.viewmodel.FilterEventHandler
import app.productdata.ProductRepository
import app.productmodel.AddToBasketResult
import app.productmodel.AlterationMethod
import app.productmodel.BannerItem
import app.productmodel.BasketItem
import app.productmodel.CmsContent
import app.productmodel.ColorSelection
import app.productmodel.FavoriteItem
import app.productmodel.ProductAlteration
import app.product6.ProductColorItem
import app.productmodel.ProductDetail
import app.productmodel.ProductImage
import app.productmodel.ProductLabel
import app.product6.ProductPldItem
import app.productmodel.ProductPrice
import app.productmodel.ProductRating
import app.product6.ProductSizeItem
import app.productmodel.RatingDistribution
import app.productmodel.ReviewSummary
import app.productmodel.SizeSelection
import app.productmodel.StoreInventory
import app.product6.StylingItem
import app.productmodel.StylingPage
import app.productmodel.VideoItem
import app.recommendation.RecommendationUseCase
import app.review.ReviewItem
import app.screen.ScreenTracker
import app.sizeassist.SizeAssistEvent
import app.sizeassist.SizeAssistState
import app.store.FavoriteStoreApi
import app.store3.StoreSelection
import app.storedata.StoreRepository
import app.storedata.StoreSettings
import app.tracking.TrackingParams
import app.viewmodel.ChatViewModel
import com.quamenix.data.collection.entity.RegistrationItem
import com.dorritor.ja.catalogue.screen.storelist.StoreListUseCase
import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView

/**
 * Besides acting as the view model, this type receives image clicks from the similar-product
 * scroll view through its listener interface.
 */
class ProductDetailViewModel : ChatViewModel, FilterEventHandler,
    SimilarProductHorizontalScrollView.ProductImageClickListener {

    /**
     * Only these two purchase options exist; optionStream carries values of this type, so adding a
     * constant means every consumer of that stream must handle it.
     */
    enum class PurchaseOption {
        FIND_IN_STORE,
        STORE_INVENTORY_PURCHASE
    }

    var trackingParams: TrackingParams? = null
    var pendingAction: Runnable? = null
    var isSizeSelected = false
    var basketResult: AddToBasketResult? = null
    var chatSession: ChatSession? = null
    var isStoreSelected = false
    var isChatAvailable = false
    var storeInventory: StoreInventory? = null
    var loginRequest: LoginRequest? = null
    var pendingLoginRequest: LoginRequest? = null
    var selectedAlteration: ProductAlteration? = null
    var storeId: String? = null
    var isFromStore = false
    var storeName: String? = null
    var referrer: String? = null
    var selectedIndex = 0
    var storeSelection: StoreSelection? = null
    var productName: String? = null
    var isLoaded = false
    var quantity = 0
    var isFavorite = false
    var colorCode: String? = null
    var sizeCode: String? = null
    var pldCode: String? = null
    var l2Id: String? = null
    var isReviewExpanded = false
    /**
     * These indices are nullable, so null stays distinct from index 0. Code reading them must
     * check for null rather than treat a missing value as the first entry. selectedIndex, by
     * contrast, starts at 0 and can never be null.
     */
    var selectedColorIndex: Int? = null
    /**
     * Internal visibility means code outside this module cannot read or set the product code
     * directly.
     */
    internal var productCode: String? = null
    var alterationCode: String? = null
    var isAlterationEnabled = false
    var productPrice: ProductPrice? = null
    var priceGroup: String? = null
    var productLabel: ProductLabel? = null
    var l1Id: String? = null
    var selectedSizeIndex: Int? = null
    var selectedPldIndex: Int? = null
    var isStylingLoaded = false
    var selectedLengthIndex: Int? = null
    var productDetail: ProductDetail? = null
    var isRecommendationLoaded = false
    var imagePosition = 0
    var screen: ScreenTracker.Screen? = null
    /**
     * A null count is distinct from a count of zero, so readers must handle both cases separately.
     */
    var inventoryCount: Int? = null
    var isInventoryLoading = false
    var isInventoryLoaded = false
    var alterationMethod: AlterationMethod? = null
    /**
     * Properties declared without an initializer must be assigned in every constructor before use,
     * because Kotlin requires a definite assignment. These val references cannot be replaced for
     * the lifetime of the instance.
     */
    val application: Application
    val productDetailUseCase: ProductDetailUseCase
    val basketUseCase: BasketUseCase
    val storeStockUseCase: StoreStockUseCase
    val storeListUseCase: StoreListUseCase
    val favoriteUseCase: FavoriteUseCase
    val accountUseCase: AccountUseCase
    val recommendationUseCase: RecommendationUseCase
    val couponUseCase: CouponUseCase
    val productDetailResources: ProductDetailResources
    val analyticsManager: AnalyticsManager
    val eventTracker: EventTracker
    val featureConfig: FeatureConfig
    val analyticsLogger: AnalyticsLogger
    val appPreferences: AppPreferences
    val resourceProvider: ResourceProvider
    val inventoryUseCase: InventoryUseCase
    val productRepository: ProductRepository
    val storeRepository: StoreRepository
    val memberRepository: MemberRepository
    val subscribeScheduler: wq.o_2
    val observeScheduler: wq.o_2
    val apiResponseSubject: tr.b_2<ApiResponse>
    val productCodeSubject: tr.b_2<String>
    val reviewSummarySubject: tr.b_2<ReviewSummary>
    val colorCodeSubject: tr.b_2<String>
    val closeSignal: tr.b_2<Signal>
    val sizeCodeSubject: tr.b_2<String>
    val quantitySubject: tr.b_2<Int>
    val basketItemSubject: tr.b_2<BasketItem>
    val productDetailSubject: tr.b_2<ProductDetail>
    val shareSignal: tr.b_2<Signal>
    val favoriteSignal: tr.b_2<Signal>
    val sizeChartSignal: tr.b_2<Signal>
    val reviewItemSubject: tr.b_2<ReviewItem>
    val optionStream: tr.b_2<PurchaseOption>
    val errorMessageSubject: tr.b_2<String>
    val loginSignal: tr.b_2<Signal>
    val storeListSignal: tr.b_2<Signal>
    val dialogSubject: tr.b_2<Pair<String, String>>
    val reviewListSignal: tr.b_2<Signal>
    val writeReviewSignal: tr.b_2<Signal>
    val webPageSubject: tr.b_2<String>
    val sizeGuideSignal: tr.b_2<Signal>
    val visibilitySubject: tr.b_2<Pair<Boolean, Boolean>>
    val storeInventorySignal: tr.b_2<Signal>
    val scrollPositionSubject: tr.b_2<Int>
    val registrationSubject: tr.b_2<RegistrationItem>
    val loadingSubject: tr.b_2<Boolean>
    val favoriteChangeSubject: tr.b_2<Pair<FavoriteItem, Boolean>>
    val imageClickSubject: tr.b_2<ProductImage>
    val stylingClickSubject: tr.b_2<StylingItem>
    var sizeAssistState: SizeAssistState
    val selectionSubject: tr.b_2<Pair<ColorSelection, SizeSelection>>
    val stylingParamSubject: tr.b_2<StylingParam>
    val colorSizeSubject: tr.b_2<Pair<String, String>>
    val sizeAssistEventSubject: tr.b_2<SizeAssistEvent>
    val storeSelectionSubject: tr.b_2<Pair<String, String>>
    val basketSignal: tr.b_2<Signal>
    val checkoutSignal: tr.b_2<Signal>
    val settingSignal: tr.b_2<Signal>
    val locationSignal: tr.b_2<Signal>
    val permissionSignal: tr.b_2<Signal>
    val retrySignal: tr.b_2<Signal>
    val backSignal: tr.b_2<Signal>
    val expandSignal: tr.b_2<Signal>
    /**
     * isTablet, isStoreInventoryEnabled and debounceTimeout are read-only values fixed at
     * construction. A change to the underlying setting afterwards is not picked up by an existing
     * instance.
     */
    val isTablet: Boolean
    val topContents: tr.b_2<List<CmsContent.Item>>
    val middleContents: tr.b_2<List<CmsContent.Item>>
    val bottomContents: tr.b_2<List<CmsContent.Item>>
    val alterationSubject: tr.b_2<ProductAlteration>
    val anchorViewSubject: tr.b_2<View>
    val isLoading: h1.n_2
    val reviewItems: tr.a_2<List<ReviewItem>>
    val imageScrollOffset: h1.q_2
    val mediaState: h1.o_2<MediaState>
    val isError: h1.n_2
    val isEmpty: h1.n_2
    val refreshSignal: tr.b_2<Signal>
    val favoriteStoreApi: FavoriteStoreApi
    val colorItems: tr.a_2<List<ProductColorItem>>
    val sizeItems: tr.a_2<List<ProductSizeItem>>
    val pldItems: tr.a_2<List<ProductPldItem>>
    /**
     * The list references are fixed, but their contents can change, so updates have to clear and
     * refill these same instances. ArrayList has no locking of its own, so every change must come
     * from one thread or be guarded by the caller.
     */
    val colorList: ArrayList<ProductColorItem>
    val sizeList: ArrayList<ProductSizeItem>
    val pldList: ArrayList<ProductPldItem>
    val productTitle: h1.o_2<String>
    val productSubtitle: h1.o_2<String>
    val selectedColor: h1.o_2<ProductColorItem>
    val selectedSize: h1.o_2<ProductSizeItem>
    val selectedPld: h1.o_2<ProductPldItem>
    val imageList: h1.l_2<Any>
    val thumbnailList: h1.l_2<Any>
    val rating: h1.o_2<ProductRating>
    val ratingDistribution: h1.o_2<RatingDistribution>
    val ratingText: h1.o_2<String>
    val reviewCountText: h1.o_2<String>
    val ratingValue: h1.o_2<Float>
    val priceInfo: h1.o_2<PriceInfo>
    val reviewCount: h1.p_2
    val priceText: h1.o_2<String>
    val isPriceVisible: h1.n_2
    val originalPriceText: h1.o_2<String>
    val isOnSale: h1.n_2
    val colorCount: h1.p_2
    val colorName: h1.o_2<String>
    val sizeName: h1.o_2<String>
    val pldName: h1.o_2<String>
    val materialText: h1.o_2<String>
    val careText: h1.o_2<String>
    val sizeCount: h1.p_2
    val lengthName: h1.o_2<String>
    val lengthValue: h1.q_2
    val flagText: h1.o_2<String>
    val noticeText: h1.o_2<String>
    val deliveryText: h1.o_2<String>
    val isColorVisible: h1.n_2
    val isSizeVisible: h1.n_2
    val isPldVisible: h1.n_2
    val isLengthVisible: h1.n_2
    val isMaterialVisible: h1.n_2
    val isCareVisible: h1.n_2
    val isNoticeVisible: h1.n_2
    val isDeliveryVisible: h1.n_2
    val isFlagVisible: h1.n_2
    val isDescriptionVisible: h1.n_2
    val stylingItems: tr.a_2<List<StylingItem>>
    val stylingTitle: h1.o_2<String>
    val isStylingAvailable: h1.o_2<Boolean>
    val isStoreInventoryEnabled: Boolean
    /**
     * Both stylingList and impressionList hold elements of type Any, so readers must check the
     * type of each element before using it.
     */
    val stylingList: ArrayList<Any>
    val recommendedItems: h1.l_2<Any>
    val recentlyViewedItems: h1.l_2<Any>
    val similarItems: h1.l_2<Any>
    val displayConfig: h1.o_2<DisplayConfig>
    val isRecommendationVisible: h1.n_2
    val recommendationTitle: h1.o_2<String>
    val bannerItems: tr.a_2<List<BannerItem>>
    val videoItems: tr.a_2<List<VideoItem>>
    val stylingPages: tr.a_2<Pair<StylingPage, StylingPage>>
    val isBannerVisible: h1.n_2
    val alterations: h1.l_2<ProductAlteration>
    val alterationOptions: h1.l_2<ProductAlteration>
    val isAlterationVisible: h1.n_2
    val isAlterationSelected: h1.n_2
    val isFavoriteState: tr.a_2<Boolean>
    val isInBasketState: tr.a_2<Boolean>
    val isFavoriteButtonEnabled: h1.n_2
    val isBasketButtonEnabled: h1.n_2
    val isStoreButtonEnabled: h1.n_2
    val basketButtonText: h1.o_2<String>
    val isSoldOut: h1.n_2
    val stockStatus: h1.o_2<Int>
    val storeConfig: h1.o_2<StoreConfig>
    val storeDetailSignal: tr.b_2<Signal>
    val storeMapSignal: tr.b_2<Signal>
    val storeCallSignal: tr.b_2<Signal>
    val storeRouteSignal: tr.b_2<Signal>
    val isStoreInventoryVisible: h1.n_2
    val inventoryRetrySignal: tr.b_2<Signal>
    val dialogRequestSubject: tr.b_2<DialogRequest>
    val alertRequestSubject: tr.b_2<AlertRequest>
    val isInventoryEmpty: h1.n_2
    val isInventoryError: h1.n_2
    val isInventoryAvailable: h1.n_2
    val isLowStock: h1.n_2
    val isOutOfStock: h1.n_2
    val isPickupAvailable: h1.n_2
    val isDeliveryAvailable: h1.n_2
    val isReservationAvailable: h1.n_2
    val isStoreOpen: h1.n_2
    val isStoreClosed: h1.n_2
    val isStoreRegistered: h1.n_2
    val isStoreInfoVisible: h1.n_2
    val stockRequestSubject: tr.b_2<yr.l_2<String, String, Int>>
    val inventoryMessage: h1.o_2<Int>
    val inventoryIcon: h1.o_2<Int>
    val storeIdSubject: tr.b_2<String>
    val storeNameSubject: tr.b_2<String>
    val inventoryCountSubject: tr.b_2<Int>
    val phoneSubject: tr.b_2<String>
    val mapUrlSubject: tr.b_2<String>
    val debounceTimeout: Long
    val inventoryLoadedSignal: tr.b_2<Signal>
    val isInventoryExpanded: h1.n_2
    val inventoryExpandSignal: tr.b_2<Signal>
    var storeAddress: String? = null
    var storeHours: String? = null
    var isStoreFavorite = false
    val isStoreAddressVisible: h1.n_2
    val isStoreHoursVisible: h1.n_2
    val isStoreFavoriteVisible: h1.n_2
    val storeInventorySubject: tr.b_2<StoreInventory>
    val storeInventoryClickSubject: tr.b_2<StoreInventory>
    /**
     * These are non-null vars with no initializer, so each constructor must give them a value.
     * They can be reassigned later, but never to null.
     */
    var inventoryTitle: String
    var inventoryDescription: String
    val couponSignal: tr.b_2<Signal>
    val couponListSignal: tr.b_2<Signal>
    val couponSubject: tr.b_2<Pair<String, String>>
    val sheetRequestSubject: tr.b_2<SheetRequest>
    val contentClickSubject: tr.b_2<CmsContent.Item>
    val contentImpressionSubject: tr.b_2<CmsContent.Item>
    val linkSubject: tr.b_2<Pair<String, String>>
    val initTrigger: Trigger<Unit>
    val isCouponVisible: h1.n_2
    val isCouponAcquired: h1.n_2
    val isCouponLoading: h1.n_2
    val isCouponError: h1.n_2
    val couponText: h1.o_2<String>
    val isMemberOnly: h1.n_2
    val isLoggedIn: h1.n_2
    val isReviewVisible: h1.n_2
    val isReviewEmpty: h1.n_2
    val isRatingVisible: h1.n_2
    val isNewArrival: h1.n_2
    val impressionList: ArrayList<Any>
    val loadTrigger: Trigger<Unit>
    val reloadTrigger: ResultTrigger<Unit, ApiError>
    val isSizeAssistVisible: h1.n_2
    val sizeAssistItems: h1.l_2<Any>
    val alterationMethodSubject: tr.b_2<AlterationMethod>
    val disposables: xq.a_2
    val sizeAssistTitle: h1.o_2<String>
    val sizeAssistMessage: h1.o_2<String>
    val sizeAssistResult: h1.o_2<String>
    /**
     * LinkedHashMap keeps entries in insertion order, so iterating this cache yields entries
     * oldest first. It grows with every new key, because no eviction is configured here.
     */
    val sizeAssistCache: LinkedHashMap<Any, Any>
    val isSizeAssistAvailable: h1.o_2<Boolean>
    val isSizeAssistCompleted: h1.o_2<Boolean>
    val sizeAssistUrl: h1.o_2<String>
    val basketResultSubject: tr.b_2<AddToBasketResult>
    /**
     * New entries in this list are only visible to code that reads the list again. Replacing the
     * reference is not possible because it is a val.
     */
    val chatMessages: ArrayList<ChatMessage>
    val basketErrorSubject: tr.b_2<AddToBasketResult>
    val callbacks: ProductDetailCallbacks
    val isChatVisible: h1.n_2
    val chatSignal: tr.b_2<Signal>
    /**
     * storeSettings and sizeAssistState can be reassigned at any time, so code should read the
     * current value each time rather than keep its own copy.
     */
    var storeSettings: StoreSettings
}
