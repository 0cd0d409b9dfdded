/*
 * Sets the favorite flag on each distinct product of a list model and returns that same model,
 * changed in place. A product counts as favorite when its first matching cart line is marked
 * favorite, or when its representative L2 ID appears in the favorite result's L2 IDs.
 */
package app.product5

import app.productlist.ProductListBusinessModel
import app.productlist3.CartLine
import app.productlist3.FavoriteAllBusinessModel

object ItemSelectionMapper : io.reactivex.rxjava3.functions.Function<Triple<ProductListBusinessModel, FavoriteAllBusinessModel, List<CartLine>>, Any> {
  override fun apply(triple: Triple<ProductListBusinessModel, FavoriteAllBusinessModel, List<CartLine>>): Any {
    val (productListModel, favoriteResult, cartItems) = triple
    productListModel.getDistinctItems().forEach { product ->
      // Lines matched by L2 ID must also be available; the others match by L1 ID and color code.
      val cartLine = cartItems.firstOrNull { item ->
        if (item.matchByL2) {
          product.repL2Id == item.l2Id && item.isAvailable
        } else {
          product.l1Id == item.l1Id && product.repColorDisplayCode == item.colorCode
        }
      }
      val isFromDb = cartLine?.isFavorite ?: false
      // A null l2Ids list counts as not favorite rather than failing.
      val isFromApi = favoriteResult.l2Ids?.contains(product.repL2Id) ?: false

      product.isFavorite = isFromDb || isFromApi

      product.favoriteState.set(product.isFavorite)
    }
    return productListModel
  }
}
