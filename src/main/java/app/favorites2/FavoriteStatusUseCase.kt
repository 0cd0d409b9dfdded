package app.favorites2

import app.catalogue.UseCase
import app.productlist3.CartLine
import hr.h0_2

interface FavoriteStatusUseCase : UseCase {

    /**
     * Yields the favorite cart lines that belong to the given product id.
     */
    fun findFavoriteStatus(productId: String): h0_2<List<CartLine>>
}
