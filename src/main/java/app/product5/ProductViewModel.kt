package app.product5

import app.backinstock.viewmodel.ReviewReaction
import app.catalogue.SortOption
import app.catalogue.UseCase
import app.model.review.SelectedFilters
import app.product6.BasketOrderDetailBusinessModel
import app.product6.ProductBusinessModel
import app.product6.ProductStyleBookBusinessModel
import app.product6.ProductRenleRiaBusinessModel
import app.product6.StoreInventoryItem
import app.store3.StoreSelection
import com.quamenix.data.collection.entity.BackInStock
import dr.o_2
import hr.a0_2
import hr.f0_2
import hr.i0_2
import hr.p_2
import wq.b_2
import wq.j_2

/**
 * Product screen contract: callers drive state through the setters and actions and read it back
 * through the observe methods.
 */
interface ProductViewModel : UseCase {
    fun observeProductPage(
        pageNumber: Int,
        totalReviews: Int,
        reviewPageSource: ReviewReaction
    ): o_2

    fun setProductSku(selectedSku: String)
    fun observeSizeChart(): p_2
    fun observeReviews(): i0_2
    fun observeFooter(): a0_2
    /**
     * Either argument may be null.
     */
    fun setSelectedSizes(
        selectedColor: String?,
        selectedSizes: List<String>?
    )

    /**
     * colorCode here is a SortOption, not a String as in selectColor.
     */
    fun selectVariant(
        sizeCode: String?,
        recommendationIds: List<String>,
        colorName: String?,
        colorCode: SortOption
    )

    fun selectColor(colorCode: String)
    fun loadProduct(sizeCode: String?): f0_2
    fun observeColorSwatches(): j_2<Pair<List<StoreInventoryItem>, SortOption>>
    fun observeTitle(): j_2<String>
    fun observeAvailability(): a0_2
    fun observePrice(): a0_2
    fun getProductId(): String
    fun observeWishlist(): f0_2
    fun observeInStock(): j_2<Boolean>
    fun observeSortOrder(): a0_2
    fun observeStoreStock(): a0_2
    fun observeDeliveryInfo(): a0_2
    fun observeFavorite(): j_2<Boolean>
    fun observeCartState(): j_2<ProductBusinessModel>
    fun onItemSelected(sizeCode: StoreSelection?)
    fun observeUserStyle(): a0_2
    fun observeStyleHints(): f0_2
    fun sendRecommendationRequest(request: RecommendationRequest)
    fun observeShareState(): a0_2
    /**
     * Quantities travel as strings. In the basket calls quantity, store and style may be null.
     */
    fun updateQuantity(
        colorCode: String,
        selectedQuantity: String
    ): b_2

    fun addToBasket(
        orderId: String,
        itemId: String,
        selectedQuantity: String?,
        selectedStoreId: String?,
        style: String?
    ): b_2

    fun updateBasketItem(
        orderId: String,
        itemId: String,
        colorCode: String,
        sizeCode: String,
        selectedQuantity: String?,
        selectedStoreId: String?,
        style: String?
    ): b_2

    /**
     * language and lauguage are separate parameters; both must be supplied, and only lauguage is
     * non-null.
     */
    fun submitUserStyle(
        name: String,
        height: String,
        comments: String,
        weight: Float,
        sizeInfo: String,
        bust: Int,
        age: String?,
        gender: String?,
        planType: String?,
        language: String?,
        currency: String,
        measurementType: String?,
        notes: String?,
        remarks: String?,
        lauguage: String
    )

    fun observeHeader(): a0_2
    fun observeNetworkState(): j_2<Boolean>
    fun clearCache()
    fun observeProductInfo(): j_2<ProductStyleBookBusinessModel>
    fun onScreenClosed()
    fun onResume()
    fun observeLoadingState(): f0_2
    fun observeAlerts(): f0_2
    fun observeMessages(): f0_2
    fun setLoading(isLoading: Boolean)
    fun observeErrors(): f0_2
    fun trackEvent(eventName: String, eventData: String?)
    fun observeRecommendations(): a0_2
    fun observeRenleRiaResult(): j_2<ProductRenleRiaBusinessModel>

    fun observeStockStatus(): a0_2
    fun observeBasketSummary(): j_2<BasketOrderDetailBusinessModel>
    fun addFilter(sku: SelectedFilters)
    fun removeFilter(sku: SelectedFilters)
    fun observeFilterResults(): a0_2
    fun observeBackInStock(): a0_2
    fun notifyBackInStock(backinstock: BackInStock)


    /**
     * Only screen has a default, "product". The nullable fields still have to be passed, but null
     * is allowed.
     */
    data class RecommendationRequest(
        val screen: String = "product",
        val eventId: String,
        val scheme: String,
        val itemIds: String?,
        val limit: Int?,
        val isDiscountFilter: Boolean?,
        val screenType: String,
        val gender: String,
        val isNewFilter: Boolean?,
        val isLimitedOffer: Boolean?
    )
}
