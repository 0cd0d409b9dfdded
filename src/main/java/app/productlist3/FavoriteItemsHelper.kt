package app.productlist3

/**
 * List forms of the favorite item copies.
 */
object FavoriteItemsHelper {

    /**
     * Each item copied with its own flags (see [FavoriteProductItem.copyWithFlags]); each copy keeps
     * its item's active state.
     */
    fun copyWithFlags(items: List<FavoriteProductItem>): List<FavoriteProductItem> =
        items.map { item -> item.copyWithFlags(item.flags).also { it.isActive = item.isActive } }
}
