/*
 * Declares the product screen's view model. It offers RxJava streams for each part of the screen,
 * setters for the user's selections, and Completable actions for review feedback and the basket.
 * Several streams are typed only as ObservableHide or ObservableMap with wildcard arguments, so
 * subscribers get their items untyped and must cast them. Three default methods are built on other
 * members: a one-shot basket read over observeBasketSummary, an update signal over
 * observeCartState, and updateStore forwarding to onItemSelected. Implementations therefore need
 * only supply those underlying members for the defaults to work.
 */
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
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import app.config.SharedHolder

interface ProductViewModel : UseCase {
    fun sendReviewFeedback(
        pageNumber: Int,
        totalReviews: Int,
        reviewPageSource: ReviewReaction
    ): Completable

    /**
     * The SKU chosen on the screen, given as a plain string.
     */
    fun setProductSku(selectedSku: String)

    /** Stores the top categories of the product with this L1 id. */
    fun updateCategories(l1Id: String?, topCategories: List<String>?)
    fun observeSizeChart(): Observable<*>
    fun observeReviews(): Observable<*>
    /**
     * Wildcard-typed, so items arrive untyped and must be cast by the subscriber.
     */
    fun observeFooter(): ObservableHide<*>
    fun setSelectedSizes(
        selectedColor: String?,
        selectedSizes: List<String>?
    )

    /**
     * recommendationIds is non-null, while the size code and color name may be null.
     */
    fun searchStoreInventory(
        sizeCode: String?,
        recommendationIds: List<String>,
        colorName: String?,
        colorCode: SortOption
    )

    fun selectColor(colorCode: String)
    /**
     * Returns a wildcard ObservableMap, so callers cannot rely on a typed result and must cast
     * each emitted item.
     */
    fun loadProduct(sizeCode: String?): ObservableMap<*, *>
    /**
     * Each emission pairs the store inventory items with the SortOption that came with them.
     */
    fun observeColorSwatches(): Observable<Pair<List<StoreInventoryItem>, SortOption>>
    fun observeTitle(): Observable<String>
    fun observeAvailability(): ObservableHide<*>
    fun observePrice(): ObservableHide<*>
    fun getProductId(): String
    fun observeWishlist(): ObservableMap<*, *>
    fun observeInStock(): Observable<Boolean>
    fun observeSortOrder(): Observable<Boolean>

    /** The size-assist token the size recommendation is asked with; empty when there is none. */
    fun observeSizeRecommendation(): Observable<String>
    fun observeStoreStock(): ObservableHide<*>
    fun observeDeliveryInfo(): ObservableHide<*>
    fun observeFavorite(): Observable<Boolean>
    fun observeCartState(): Observable<ProductBusinessModel>
    /**
     * A null store selection is accepted, and updateStore passes its argument here unchanged.
     */
    fun onItemSelected(sizeCode: StoreSelection?)
    fun observeUserStyle(): ObservableHide<*>
    fun observeStyleHints(): ObservableMap<*, *>
    fun sendRecommendationRequest(request: RecommendationRequest)
    fun observeShareState(): ObservableHide<*>
    /**
     * The quantity is passed as a String, and the returned Completable reports when the update
     * ends or fails.
     */
    fun updateQuantity(
        colorCode: String,
        selectedQuantity: String
    ): Completable

    /**
     * Takes the same ids and optional quantity, store and style as addToBasket, but no color or
     * size code.
     */
    fun updateBasketItem(
        orderId: String,
        itemId: String,
        selectedQuantity: String?,
        selectedStoreId: String?,
        style: String?
    ): Completable

    /**
     * Quantity, store and style are nullable, while the ids and the color and size codes must be
     * given.
     */
    fun addToBasket(
        orderId: String,
        itemId: String,
        colorCode: String,
        sizeCode: String,
        selectedQuantity: String?,
        selectedStoreId: String?,
        style: String?
    ): Completable

    /**
     * Unlike the basket calls, returns nothing, so the caller gets no completion or error signal
     * from this call itself.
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

    fun observeHeader(): ObservableHide<*>
    fun observeNetworkState(): Observable<Boolean>
    fun clearCache()
    fun observeProductInfo(): Observable<ProductStyleBookBusinessModel>
    fun onScreenClosed()
    fun onResume()
    fun observeLoadingState(): ObservableMap<*, *>
    fun observeAlerts(): ObservableMap<*, *>
    fun observeMessages(): ObservableMap<*, *>
    /**
     * Takes a plain flag for the loading state.
     */
    fun setLoading(isLoading: Boolean)

    /** Stores the store-inventory purchase sheet's don't-show-again box (true: the sheet is no longer shown). */
    fun setPreferences(show: Boolean)
    /** What setPreferences stored: true once the user has turned the store-inventory purchase sheet off. */
    fun observeGuideShown(): Observable<Boolean>
    fun observeErrors(): ObservableMap<*, *>
    /**
     * eventData is nullable, so an event may be sent by name alone.
     */
    fun trackEvent(eventName: String, eventData: String?)
    fun observeRecommendations(): ObservableHide<*>
    fun observeRenleRiaResult(): Observable<ProductRenleRiaBusinessModel>

    fun observeStockStatus(): ObservableHide<*>
    /**
     * getSizeSelectionFlow takes only its first item, so this stream must emit at least once or
     * that Single fails.
     */
    fun observeBasketSummary(): Observable<BasketOrderDetailBusinessModel>
    fun addFilter(sku: SelectedFilters)
    fun removeFilter(sku: SelectedFilters)
    fun observeFilterResults(): ObservableHide<*>
    fun observeBackInStock(): ObservableHide<*>
    fun notifyBackInStock(backinstock: BackInStock)

    /** The basket as it stands, once, for the size selection to sync with. */
    fun getSizeSelectionFlow(): Single<BasketOrderDetailBusinessModel> = observeBasketSummary().firstOrError()

    /** A signal on every update of the product. */
    fun observeUpdates(): Observable<SharedHolder> = observeCartState().map { SharedHolder }

    /** Passes the newly selected store on, as [onItemSelected]. */
    fun updateStore(store: StoreSelection?) = onItemSelected(store)


    /**
     * Only screen has a default, "product". The nullable fields still must be passed, possibly as
     * null.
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
