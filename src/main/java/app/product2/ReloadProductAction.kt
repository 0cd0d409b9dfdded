/*
 * One-argument callback: the argument must be a SharedHolder or the cast throws, and then the view
 * model reloads the product.
 */
package app.product2

import app.config.SharedHolder
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class ReloadProductAction(
  val owner: ProductDetailFragment
) : (Any?) -> Unit {

  override fun invoke(sharedHolder: Any?) {
    sharedHolder as SharedHolder
    owner.productViewModel.run {
      reloadProduct()
    }
  }
}
