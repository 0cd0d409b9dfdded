package app.productlist2

import app.productlist.ProductListBusinessModel
import app.search3.ItemResultHandler
import app.search3.ProductRecommendationViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Sets what the recommendation request of the list is made of: the screen with its type and
 * scheme, the item ids and the page size. The event, store, title, gender and filter flags the
 * list screen receives are not part of that request. The list then shows the recommendations loaded.
 */
fun ProductRecommendationViewModel.setup(
    screen: String,
    eventId: String?,
    scheme: String,
    itemIds: String?,
    storeId: String?,
    title: String?,
    gender: String?,
    isDiscount: Boolean?,
    screenType: String,
    isNew: Boolean?,
    isLimitedOffer: Boolean?,
    limit: Int
) {
    this.screen = screen
    this.scheme = scheme
    this.screenType = screenType
    itemId = itemIds
    gridProductsSize = limit
    // The recommendations the request stores under its item ids fill the list as they load.
    productRecommendationListUseCase.fetchProducts(itemIds).ofType(ProductListBusinessModel::class.java)
        .observeOn(observeScheduler)
        .subscribeBy(onNext = ItemResultHandler(this))
        .let(recommendationsLoad::set)
}
