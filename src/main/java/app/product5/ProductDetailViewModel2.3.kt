/*
 * Drives a product detail screen. It keeps the chosen color, alteration method, option index and
 * image list in mutable fields, and hands the results to the holder fields the screen reads.
 * Choosing a color in onAvailabilityChanged recomputes per-size availability from the product's
 * SKUs, rebuilds the gallery through buildModelList and resets the display to the first entry.
 * selectColor picks an alteration method, derives its price and finishes by calling selectSku.
 * product, productCode and productId must be set before the click handlers run.
 */
package app.product5

import account.settings2.AccountSettingBusinessModel
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.backinstock.viewmodel.ReviewReaction
import app.binding2.orNullIfEmpty
import app.binding2.replaceWith
import app.catalogue.ProductType
import app.config.ApiVersion
import app.config.SharedHolder
import app.config.SiteConfig
import app.coupon2.CouponContract
import app.coupon3.CouponListBusinessModel
import app.model.review.FilterType
import app.preferences.SettingsStore
import app.product.ProductMaterialBusinessModel
import app.product.viewmodel.FilterEventHandler
import app.product6.CmsPromotionalMessage2
import app.product6.ContentItem
import app.product6.ContentType
import app.product6.Item
import app.product6.PdpBannerBusinessModel
import app.product6.ProductAlteration2
import app.product6.ProductAlterationMethod2
import app.product6.ProductAlterationPrice2
import app.product6.ProductBanner
import app.product6.ProductBusinessModel
import app.product6.ProductColorItem
import app.product6.ProductExtraInfo
import app.product6.ProductImage2
import app.product6.ProductPldItem
import app.product6.ProductSizeItem
import app.product6.ProductStylingList
import app.product6.StoreInventoryItem
import app.review.ReviewItem
import app.viewmodel.ChatViewModel
import com.quamenix.data.collection.entity.RegistrationItem
import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView
import com.dorritor.my.catalogue.R

class ProductDetailViewModel2(
    val cartManager: CouponContract,
    val bratavioMySizeAssistUseCase: ProductService,
    val analytics: AnalyticsTracker,
    val eventTracker: AnalyticsTracker3,
    val featureFlags: SiteConfig,
    val accountPreferences: SettingsStore
) : ChatViewModel(), FilterEventHandler, SimilarProductHorizontalScrollView.Listener {
    /**
     * Only hasLinkage is read, in onBackInStockClick; a null value counts as not logged in.
     */
    var authState: AccountSettingBusinessModel? = null
    /**
     * Holds a Runnable that repeats a click. onBackInStockClick sets it only when login is needed,
     * and onReportClick sets it on every call.
     */
    var pendingAction: Runnable? = null
    /**
     * Passed to fallbackBannerStream whenever observeBackInStock ends up with no upcoming coupon;
     * while null, nothing is passed.
     */
    var fallbackItem: CmsPromotionalMessage2? = null
    /**
     * Availability uses sku.stockStatus instead of isInStock() only when this and
     * featureFlags.isStoreInventoryEnabled() are both true.
     */
    var featureFlagsEnabled: Boolean = false
    /**
     * Read by onBackInStockClick for the registration item; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productId: String
    var priceGroup: String? = null
    var initialColorIndex: Int? = null
    var selectedColorDisplayCode: String? = null
    /**
     * When true, buildModelList adds a video entry for each image that has a non-empty videoUrl.
     */
    var shouldAddVideo: Boolean = false
    var productExtra: ProductExtraInfo? = null
    var selectedColorIndex: Int? = null
    var product: ProductBusinessModel? = null
    /**
     * Holds the last alteration method position given to selectColor; a change of position clears
     * selectedOptionIndex.
     */
    var distanceMeters = 0
    /**
     * Assigned only when observeBackInStock finds an upcoming coupon, so reading it earlier
     * throws.
     */
    lateinit var selectedCoupon: CouponListBusinessModel.Coupon
    /**
     * Reused by selectColor when it is still within the new method's options; otherwise a default
     * option is chosen.
     */
    var selectedOptionIndex: Int? = null
    /**
     * Set to true when no upcoming coupon was selected, and to false when one was.
     */
    var hasPendingBanner: Boolean = false
    /**
     * Must be true, together with the availability flag from the coupon feed, before any coupon is
     * considered.
     */
    var couponBannerEnabled: Boolean = false

    val colorCodeEvents: tr.b_2<String> = tr.b_2()
    val countSubject: tr.b_2<Int> = tr.b_2()
    val availabilityStream: tr.b_2<ProductBusinessModel> = tr.b_2()
    val materialSubject: tr.b_2<ReviewItem> = tr.b_2()
    val colorNameSubject: tr.b_2<String> = tr.b_2()
    val pairSubject: tr.b_2<Pair<String, String>> = tr.b_2()
    val countStream: tr.b_2<Int> = tr.b_2()
    val registrationItemSubject: tr.b_2<RegistrationItem> = tr.b_2()
    val selectionStream: tr.b_2<Pair<Item, Boolean>> = tr.b_2()
    val districtStream: tr.b_2<ProductBanner> = tr.b_2()
    val pairStream: tr.b_2<Pair<ContentItem, ContentType>> = tr.b_2()
    val optionStateStream: tr.b_2<StylingParam> = tr.b_2()
    val labelPairStream: tr.b_2<Pair<String, String>> = tr.b_2()
    val bannerSubject: tr.b_2<FilterType> = tr.b_2()
    val colorChangeSubject: tr.b_2<Pair<String, String>> = tr.b_2()
    val bannerStream: tr.b_2<SharedHolder> = tr.b_2()
    val badgeStream: tr.b_2<SharedHolder> = tr.b_2()
    val scrollSubject: tr.b_2<SharedHolder> = tr.b_2()
    val productUpdateSubject: h1.o_2<ReviewReaction> = h1.o_2()
    val colorVariantsState: tr.a_2<List<ProductSizeItem>> = tr.a_2()
    /**
     * Size items for the current color; onAvailabilityChanged replaces them with copies whose
     * availability matches that color's SKUs.
     */
    val colorVariants: ArrayList<ProductSizeItem> = ArrayList()
    val colorOptions: ArrayList<ProductPldItem> = ArrayList()
    val pageTitle: h1.o_2<String> = h1.o_2()
    val selectedModelState: h1.o_2<ProductPldItem> = h1.o_2()
    val selectedSizes: h1.l_2<ProductAlterationMethod2> = h1.l_2()
    val selectedColors: h1.l_2<String> = h1.l_2()
    val selectedSizeInfo: h1.o_2<ProductAlteration2> = h1.o_2()
    val availabilityState: h1.o_2<ProductAlterationMethod2> = h1.o_2()
    val addressState: h1.o_2<String> = h1.o_2()
    val colorErrorMessage: h1.o_2<String> = h1.o_2()
    val distanceState: h1.o_2<Float> = h1.o_2()
    val backInStockState: h1.o_2<ProductMaterialBusinessModel> = h1.o_2()
    /**
     * Compared with discount.minQuantity in selectColor to decide whether the discounted amount
     * applies.
     */
    val discountThreshold: h1.p_2 = h1.p_2()
    val selectedColorLabel: h1.o_2<String> = h1.o_2()
    val colorFlag: h1.n_2 = h1.n_2(false)
    val messageState: h1.o_2<String> = h1.o_2()
    val isDeliverable: h1.n_2 = h1.n_2(true)
    val averageRating: h1.p_2 = h1.p_2()
    val noticeState: h1.o_2<String> = h1.o_2()
    val colorSwatchState: h1.n_2 = h1.n_2()
    val isSaleVisible: h1.n_2 = h1.n_2()
    val filterListState: tr.a_2<List<ProductBanner>> = tr.a_2()
    val errorMessage: h1.o_2<String> = h1.o_2()
    /**
     * Read once at construction, so later changes to the feature flag are not seen by this
     * instance.
     */
    val isCartEnabled: Boolean = featureFlags.isRecommendationSimilarEnabled()
    /**
     * Source images for the gallery. onAvailabilityChanged may insert the color image at index 0,
     * and buildModelList expands this list into expandState.
     */
    val expandedItems: ArrayList<ProductImage2> = ArrayList()
    val expandState: h1.l_2<ProductImage2> = h1.l_2()
    val collapseState: h1.l_2<ProductImage2> = h1.l_2()
    val countdownState: h1.n_2 = h1.n_2()
    val pairItemsState: tr.a_2<Pair<ProductStylingList, ProductStylingList>> = tr.a_2()
    val dateState: h1.n_2 = h1.n_2()
    val dividerState: h1.n_2 = h1.n_2(false)
    val isVideoSelected: h1.n_2 = h1.n_2()
    val headerStream: tr.b_2<String> = tr.b_2()
    val colorRelay: tr.b_2<String> = tr.b_2()
    /**
     * Must be non-null when a logged-in user taps back-in-stock; otherwise that handler throws
     * IllegalArgumentException.
     */
    var productCode: String? = null
    val storeInventoryStream: tr.b_2<StoreInventoryItem> = tr.b_2()
    val dialogSubject: tr.b_2<Pair<String, String>> = tr.b_2()
    val bannerClickSubject: tr.b_2<PdpBannerBusinessModel.CmsItem2> = tr.b_2()
    val isMySizeAvailable: h1.n_2 = h1.n_2()
    val isMySizeRegistered: h1.n_2 = h1.n_2()
    val isRenleRiaVisible: h1.n_2 = h1.n_2()
    val isRecommendationVisible: h1.n_2 = h1.n_2()
    val fallbackBannerStream: tr.b_2<CmsPromotionalMessage2> = tr.b_2()

    enum class StoreInventoryMode {
        FIND_IN_STORE,
        STORE_INVENTORY_PURCHASE
    }

    companion object {
        @JvmStatic
        fun trackSizeAssist(viewModel: ProductDetailViewModel2) {
            // The final argument is 1 when the user has a registered size and 0 otherwise.
            viewModel.eventTracker.sendUaEvent(
                "my_size_assist", "display_my_size_assist", viewModel.noticeState.b,
                null, null, null, null, null, null, null,
                if (viewModel.isMySizeRegistered.b) 1 else 0
            )
        }

        @JvmStatic
        fun formatPrice(value: Float?): String {
            // null gives "" and zero gives "0" rather than "0.0"; any other value uses
            // Float.toString, so 12.5f gives "12.5" and 12f gives "12.0".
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

    fun isPremiumMember() = featureFlags.getCountry() == ApiVersion.V2

    fun getSelectedSizeSubject() = colorCodeEvents

    fun isFlower() = product?.productType == ProductType.FLOWER

    fun getProductSubject() = availabilityStream

    fun observeBackInStock() {
        // The subscription built here is added to disposables, so its lifetime follows that
        // container.
        val observable = cartManager.observeCoupons(true).r(vq.b_2.a())
        or.a_2.a(or.c_2.h(observable, null, null, { (_, coupons, isAvailable) ->
            if (couponBannerEnabled && isAvailable) {
                // Online, store and store-and-online coupons are merged in that order; on equal
                // start times the earlier entry wins because the comparison is strict.
                val allCoupons = ArrayList<CouponListBusinessModel.Coupon>()
                allCoupons.addAll(coupons.onlineCoupons)
                allCoupons.addAll(coupons.storeCoupons)
                allCoupons.addAll(coupons.storeAndOnlineCoupons)
                val now = System.currentTimeMillis()
                var earliestTime = Long.MAX_VALUE
                // -1 marks that no coupon qualified.
                var earliestIndex = -1
                // Picks the valid coupon whose start time is the nearest one still ahead
                allCoupons.forEachIndexed { index, coupon ->
                    if (!coupon.hasErrorView) {
                        val startTime = coupon.startTime
                        // Coupons that have already started are skipped. For example, with now =
                        // 1000 and start times 900, 1500 and 1200, the coupon starting at 1200 is
                        // chosen. A coupon without an error view must have a startTime, or the !!
                        // throws.
                        if (startTime!!.time > now && startTime.time < earliestTime) {
                            earliestTime = startTime.time
                            earliestIndex = index
                        }
                    }
                }
                val selected = if (earliestIndex != -1) allCoupons[earliestIndex] else null
                if (selected != null) {
                    selectedCoupon = selected
                    hasPendingBanner = false
                    // The chosen coupon's itemId goes to colorRelay; in the fallback branches an
                    // empty string goes there instead.
                    colorRelay.c(selected.itemId)
                } else {
                    hasPendingBanner = true
                    colorRelay.c("")
                    fallbackItem?.let { fallbackBannerStream.c(it) }
                }
            } else {
                // If the banner is disabled or the feed reports no availability, the result is the
                // same as finding no upcoming coupon.
                hasPendingBanner = true
                colorRelay.c("")
                fallbackItem?.let { fallbackBannerStream.c(it) }
            }
        }, 3), disposables)
    }

    fun getEntryBanner() = colorNameSubject

    /**
     * A null index clears both the address and the color error message. A non-null index is stored
     * even when selectedColors is empty, but the states are updated only when options exist. The
     * index must be in range, or options[index] throws.
     */
    fun selectSku(index: Int?) {
        if (index == null) {
            addressState.s(null)
            colorErrorMessage.s(null)
        } else {
            selectedOptionIndex = index
            val options = selectedColors.orNullIfEmpty()
            if (options != null) {
                addressState.s(options[index])
                // Falls back to an empty string when selectedSizeInfo has no label.
                colorErrorMessage.s(selectedSizeInfo.b?.label ?: "")
            }
        }
    }

    fun getItemSubject() = districtStream

    fun selectColor(position: Int) {
        if (distanceMeters != position) {
            distanceMeters = position
            selectedOptionIndex = null
        }
        // When no method exists at this position, a placeholder is used: price 0.0f named after
        // product.alterationName, with no options, so the SKU selection ends up cleared.
        val method = selectedSizes.getOrNull(position) ?: ProductAlterationMethod2(
            0, "", "", ProductAlterationPrice2(product?.alterationName ?: "", 0.0f, null), emptyList()
        )
        selectedColors.replaceWith(method.options)
        availabilityState.s(method)
        // The discounted amount applies once the threshold quantity is reached
        val price = availabilityState.b?.price?.let { alterationPrice ->
            alterationPrice.discount?.let { discount ->
                if (discountThreshold.b >= discount.minQuantity) discount.amount else alterationPrice.amount
            }
        } ?: availabilityState.b?.price?.amount
        distanceState.s(price)
        // Keeps the earlier option choice only while it is still a valid index for this method.
        val optionIndex = selectedOptionIndex?.takeIf { method.options.size > it }
        if (optionIndex != null) {
            selectSku(optionIndex)
            return
        }
        // Otherwise selects the option with the greatest value, taking the first one on ties; an
        // empty option list gives null, which clears the selection.
        selectSku(method.options.withIndex().maxByOrNull { it.value }?.index)
    }

    fun getDialogSubject() = dialogSubject

    /**
     * findSelectedVariant is called again for each code, so every value reflects the selection at
     * the time of that call.
     */
    fun onBackInStockClick() {
        val logger = vt.a_2.a
        val isSmsCompleted = accountPreferences.isSmsAuthCompleted()
        val selectedSize = findSelectedVariant()?.size?.code
        val selectedColor = findSelectedVariant()?.color?.code
        val selectedPld = findSelectedVariant()?.detailInfo?.code
        logger.a("onBackInStockClick() called isLoggedIn: $isSmsCompleted, size $selectedSize color $selectedColor pld - $selectedPld")
        analytics.sendEvent("Products", "Click_BackInStock", null, 0L, productCode)
        eventTracker.sendUaEvent("Products", "Click_BackInStock", null, null, null, null, null, productCode)
        // Logged in means SMS authentication is complete and the account has a linkage.
        val isLoggedIn = if (accountPreferences.isSmsAuthCompleted()) authState?.hasLinkage == true else false
        if (isLoggedIn) {
            val l2idResponse: String = productCode ?: throw IllegalArgumentException("Required value was null.")
            if (findSelectedVariant() != null) {
                // Missing color, size or detail codes are sent as empty strings.
                val registrationItem = RegistrationItem(
                    l2idResponse,
                    productId,
                    findSelectedVariant()?.color?.code ?: "",
                    findSelectedVariant()?.size?.code ?: "",
                    findSelectedVariant()?.detailInfo?.code ?: ""
                )
                registrationItemSubject.c(registrationItem)
            } else {
                logger.b("onBackInStockClick()  l2id - $l2idResponse, selectedSku Not Found")
            }
        } else {
            // A string resource id is passed, and the click is stored so it can be repeated after
            // login.
            countStream.c(R.string.text_bis_login_required)
            pendingAction = Runnable { onBackInStockClick() }
        }
    }

    /**
     * The images variable refers to expandedItems itself, so the NO_IMAGE placeholder stays in
     * that list. The placeholder is added only when the list is empty and either there is no
     * product or its imageMap is empty.
     */
    fun buildModelList() {
        val images = expandedItems
        if (images.isEmpty()) {
            val product = product
            if (product != null) {
                if (product.imageMap.isNullOrEmpty()) {
                    images.add(ProductImage2.NO_IMAGE)
                }
            } else {
                images.add(ProductImage2.NO_IMAGE)
            }
        }
        expandState.clear()
        val tempList = ArrayList<ProductImage2>()
        // Each image yields a video entry first, with a null model size, and then a still entry
        // with an empty videoUrl. For example, two images, one with a video, give three entries
        // when shouldAddVideo is set. An image with neither URL yields nothing.
        for (modelImage in images) {
            val entries = ArrayList<ProductImage2>()
            if (shouldAddVideo && modelImage.videoUrl.isNotEmpty()) {
                entries.add(ProductImage2(modelImage.imageUrl, modelImage.videoUrl, null, modelImage.description, modelImage.imageText, modelImage.models, modelImage.isModelImage))
            }
            if (modelImage.imageUrl.isNotEmpty()) {
                entries.add(ProductImage2(modelImage.imageUrl, "", modelImage.modelSize, modelImage.description, modelImage.imageText, modelImage.models, modelImage.isModelImage))
            }
            tempList.addAll(entries)
        }
        expandState.addAll(tempList)
    }

    fun getPairSubject() = pairSubject

    fun onBannerClick(item: PdpBannerBusinessModel.CmsItem2) {
        bannerClickSubject.c(item)
        // Uses the item's own category and label in the tracking event.
        eventTracker.sendUaEvent(item.category, "click_banner", item.label)
    }

    fun onAvailabilityChanged(item: ProductColorItem, skipImageUpdate: Boolean) {
        val items = colorItems
        val index = items.indexOf(item)
        // Colors that are not in colorItems are ignored, and no state changes.
        if (index == -1) {
            return
        }
        selectedColorDisplayCode = item.displayCode
        selectedColor.s(item)
        selectedColorIndex = index
        val tempList = colorVariants.map { sizeItem ->
            val skus = product?.skus?.filter { sku ->
                sku.color?.code == item.code && sku.size?.code == sizeItem.code
            }
            // A size is available if any SKU with matching color and size codes is available; with
            // no product, every size is marked unavailable.
            val isAvailable = skus != null && skus.any { sku ->
                if (featureFlags.isStoreInventoryEnabled() && featureFlagsEnabled) {
                    sku.stockStatus.isAvailable
                } else {
                    sku.isInStock()
                }
            }
            ProductSizeItem(sizeItem.name, sizeItem.label, sizeItem.code, sizeItem.displayCode, sizeItem.isSelected, isAvailable, sizeItem.isOnlineOnly)
        }
        colorVariants.replaceWith(tempList)
        colorVariantsState.c(colorVariants)
        // colorOptions is cleared before setTexts runs and is then passed to colorEquivalent.
        colorOptions.clear()
        product?.let {
            setTexts(it)
        }
        colorEquivalent.c(colorOptions)
        if (!skipImageUpdate) {
            val imageCount = product?.images?.size ?: 0
            // Drops entries from the front until the list is no larger than the product's image
            // count, and then inserts this color's image. For example, 5 entries with 4 product
            // images lose the old color image and gain the new one, which leaves 5.
            while (imageCount < expandedItems.size) {
                expandedItems.removeAt(0)
            }
            item.image?.let { expandedItems.add(0, it) }
            buildModelList()
        }
        // After a color change, the display is reset to the first gallery entry.
        updateSizeDisplay(0)
        colorItemsState.c(items)
        updateStatus()
        updateComingSoonLabels()
    }

    fun getDetailEventSubject() = detailEventStream

    fun onReportClick(item: ReviewItem) {
        analytics.sendEvent("Products", "Click_Report", null, 0L, productCode)
        materialSubject.c(item)
        // Unlike onBackInStockClick, this stores the repeat action on every call.
        pendingAction = Runnable { onReportClick(item) }
    }

    fun updateSizeDisplay(position: Int) {
        // A position out of range gives null, so the video flag becomes false and the title and
        // description are cleared.
        val image = expandState.getOrNull(position)
        isVideoSelected.s(image?.isVideo() ?: false)
        pageTitle.s(image?.modelSize)
        imageDescription.s(image?.description)
        // The display event is sent only when the model-size feature is enabled and the current
        // image has a model size.
        if (isModelSizeEnabled.b && pageTitle.b != null) {
            analytics.sendEvent("Products", "Display", "ModelSize", 0L, productCode)
        }
    }

    fun getSharedHolderSubject() = sharedHolderStream
}
