/*
 * Turns cart lines into action-menu favorite items, loads them into the owner's favoriteItems, and
 * pushes that list through favoriteItemsSubject so subscribers see the new contents.
 */
package app.favorites2

import app.binding2.replaceAll
import app.catalogue.CollectionProductIds
import app.productlist3.CartLine

class FavoriteListUpdater(val owner: FavoriteActionMenuViewModel) : (List<CartLine>) -> Unit {

    override fun invoke(cartLines: List<CartLine>) {
        with(owner) {
            val favoriteItemsForActionMenu = favoriteItems
            // Lines map one to one. A colorId missing from colorNames gives an empty colorChip,
            // and a null genderName gives an empty one. colorText joins colorId and sizeName with
            // a space, so colorId 09 and sizeName M give "09 M".
            val newList = cartLines.map { cartLine: CartLine ->
                FavoriteProductItem(
                    colorChip = cartLine.colorNames[cartLine.colorId] ?: "",
                    colorText = "${cartLine.colorId} ${cartLine.sizeName}",
                    size = cartLine.size,
                    pld = cartLine.pld,
                    genderName = cartLine.genderName ?: "",
                    collectionProductIds = CollectionProductIds(
                        cartLine.l1Id, colorCode = cartLine.colorCode,
                        sizeCode = cartLine.sizeCode, pldCode = cartLine.pldCode,
                        l2Id = cartLine.l2Id, productId = cartLine.productId
                    ),
                    isRepresentative = cartLine.isRepresentative
                )
            }
            // favoriteItems is a val, so the new items go into the existing list, and that same
            // list object is emitted next.
            favoriteItemsForActionMenu.replaceAll(newList)
            favoriteItemsSubject.onNext(favoriteItemsForActionMenu)
        }
    }
}
