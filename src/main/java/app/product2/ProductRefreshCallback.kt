/*
 * Defines a callback that receives a SharedHolder, ignores it, and asks the fragment's view model
 * to resync the basket state.
 */
package app.product2

import app.config.SharedHolder
import kotlin.jvm.internal.Lambda

class ProductRefreshCallback(private val fragment: ProductDetailFragment) : Lambda<Unit>(1), Function1<SharedHolder, Unit> {

    override fun invoke(sharedHolder: SharedHolder) {
        fragment.productViewModel.syncBasketState()
    }
}
