/*
 * Builds a ProductCollectionBusinessModel from a product list, the user's favourite L2 ids and the
 * current cart lines, with one new ProductCollectionItem2 per distinct item, in the order
 * getDistinctItems returns them. Each item is copied field by field, given a size range label, and
 * then checked against the cart lines and the favourite ids to decide its favourite flag. The
 * source items are only read here, and the new items are what carry the result.
 */
package app.search3

import app.product6.ProductCollectionBusinessModel
import app.product6.ProductCollectionItem2
import app.productlist.ProductListBusinessModel
import app.productlist3.CartLine
import app.productlist3.FavoriteAllBusinessModel
import io.reactivex.rxjava3.functions.Function

/**
 * Maps the triple of product list, favorites, and cart lines to a product collection business model.
 *
 * Transforms raw product data into ProductCollectionItem2 objects with populated fields
 * like size text and favorite status.
 */
object ProductListMapper : Function<Triple<ProductListBusinessModel, FavoriteAllBusinessModel, List<CartLine>>, ProductCollectionBusinessModel> {

    override fun apply(it: Triple<ProductListBusinessModel, FavoriteAllBusinessModel, List<CartLine>>): ProductCollectionBusinessModel {
        val productListBusinessModel = it.component1()
        val favoriteAllBusinessModel = it.component2()
        val cartLines = it.component3()

        val distinctItems = productListBusinessModel.getDistinctItems()
        val mappedItems = ArrayList<ProductCollectionItem2>(distinctItems.size)

        for (productItem in distinctItems) {
            val sizes = productItem.sizes
            // Two or more sizes give "first-last", for example S, M, L gives "S-L"; exactly one
            // size gives its name alone; null or empty sizes give an empty string.
            val sizeText = if (sizes != null && sizes.size != 0 && sizes.size != 1) sizes.first().name + "-" + sizes.last().name else sizes?.singleOrNull()?.name ?: ""

            // A missing rateCount becomes 0 and a missing rateAverage becomes 0.0f.
            val newItem = ProductCollectionItem2(
                productItem.name,
                productItem.imageUrl,
                productItem.currency,
                productItem.price,
                productItem.productId,
                productItem.flags,
                productItem.discounted,
                productItem.isFavorite,
                productItem.colorChip,
                productItem.l1Id,
                productItem.repColorCode,
                productItem.repL2Id,
                productItem.priceGroupSequence,
                productItem.dualPrice,
                productItem.dualPriceCurrency,
                productItem.gender,
                productItem.sizes,
                productItem.pld,
                sizeText,
                productItem.rateCount ?: 0,
                productItem.rateCountDisplay,
                productItem.rateAverage ?: 0.0f
            )

            val l2Id = newItem.l2Id
            // The first matching cart line wins. Lines with useL2Id match on l2Id and also need
            // sizeMatches; all other lines match on l1Id and colour code.
            val cartLine = cartLines.firstOrNull { cartLine ->
                if (cartLine.useL2Id) {
                    l2Id == cartLine.l2Id && cartLine.sizeMatches
                } else {
                    newItem.l1Id == cartLine.l1Id && newItem.colorCode == cartLine.colorCode
                }
            }

            // This overrides the favourite value passed to the constructor. A null l2Ids set
            // counts as no match, so without a favourite cart line the item ends up not favourite.
            val fav = (cartLine?.isFavorite == true) || (favoriteAllBusinessModel.l2Ids?.contains(l2Id) == true)
            newItem.isFavorite = fav
            newItem.favoriteState.set(fav)
            mappedItems.add(newItem)
        }

        return ProductCollectionBusinessModel(mappedItems)
    }
}
