/*
 * Holds the state behind a product detail screen and turns a product's variant data into
 * selectable items. bindProduct stores the screen arguments and must run first, because productId
 * is lateinit and formattedProductId reads it. The selection indices colorIndex and maxQuantity
 * point into colorItems and colorVariants, and applyVariantSelection uses them to find the
 * matching SKU for each pld entry, which it adds to colorOptions. Taps on similar products go
 * either to itemPairStream or to favorite and wishlist analytics. The remaining properties hand
 * the held streams and states to observers.
 */
package app.product5

import android.view.View
import app.analytics.AnalyticsTracker3
import app.backinstock.viewmodel.ReviewReaction
import app.basket.BasketProductCountBusinessModel
import app.basket.L2StoreBasketsResultBusinessModel
import app.catalogue.CollectionProductIds
import app.catalogue.StockStatus2
import app.config.SharedHolder
import app.config.SiteConfig
import app.coupon2.CouponContract
import app.favorites.FavoritesView
import app.model.review.FilterType
import app.product.viewmodel.FilterEventHandler
import app.product6.BasketOrderDetailBusinessModel
import app.product6.CmsPromotionalMessage2
import app.product6.Item
import app.product6.PdpBannerBusinessModel
import app.product6.ProductAlterationMethod2
import app.product6.ProductBusinessModel
import app.product6.ProductColorItem
import app.product6.ProductDetailBaseItem
import app.product6.ProductNextModelBusinessModel
import app.product6.ProductPldItem
import app.product6.ProductRecommendationBusinessModel
import app.product6.ProductSizeItem
import app.product6.ProductStylingList
import app.product6.SimilarProductTableCellItem
import app.product6.StoreInventoryItem
import app.product6.UserStyleItem2
import app.productlist.ProductListBusinessModel
import app.viewmodel.ChatViewModel
import com.quamenix.data.collection.entity.RegistrationItem
import com.dorritor.ja.catalogue.view.widget.SimilarProductHorizontalScrollView
import com.dorritor.my.catalogue.R
import productdetail.ProductDetailContract

/**
 * Implements the filter and similar-product callbacks by forwarding them to streams or to the
 * tracker fields.
 */
class ProductDetailViewModel2 : ChatViewModel(), FilterEventHandler, SimilarProductHorizontalScrollView.Listener {
    var productList: ProductRecommendationBusinessModel? = null
    var cachedTrackingId: String? = null
    var pageIndex: Int = 0
    var colorFiltered: Boolean = false
    lateinit var productId: String
    var colorCode: String? = null
    var priceGroup: String? = null
    var colorCode2: String? = null
    var distanceMeters: Int? = null
    var colorName2: String? = null
    var colorCode3: String? = null
    var cityName: String? = null
    /**
     * Doubles as the preferred pld displayCode: bindProduct sets it from productTitle, and
     * applyVariantSelection replaces it with the displayCode of the chosen item.
     */
    var districtName: String? = null
    /**
     * Used as an index into colorItems, so it must be in range whenever it is non-null.
     */
    var colorIndex: Int? = null
    /**
     * Used as an index into colorVariants in applyVariantSelection, not as a count.
     */
    var maxQuantity: Int? = null
    var priceGroupPosition: Int? = null
    var fromScan: Boolean = false
    /**
     * Lets bindProduct register the two state listeners once per instance, even when it is called
     * again.
     */
    private var stateListenersAdded: Boolean = false

    val productRepository: ProductViewModel
    val locationRepository: ProductDetailContract
    val analyticsTracker: FavoritesView
    val cartManager: CouponContract
    val featureFlags: SiteConfig
    val sizeRelay: tr.b_2<ProductDetailBaseItem>
    val messageSubject: tr.b_2<String>
    val cancelStream: tr.b_2<SharedHolder>
    val productSubject: tr.b_2<CmsPromotionalMessage2>
    val skuRelay: tr.b_2<ProductBusinessModel>
    val priceStream: tr.b_2<SharedHolder>
    val deliveryStream: tr.b_2<SharedHolder>
    val hoursStream: tr.b_2<SharedHolder>
    val countStream: tr.b_2<SharedHolder>
    val registrationItemSubject: tr.b_2<RegistrationItem>
    val cartStream: tr.b_2<SharedHolder>
    val discountStream: tr.b_2<SharedHolder>
    val colorListStream: tr.b_2<List<PdpBannerBusinessModel.CmsItem2>>
    val productUpdateSubject: h1.o_2<ReviewReaction>
    val colorSelectionSubject: h1.n_2
    val focusState: h1.n_2
    val orderStream: tr.b_2<SharedHolder>
    val errorState2: hr.f0_2
    val colorListState: tr.a_2<List<ProductColorItem>>
    val colorVariantsState: tr.a_2<List<ProductSizeItem>>
    val sizeItemsState: tr.a_2<List<ProductPldItem>>
    val colorItems: ArrayList<ProductColorItem>
    val colorVariants: ArrayList<ProductSizeItem>
    val colorOptions: ArrayList<ProductPldItem>
    val cartAddedMessage: h1.o_2<String>
    val colorItemState: h1.o_2<ProductColorItem>
    val selectedModelState: h1.o_2<ProductPldItem>
    val collapseState: h1.l_2<String>
    val selectedSizes: h1.l_2<String>
    val availabilityState: h1.o_2<ProductAlterationMethod2>
    val quantityState: h1.o_2<String>
    val isAddToBagVisible: h1.n_2
    val cartCountState: h1.n_2
    val favoriteState: h1.n_2
    val alphaState: h1.n_2
    val colorSwatchState: h1.n_2
    val filterListState: tr.a_2<List<SimilarProductTableCellItem>>
    val errorMessage: h1.o_2<String>
    val isCartEnabled: Boolean
    val selectedColors: h1.l_2<String>
    val quantityOptions: h1.l_2<String>
    val stockInfoState: h1.o_2<StockStatus2>
    val paddingState: h1.n_2
    val errorMessageState: h1.o_2<String>
    val combinationState: tr.a_2<List<UserStyleItem2>>
    val pairItemsState: tr.a_2<Pair<ProductStylingList, ProductStylingList>>
    val firstProductState: h1.l_2<StoreInventoryItem>
    val errorFlag: tr.a_2<Boolean>
    val basketResultSubject: tr.b_2<L2StoreBasketsResultBusinessModel>
    val basketCountSubject: tr.b_2<BasketProductCountBusinessModel>
    val errorState: h1.n_2
    val lineState: h1.n_2
    val dividerState: h1.n_2
    val progressState: h1.n_2
    val errorTripleStream: tr.b_2<yr.l_2<String, String, Int>>
    val quantityState2: h1.o_2<Int>
    val columnCountState: h1.o_2<Int>
    val quantityRelay: tr.b_2<String>
    val colorCodeSubject: tr.b_2<String>
    val favoriteSubject: tr.b_2<String>
    val lastRefreshTime: Long
    val itemPairStream: tr.b_2<Pair<String, String>>
    val loadingState: h1.n_2
    val refreshingState: h1.n_2
    val addToCartSignal: tr.b_2<BasketOrderDetailBusinessModel>

    /**
     * Adds to whatever colorOptions already holds rather than replacing it, then picks a default
     * entry and publishes it through selectedModelState.
     */
    fun applyVariantSelection( product: ProductBusinessModel) {
        val plds = product.plds

        val pldItems = colorOptions
        plds?.let { pldList ->
            for (pld in pldList.filter { it.displayCode != null }) {
                // A null index gives a null code, which then matches only SKUs whose color (or
                // size) code is also null.
                val colorCode = colorIndex?.let { colorItems[it].code }
                val sizeCode = maxQuantity?.let { colorVariants[it].code }
                val colorItemCode = pld.code
                // With no pld code, the lookup is left to product.findSku on color and size.
                // Otherwise the negated OR below requires all three codes (color, size and detail)
                // to be equal.
                val matchedSku = if (colorItemCode == null) {
                    product.findSku(colorCode, sizeCode)
                } else {
                    product.skus?.find {
                        !(it.color?.code != colorCode || it.size?.code != sizeCode || it.detailInfo?.code != colorItemCode)
                    }
                }

                // With the inventory feature on and colorFiltered set, every entry is marked
                // unavailable whatever the SKU says. Otherwise, a missing SKU also counts as
                // unavailable.
                val inStockAvailable = if (featureFlags.isInventoryFeatureEnabled && colorFiltered) {
                    false
                } else {
                    matchedSku?.isInStock ?: false
                }

                // Only an explicit false passes this check, so a pld whose hidden is null is left
                // out here.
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

        // If no entry matches districtName, the default is min(2, size - 1). For example, 5 items
        // give index 2, 2 items give index 1 and 1 item gives index 0.
        if (!pldItems.isEmpty()) {
            var defaultIndex = pldItems.indexOfFirst { it.displayCode == districtName }
            if (defaultIndex == -1) {
                defaultIndex = if (pldItems.size - 1 > 2) 2 else pldItems.size - 1
            }
            districtName = pldItems[defaultIndex].displayCode
            // indexOf returns the first element equal to the chosen one, and that position is what
            // gets stored.
            priceGroupPosition = pldItems.indexOf(pldItems[defaultIndex])
            selectedModelState.s(priceGroupPosition?.let { pldItems[it] })
        }
    }

    fun hasAvailableVariant( product: ProductBusinessModel): Boolean {
        val hasColorVariant = product.sizes?.any {
            // The code set is rebuilt for every size checked, so each check scans colorVariants in
            // full.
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
     * Returns two keys built from findSelectedVariant, which is called once per part. Missing
     * parts become empty strings. For example, with skuCode A, color 01, size M and no detail
     * code, the result is "A-01-M-" and "A".
     */
    fun buildColorSizeKeys(): ArrayList<String> {
        val skuCode = findSelectedVariant()?.skuCode?.let { kotlin.text.r_2.Q(it, "-") } ?: ""
        val colorDisplay = findSelectedVariant()?.color?.displayCode ?: ""
        val sizeDisplay = findSelectedVariant()?.size?.displayCode ?: ""
        val displayCode = findSelectedVariant()?.detailInfo?.displayCode
        val combined = "$skuCode-$colorDisplay-$sizeDisplay"
        return arrayListOf(
            "$combined-${displayCode ?: ""}",
            skuCode
        )
    }

    enum class PurchaseOption {
        FIND_IN_STORE,
        STORE_INVENTORY_PURCHASE
    }

    override fun submitFilter(filterType: FilterType) {
        bannerSubject.c(filterType)
    }

    /**
     * Premium members get the product id and size code (default "00") emitted as a pair. A null
     * productId returns before anything is emitted.
     */
    override fun onProductClick(item: SimilarProductTableCellItem) {
        if (isPremiumMember()) {
            itemPairStream.c(
                Pair(
                    item.productId ?: return,
                    item.sizeCode ?: "00"
                )
            )
        } else {
            if (!item.isFavorite) {
                // A non-favorite item is added through the tracker. A wishlist event follows only
                // when l2Id is present.
                analyticsTracker.addToBasket(item.productId ?: "", item.skuCode,item.l1Id ?: "", item.colorCode ?: "",  null, null, item.l2Id, true)
                if (item.l2Id != null) {
                    val salesPrice = item.salesPrice?.price?:0.0
                    // The arguments cross over: l2Id goes to id, productId to l2Id and l1Id to
                    // colorCode. salesPrice is sent as both price and oldPrice, or 0.0 when
                    // missing.
                    AnalyticsTracker3.trackAddToWishlist(
                        eventTracker = eventTracker,
                        id = item.l2Id,
                        l3Id = item.skuCode,
                        price = salesPrice,
                        oldPrice = salesPrice,
                        from = "product_detail_similar_products",
                        l2Id = item.productId ?: "",
                        colorCode = item.l1Id ?: ""
                    )
                }
            } else {
                // An item already marked favorite is removed instead, keyed by l1Id, colorCode and
                // l2Id.
                analyticsTracker.removeFavorite(
                    CollectionProductIds(item.l1Id ?: "", item.colorCode ?: "", null, null, item.l2Id)
                )
            }
        }
    }

    override fun onItemSelected(product: SimilarProductTableCellItem) {
        districtStream.c(product)
    }


    /**
     * These getters return the same stream objects this class emits on, so every subscriber shares
     * a single instance.
     */
    fun getFilterTypeRelay(): tr.b_2<L2StoreBasketsResultBusinessModel> {
        return basketResultSubject
    }

    fun getFilterRelay(): tr.b_2<BasketProductCountBusinessModel> {
        return basketCountSubject
    }

    fun getRegistrationRelay(): tr.b_2<RegistrationItem> {
        return registrationItemSubject
    }

    fun getColorRelay(): tr.b_2<String> {
        return colorCodeSubject
    }

    fun getFavoriteRelay(): tr.b_2<String> {
        return favoriteSubject
    }

    /**
     * Parameter names do not match their targets. authToken goes to colorCode2, sizeArgs to
     * cityName, productTitle to districtName, priceArgs to priceGroup, isAddToBag to
     * distanceMeters, scanned to colorCode3 and isTitleVisible to fromScan.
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
        colorCode2 = authToken
        productRepository.trackEvent(productId, authToken)
        locationRepository.setProductId(productId, authToken)
        productRepository.setProductSku(productId)
        // The two Boolean arguments are pushed into errorState and lineState without being stored
        // in fields.
        errorState.s(skuId)
        lineState.s(colorList)
        // colorCode falls back to "" when colorArgs is null, while colorName2 keeps the null.
        colorCode = colorArgs?:""
        colorName2 = colorArgs
        cityName = sizeArgs
        districtName = productTitle
        priceGroup = priceArgs
        distanceMeters = isAddToBag
        colorCode3 = scanned
        fromScan = isTitleVisible
        // Only the exact storeId value "showNeckSize" sets columnCountState, and it sets it to a
        // string resource id.
        storeId?.let { if (it == "showNeckSize") columnCountState.s(R.string.text_size_colon) }
        // Every bind starts productList over with a count of 0, no title and no items.
        productList = ProductRecommendationBusinessModel(0, null, ArrayList<Item>())
        // These listeners are registered on the first bind only.
        if (!stateListenersAdded) {
            stateListenersAdded = true
            // Each listener gets the state it is attached to plus this view model, so it can call
            // back into it.
            quantityState2.h(QuantityChangeListener(quantityState2, this))
            availabilityState.h(StockAvailabilityListener(availabilityState, this))
        }
    }

    fun getProductInfoRelay(): tr.b_2<yr.l_2<String, String, Int>> {
        return errorTripleStream
    }

    fun getProductPairRelay(): tr.b_2<Pair<String, String>> {
        return itemPairStream
    }

    /**
     * Copies each distinct item field by field into an Item and adds a size-range label. A null
     * totalCount becomes 0.
     */
    fun toProductList(productListBusinessModel: ProductListBusinessModel): ProductRecommendationBusinessModel {
        val totalCount = productListBusinessModel.totalCount ?: 0
        val distinctItems = productListBusinessModel.distinctItems
        val list = ArrayList<Item>(distinctItems.size)
        for (productItem in distinctItems) {
            val name = productItem.name
            val imageUrl = productItem.imageUrl
            val currency = productItem.currency
            val price = productItem.price
            val productId = productItem.productId
            val flags = productItem.flags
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

    /**
     * Hands back the repository's observeSortOrder stream unchanged.
     */
    fun observeCartCount(): wq.j_2<Boolean> {
        return productRepository.observeSortOrder()
    }

    /**
     * Each call adds another subscription on cartManager.lastUpdated to disposables.
     */
    fun observeRefreshTimer() {
        val subscribeOn = cartManager.lastUpdated.g(vq.b_2.a())
        or.a_2.a(or.c_2.d(subscribeOn, or.c_2.b_4) { updatedAt: Long ->
            if(updatedAt == 0L || (System.currentTimeMillis()-updatedAt) > lastRefreshTime){
                // Coupons are refreshed before account changes are observed.
                cartManager.refreshCoupons()
                cartManager.observeAccountChanges()
            }
        }, disposables)
    }

    /**
     * Each getter returns the stream or state named on it. variantListEvents returns the pld list
     * and sizeListEvents returns the size list.
     */
    val colorListEvents: tr.a_2<List<ProductColorItem>>
        get() = colorListState
    val variantListEvents: tr.a_2<List<ProductPldItem>>
        get() = sizeItemsState
    val sizeListEvents: tr.a_2<List<ProductSizeItem>>
        get() = colorVariantsState
    /**
     * Reads the lateinit productId, so it throws if bindProduct has not run yet.
     */
    val formattedProductId: String
        get() = String.format("%s", productId)
    /**
     * The first non-empty languageCode is cached. While the cache is null or empty, every read
     * queries the tracker again.
     */
    val trackingId: String
        get() {
            if (cachedTrackingId.isNullOrEmpty()) {
                cachedTrackingId = analyticsTracker.languageCode
            }
            return cachedTrackingId ?: analyticsTracker.languageCode
        }
    /**
     * Several getters below return streams defined outside this class, and a property's name does
     * not always match the stream it returns (for example, wishlistToggleRelay returns
     * cartStream).
     */
    val cartEvents: tr.b_2<SharedHolder>
        get() = loadingStream
    val wishlistToggleRelay: tr.b_2<SharedHolder>
        get() = cartStream
    val reserveEvents: tr.b_2<SharedHolder>
        get() = deliveryStream
    val storeNameEvents: tr.b_2<SharedHolder>
        get() = hoursStream
    val saleVisibleEvents: tr.b_2<SharedHolder>
        get() = cancelRelay
    val quantityEvents: tr.b_2<Int>
        get() = itemCountStream
    val itemCountEvents: tr.b_2<Int>
        get() = itemCountStream2
    val productDetailRelay: tr.b_2<SharedHolder>
        get() = addToBagRelay
    val neckSizeEvents: tr.b_2<SharedHolder>
        get() = countStream
    val addToBagEventsState: tr.b_2<SharedHolder>
        get() = addToBagEvents
    val sizeGuideRelay: tr.b_2<SharedHolder>
        get() = clickSubject

    val stockCheckEvents: tr.b_2<SharedHolder>
        get() = priceStream
    /**
     * Reads featureFlags on every access, so it reflects the current config rather than a value
     * captured earlier.
     */
    val isFeatureEnabled: Boolean
        get() = featureFlags.isSiteFeatureEnabled
    val nextModel: ProductNextModelBusinessModel
        get() = nextModelProduct
    val skuTextEvents: tr.b_2<String>
        get() = textSubject
    val sortBarView: tr.b_2<View>
        get() = viewStream
    val productDetailEvent: tr.b_2<CmsPromotionalMessage2>
        get() = productSubject
    val addToCartEvents: tr.b_2<BasketOrderDetailBusinessModel>
        get() = addToCartSignal
    val storeLookupEvents: tr.b_2<SharedHolder>
        get() = confirmPurchaseStream
    val stockEventsRelay: tr.b_2<SharedHolder>
        get() = refreshStream
    val productTapEvents: tr.b_2<SharedHolder>
        get() = discountStream
    val productTextEvents: tr.b_2<String>
        get() = labelSubject
}
