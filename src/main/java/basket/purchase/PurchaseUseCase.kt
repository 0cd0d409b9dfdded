package basket.purchase

import app.product6.BasketOrderDetailBusinessModel
import app.catalogue.UseCase
import app.config.SharedHolder
import hr.a0_2
import wq.j_2

public interface PurchaseUseCase : UseCase {
    fun observeBasket(): j_2<BasketOrderDetailBusinessModel>

    /**
     * Tab, channel, group, shop, brand and group fields may be null; currency, name, ids and
     * communication code are required.
     */
    fun trackPurchase(currency: String, productName: String, productId: String, price: Float, l2Id: String, tabName: String?, channelId: String?, groupAName: String?, groupAChannel: String?, communicationCode: String, shopId: String?, popularBrands: String?, group: String?)

    fun refresh()

    fun isEnabled(): j_2<Boolean>

    fun getEvents(): a0_2<SharedHolder>
}
