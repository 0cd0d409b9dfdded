package basket.purchase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

/**
 * Adds one piece of the product to the basket whose id arrives. The tab, channel, group, shop and
 * brand values belong to the tracking call, not to the basket.
 */
internal class PurchaseTrackingSource(
    private val useCase: PurchaseUseCaseImpl,
    private val productId: String,
    private val l2Id: String,
    private val communicationCode: String,
    tabName: String?,
    channelId: String?,
    groupAName: String?,
    groupAChannel: String?,
    shopId: String?,
    popularBrands: String?,
    group: String?,
    private val productName: String
) : Function<String, Completable> {
    override fun apply(basketId: String): Completable =
        useCase.basketDataManager.addItem(
            basketId, productId, l2Id, communicationCode, 1,
            null, null, null, null, null, null, null,
            productName, true
        )
}
