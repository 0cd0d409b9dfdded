/*
 * Holds the product screen's state as data-binding observables, which the layout reads, and Rx
 * subjects, which carry one-off events and replay lists. updateStatus is the central step: it
 * looks up the selected variant with findSelectedVariant and derives from it the limited offer,
 * favorite, price, promotion, badge, button, quantity and back-in-stock state. It then refreshes
 * store inventory and rebuilds the size list, finishing with a selectColor call. toErrorMessageRes
 * turns an expired-token failure into a login prompt while a review reaction is pending. onCleared
 * disposes every subscription collected in disposables.
 */
package app.product5

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import app.analytics.AnalyticsTracker
import app.backinstock.viewmodel.ReviewReaction
import app.basket.L2SyleNexResultBusinessModel
import app.binding2.getBooleanStateValue
import app.binding2.isNotNullOrEmpty
import app.binding2.replaceAll
import app.catalogue.Failure
import app.catalogue.StockStatus2
import app.config.SharedHolder
import app.environment.Environment2
import app.logging.Logger
import app.premium.PremiumOpusPositionResponseData
import app.product.viewmodel.FilterEventHandler
import app.product6.ContentType
import app.product6.DefaultStyleItem2
import app.product6.ProductAlteration2
import app.product6.ProductAlterationMethod2
import app.product6.ProductAlterationPrice2
import app.product6.ProductBusinessModel
import app.product6.ProductColorItem
import app.product6.ProductFlag2
import app.product.ProductMaterialBusinessModel
import app.product6.ProductOverview2
import app.product6.ProductRecommendationBusinessModel
import app.product6.ProductSizeItem
import app.product6.ProductSku2
import app.product6.ProductStylingList
import app.product6.ReviewProductInfoBusinessModel
import app.product6.SimilarProductTableCellItem
import app.product6.StoreInfoBannerBusinessModel
import app.product6.StoreInventoryItem
import app.product6.UserStyleItem2
import app.viewmodel.ChatViewModel
import com.quamenix.data.collection.entity.RegistrationItem
import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView
import com.dorritor.my.catalogue.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlin.ranges.IntRange

// State fields and the stock and variant status update for the product screen.
// Members declared elsewhere in this class that are used here:
// fun isPremiumMember(): Boolean
// fun selectColor(index: Int)
// fun refreshStoreInventory()
// fun findSelectedVariant(): ProductSku2?
class ProductDetailViewModel2(
    val analytics: AnalyticsTracker,
    val configRepository: Environment2
) : ChatViewModel(), FilterEventHandler, SimilarProductHorizontalScrollView.Listener {

    /**
     * Set by updateStatus to the selected variant's maximum purchasable quantity, and used as the
     * upper end of quantityOptions and of selectedQuantity.
     */
    var productCount = 0
    var currentPosition = 0
    var colorCode: String? = null
    /**
     * In updateStatus, a non-null value together with an out-of-stock variant keeps the size list
     * filled and selects the color at start instead of clearing the list.
     */
    var distanceMeters: Int? = null
    var sizeCode: String? = null
    var selectedColorIndex: Int? = null
    var selectedSizeIndex: Int? = null
    /**
     * Supplies the promotion texts, multibuy data, alterations and topCategories; while it is null
     * those steps fall back to empty values.
     */
    var product: ProductBusinessModel? = null
    /**
     * Color index that updateStatus passes to selectColor on the out-of-stock branch where
     * distanceMeters is set.
     */
    var start = 0

    /**
     * PublishSubjects below reach only observers subscribed at the moment of onNext; nothing is
     * replayed to later subscribers.
     */
    val storeInfoBannerEvents = PublishSubject.create<StoreInfoBannerBusinessModel>()
    val quantityEvents = PublishSubject.create<Int>()
    val optionStream = PublishSubject.create<PurchaseOption>()
    val reviewEvents = PublishSubject.create<SharedHolder>()
    val shareEvents = PublishSubject.create<SharedHolder>()
    val colorIndexEvents = PublishSubject.create<Int>()
    val registrationEvents = PublishSubject.create<RegistrationItem>()
    val loadingEvents = PublishSubject.create<Boolean>()
    /**
     * Emits once for each updateStatus call that finds a selected variant.
     */
    val notifyback = PublishSubject.create<SharedHolder>()

    /**
     * A nonzero value makes the next expired-token failure map to a review login message;
     * toErrorMessageRes then resets it to 0, so this happens only once.
     */
    val previousCombinationState = ObservableInt()
    /**
     * LIKE selects the "helpful" login message; any other value, including null, selects the
     * "report" message.
     */
    val reviewReaction = ObservableField<ReviewReaction>()
    val isStoreInventoryVisible = ObservableBoolean(false)

    /**
     * BehaviorSubjects replay their latest value to each new subscriber.
     */
    val colorState = BehaviorSubject.create<List<ProductSizeItem>>()

    val colorItemList = ArrayList<Any?>()
    val sizeItemList = ArrayList<Any?>()

    val titleState = ObservableField<String>()
    val productOverviewState = ObservableField<ProductOverview2>()

    /**
     * The methods of the chosen alteration, replaced in updateStatus and cleared when the stock
     * status is unavailable.
     */
    val selectedSizes = ObservableArrayList<ProductAlterationMethod2>()
    val selectedColors = ObservableArrayList<ProductColorItem>()

    val selectedSizeState = ObservableField<ProductAlteration2>()
    /**
     * Receives a placeholder method with id 0 and price 0 when the selected stock status is not
     * available.
     */
    val availabilityState = ObservableField<ProductAlterationMethod2>()
    val messageState = ObservableField<String>()
    val cartState = ObservableField<String>()
    val basketResultState = ObservableField<L2SyleNexResultBusinessModel>()
    /**
     * Holds the selected variant's priceBase converted to Float.
     */
    val discountState = ObservableFloat()
    /**
     * The variant's discount flag, false when the flag is null.
     */
    val product2State = ObservableBoolean(false)
    val promotionMessage = ObservableField<String>()
    /**
     * True only when the variant's limited-purchase quantity is above 0 and its limited-purchase
     * text is non-empty.
     */
    val isDeliverable = ObservableBoolean(false)
    /**
     * The variant's dualPrice, or 0 when it has none.
     */
    val averageIndex = ObservableFloat()
    /**
     * The variant's dualPriceCurrency.
     */
    val bannerIndex = ObservableField<String>()
    val promotionState = ObservableField<String>()
    /**
     * Updated only when a price flag is among the badges; otherwise it keeps its earlier value.
     */
    val promotionHelpState = ObservableBoolean(false)
    val descriptionState = ObservableBoolean(false)
    val blurState = ObservableBoolean(false)

    val similarProducts = BehaviorSubject.create<List<SimilarProductTableCellItem>>()

    val isFavoriteState = ObservableField<Boolean>()
    val badgeState = ObservableArrayList<ProductFlag2>()
    /**
     * Filled with 1..productCount while the variant is purchasable, and empty otherwise.
     */
    val quantityOptions = ObservableArrayList<Int>()
    val stockStatus = ObservableField<StockStatus2>()
    /**
     * The favorite state shown for the current variant or overview.
     */
    val product1State = ObservableBoolean(false)
    /**
     * Holds the variant's arrivalDescription, not its name.
     */
    val productNameState = ObservableField<String>()

    val recommendations = BehaviorSubject.create<List<ProductRecommendationBusinessModel>>()
    val materials = BehaviorSubject.create<List<ProductMaterialBusinessModel>>()
    val stylings = BehaviorSubject.create<Pair<ProductStylingList, ProductStylingList>>()

    /**
     * Mirrors the variant's isDisplayedOnline.
     */
    val cartItemsState = ObservableBoolean(false)
    val selectedInventoryItem = ObservableArrayList<StoreInventoryItem>()
    /**
     * True when the selected variant carries the ONLINE_ONLY flag code.
     */
    val communicationCodeState = ObservableBoolean(false)

    val errorFlag = BehaviorSubject.create<Boolean>()

    /**
     * Here this field and districtState are only reset to false, when no variant is selected.
     */
    val isWarningShown = ObservableBoolean(false)
    val districtState = ObservableBoolean(false)

    val favoriteEvents = PublishSubject.create<SharedHolder>()
    val cancelStream = PublishSubject.create<SharedHolder>()

    val isBackInStockVisible = ObservableBoolean(false)
    /**
     * Read by updateStatus to gate the back-in-stock option on the out-of-stock branch.
     */
    val bisConfigState = ObservableBoolean(false)
    /**
     * Set with isBisExpanded to the same bisEnable result.
     */
    val discountTypeState = ObservableBoolean(false)
    val isBisExpanded = ObservableBoolean(false)
    val isAddToBagVisible = ObservableBoolean(false)
    val isPreOrderVisible = ObservableBoolean(false)
    /**
     * Null when the variant cannot be ordered; otherwise kept within 1..productCount.
     */
    val selectedQuantity = ObservableField<Int>()

    val headerStream = PublishSubject.create<String>()

    val isFullSizeChartVisible = ObservableBoolean(false)

    val resetEvents = PublishSubject.create<SharedHolder>()

    var product1Id: String? = null
    var productNumber: String? = null
    var hasProduct = false

    /**
     * True while a variant is selected and false otherwise.
     */
    val colorState2 = ObservableBoolean(false)
    val isLimitedOfferActive = ObservableBoolean(false)

    val opusPremiumPositionData = PublishSubject.create<PremiumOpusPositionResponseData>()

    val isInfoExpanded = ObservableBoolean(false)
    val isLogoExpanded = ObservableBoolean(false)
    val isCareExpanded = ObservableBoolean(false)
    val isDeliveryExpanded = ObservableBoolean(false)

    val userStyleEvents = PublishSubject.create<UserStyleItem2>()

    /**
     * Disposed in onCleared; a disposed CompositeDisposable also disposes anything added to it
     * later.
     */
    val disposables = CompositeDisposable()

    val productCodeEvents = PublishSubject.create<String>()
    val closeEvents = PublishSubject.create<SharedHolder>()
    val defaultStyleEvents = PublishSubject.create<DefaultStyleItem2>()
    val loginEvents = PublishSubject.create<SharedHolder>()
    val storeEvents = PublishSubject.create<SharedHolder>()
    val sizeChartEvents = PublishSubject.create<SharedHolder>()
    val reviewInfoEvents = PublishSubject.create<ReviewProductInfoBusinessModel>()

    /**
     * Ends all Rx subscriptions collected in disposables when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    override fun toErrorMessageRes(failure: Failure): Int? {
        // Applies only when the token has expired while a review reaction is pending; every other
        // failure goes to the superclass mapping.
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
     * Recomputes all variant-dependent state from findSelectedVariant, then refreshes store
     * inventory and rebuilds the size and color selection. Call it after any change to product,
     * the selected color or size, or the membership state.
     */
    fun updateStatus() {

        val selectedProduct: ProductSku2? = findSelectedVariant()

        // The limited-offer flag is false when no variant is selected; when it is true,
        // cancelStream fires and an analytics event is logged with the variant's l2Id.
        isLimitedOfferActive.set(selectedProduct?.hasLimitedOffer ?: false)
        if (isLimitedOfferActive.get()) {
            cancelStream.onNext(SharedHolder)
            analytics.sendEvent("Products", "Display", "LimitedOffer", value = 0L, label = if (selectedProduct != null) selectedProduct.l2Id else "")
        }

        // Favorite or Communication code
        if (isPremiumMember()) {
            // For premium members the favorite requires a selected, non-representative variant
            // that is marked favorite.
            val isFavorite = selectedProduct != null && selectedProduct.isFavorite && !selectedProduct.isRepresentative
            if (product1State.get() != isFavorite) {
                product1State.set(isFavorite)
            }
        } else {
            // For other users the favorite comes from the overview; with no overview,
            // product1State keeps its earlier value.
            productOverviewState.get()?.let { product1State.set(it.favorite) }
        }

        if (selectedProduct != null) {
            hasProduct = true
            product1Id = selectedProduct.l2Id
            productNumber = selectedProduct.skuCode

            // price
            val priceBase = selectedProduct.priceBase
            // Price, dual price and currency come straight from the variant; dualPrice falls back
            // to 0.
            discountState.set(priceBase.toFloat())
            averageIndex.set(selectedProduct.dualPrice ?: 0.0f)
            bannerIndex.set(selectedProduct.dualPriceCurrency)

            // notify back event
            notifyback.onNext(SharedHolder)

            // promotion messages
            if (product?.promoConditionText?.isNotEmpty() == true) {
                // First match wins: promoConditionText, then kingPromotion (also logged), then
                // multibuy with a non-empty promoId, otherwise "". For example, empty condition
                // text plus a kingPromotion shows the king message.
                promotionState.set(product?.promoConditionText)
            } else
                if (product?.kingPromotion != null) {
                    promotionState.set(product?.kingPromotion!!.message)
                    analytics.sendEvent("Products", "Display", "KingPromotion", value = 0L, label = product1Id)
                } else
                    if (product?.multibuy != null && isNotNullOrEmpty(product?.multibuy?.promoId)) {
                        promotionState.set(product?.multibuy!!.description)
                    } else {
                        promotionState.set("")
                    }

            // The badge list is replaced, not merged, so flags from the previous variant
            // disappear.
            badgeState.clear()
            badgeState.addAll(selectedProduct.flags)

            // True only when multibuy has both a promoId and a description.
            descriptionState.set(isNotNullOrEmpty(product?.multibuy?.promoId) && isNotNullOrEmpty(product?.multibuy?.description))

            // display flags
            val priceFlag = badgeState.firstOrNull { it.isPriceFlag() }
            if (priceFlag != null) {
                // True only when the single badge is "multibuy"; for example, flags [multibuy,
                // new] give false.
                promotionHelpState.set(badgeState.any { it.code == "multibuy" } && badgeState.size == 1)
            }
            product2State.set(selectedProduct.discount ?: false)
            cartItemsState.set(selectedProduct.isDisplayedOnline)

            // add to bag
            if (isPremiumMember()) {
                // If sales & arrival are available, Add to Bag shows
                isAddToBagVisible.set(!selectedProduct.hasComingSoonFlag() && selectedProduct.arrivalDescription.isNullOrEmpty() && selectedProduct.salesAvailable)
                // For premium members pre-order depends only on arrivalDescription being present;
                // for others it also needs PRE_ORDER stock status.
                isPreOrderVisible.set(selectedProduct.arrivalDescription != null)
            } else {
                // Add to Bag hides for coming-soon variants and for PRE_ORDER stock.
                isAddToBagVisible.set(!selectedProduct.hasComingSoonFlag() && selectedProduct.stockStatus != StockStatus2.PRE_ORDER)
                isPreOrderVisible.set(selectedProduct.stockStatus == StockStatus2.PRE_ORDER && selectedProduct.arrivalDescription != null)
            }

            productNameState.set(selectedProduct.arrivalDescription)

            // quantities
            productCount = selectedProduct.maxPurchasableQuantity()
            Logger.FOREST.d("skuItem.currentMaxQuantity : ${selectedProduct.maxPurchasableQuantity()}")
            // Purchasable branch: a nonzero maximum quantity and a stock status other than
            // OUT_OF_STOCK.
            if (selectedProduct.maxPurchasableQuantity() != 0 && selectedProduct.stockStatus != StockStatus2.OUT_OF_STOCK) {
                quantityOptions.clear()
                if (selectedProduct.displayAvailable && selectedProduct.salesAvailable) {
                    // Keeps the user's choice where possible: with a selection of 5 and
                    // productCount 3 the result is 3, and with no selection it is 1.
                    val currentCount = selectedQuantity.get() ?: 1
                    val quantity = currentCount.coerceIn(1, productCount)
                    quantityOptions.addAll(IntRange(1, productCount).toList())
                    selectedQuantity.set(quantity)
                } else {
                    selectedQuantity.set(null)
                }
                stockStatus.set(selectedProduct.stockStatus)
                // Back in stock is visible only for a displayable, sellable variant with a nonzero
                // price.
                isBackInStockVisible.set(selectedProduct.displayAvailable && selectedProduct.salesAvailable && priceBase != 0.0)
                isBisExpanded.set(false)
                discountTypeState.set(false)
            } else {
                quantityOptions.clear()
                selectedQuantity.set(null)
                stockStatus.set(StockStatus2.OUT_OF_STOCK)
                isBackInStockVisible.set(false)

                // The back-in-stock option also needs the variant's backInStockAvailable, no
                // coming-soon flag and a nonzero price.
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

            // Controls the limited-purchase note; promotionMessage gets the text even when the
            // note is hidden.
            isDeliverable.set(hasLimitedPurchase && isNotNullOrEmpty(selectedProduct.limitedPurchaseText))
            promotionMessage.set(selectedProduct.limitedPurchaseText)
            colorState2.set(true)
        } else {
            // With no variant, purchase, inventory and back-in-stock state all fall back to hidden
            // or out of stock.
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

        // Runs on both branches; the variant is then looked up again for the online-only flag.
        refreshStoreInventory()
        val selectedDeliverable = findSelectedVariant()
        communicationCodeState.set(selectedDeliverable?.flags?.any { it.code == ProductFlagCode.ONLINE_ONLY.value } ?: false)

        // sizes
        if (product?.alterations.isNullOrEmpty()) {
            // Without alterations the size and color state keeps its earlier values.
            return
        }

        // A local copy lets the null check below smart-cast the mutable property.
        val distanceMeters = distanceMeters
        val selectedSkuInfo = findSelectedVariant()
        // The variant's alteration group is looked up by id; if there is no variant, no group id
        // or no match, the first alteration is used.
        val selectedSize = selectedSkuInfo?.alterationGroupId
                ?.let { product?.alterations?.get(it) }
                ?: product?.alterations?.values?.first()
        selectedSizeState.set(selectedSize)

        // Out of stock while distanceMeters is set keeps the sizes listed and selects the color at
        // start.
        if (distanceMeters != null && selectedSize != null && selectedProduct != null &&
            (selectedProduct.maxPurchasableQuantity() == 0 || selectedProduct.stockStatus == StockStatus2.OUT_OF_STOCK)) {
            selectedSizes.replaceAll(selectedSize.methods)
            selectColor(start)
        } else {
            // A null stock status counts as available here.
            val noStock = stockStatus.get()?.let { !it.isAvailable() } ?: false
            if (noStock) {
                selectedSizes.clear()
                selectedColors.clear()
                // The placeholder method is labelled with the product's first alteration name, or
                // "" when it has none.
                val primaryName = product?.firstAlterationName?.value ?: ""
                availabilityState.set(ProductAlterationMethod2(id = 0,
                                                              mId = "",
                                                              description = "",
                                                              alterationPrice = ProductAlterationPrice2(primaryName, 0.0f, null),
                                                              stockList = emptyList()))
                messageState.set(null)
                cartState.set(null)
            } else {
                if (selectedSize == null) {
                    // With no size resolved, both lists end up empty and no color is selected.
                    selectedSizes.replaceAll(emptyList())
                    selectedColors.clear()
                } else {
                    selectedSizes.replaceAll(selectedSize.methods)

                    // Selects the first color for the newly filled size list.
                    selectColor(0)
                }
            }
        }
    }

    /**
     * Joins topCategories with Kotlin's default ", " separator, and returns "" when there is no
     * product or no categories.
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
     * The value type carried by optionStream.
     */
    enum class PurchaseOption {
        FIND_IN_STORE,
        STORE_INVENTORY_PURCHASE
    }

    /**
     * Data class, so two params with equal fields compare as equal.
     */
    data class StylingParam(
            val productId: String,
            val l1Id: String?,
            val l2Id: String?,
            val type: ContentType
    )
}
