/*
 * Sends one add-to-cart tracking event with the stored currency, quantity, name, id and price
 * through the target's appsFlyerManager. It then calls c with SharedHolder on that target's
 * subject. An actionType of 0 needs the target to be a PurchaseUseCaseImpl and uses its
 * eventsSubject. Any other value needs a ProductDetailViewModel and its favoriteSavingSubject. A
 * target of the other type makes the cast throw ClassCastException.
 */
package basket.purchase

import app.catalogue.BaseUseCase
import app.config.SharedHolder
import app.product5.ProductDetailViewModel
import yq.a_2

// actionType selects which use case receives the add-to-cart tracking call.
internal class PurchaseTrackingTask(private val target: BaseUseCase, private val currency: String, private val quantity: Int, private val productName: String, private val productId: String, private val price: Float, private val actionType: Int) : a_2 {
    override public fun run() {
        when (this.actionType) {
            0 -> {
					(this.target as PurchaseUseCaseImpl).appsFlyerManager.trackAddToCart(this.currency, this.quantity, this.productName, this.productId, this.price)
					val eventsSubject = (this.target as PurchaseUseCaseImpl).eventsSubject
				    eventsSubject.c(SharedHolder)
			}
            else -> {
					(this.target as ProductDetailViewModel).appsFlyerManager.trackAddToCart(this.currency, this.quantity, this.productName, this.productId, this.price)
					val favoriteSavingSubject = (this.target as ProductDetailViewModel).favoriteSavingSubject
				    favoriteSavingSubject.c(SharedHolder)
			}
        }
    }
}
