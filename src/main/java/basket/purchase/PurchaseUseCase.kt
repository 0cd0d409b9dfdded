package basket.purchase

import app.product6.BasketOrderDetailBusinessModel
import app.catalogue.UseCase
import app.config.SharedHolder
import io.reactivex.rxjava3.core.Observable

public interface PurchaseUseCase : UseCase {
    fun observeBasket(): Observable<BasketOrderDetailBusinessModel>

    /**
     * Tab, channel, group, shop, brand and group fields may be null; currency, name, ids and
     * communication code are required.
     */
    fun trackPurchase(currency: String, productName: String, productId: String, price: Float, l2Id: String, tabName: String?, channelId: String?, groupAName: String?, groupAChannel: String?, communicationCode: String, shopId: String?, popularBrands: String?, group: String?)

    fun refresh()

    fun isEnabled(): Observable<Boolean>

    fun getEvents(): Observable<SharedHolder>

    /** Whether a basket call runs: true when it starts, false when it ends (see BaseUseCase). */
    fun observeLoading(): Observable<Boolean> = networkStatus()

    /** One event for each product added to the basket (the same stream as [getEvents]). */
    fun observeAddToBasket(): Observable<SharedHolder> = getEvents()

    /** The failures of basket calls, such as an add to cart (the same stream as failures()). */
    fun observeAddToBasketFailures(): Observable<app.catalogue.Failure> = failures()
}
