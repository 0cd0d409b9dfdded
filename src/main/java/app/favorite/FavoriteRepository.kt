package app.favorite

import app.data.mapping.ImageRatio
import com.quamenix.data.collection.entity.BackInStock
import dr.r_2
import hr.f0_2
import wq.Completable
import wq.j_2

/**
 * Type parameters are unconstrained; FAVORITE_ALL is what observeFavoriteAll emits.
 */
interface FavoriteRepository<PRODUCT_COLLECTION, FAVORITE_ALL> {
    fun syncFavorites(): Completable
    fun saveFavorites(itemIds2: List<ProductIds>, it: Boolean): Completable
    /**
     * Defaults: 20 items from offset 0 with the default image ratio key, refreshing without the
     * loading indicator.
     */
    fun fetchProductPage(limit: Int = 20, offset: Int = 0, type: String = ImageRatio.defaultKey(), isShowLoading: Boolean = false, isRefresh: Boolean = true): r_2
    fun observeFavorites() : Completable
    fun addFavoriteProduct(styleId: String?, colorCode: String?, sizeCode: String?, pldCode: String?, productId2: String?, it: Boolean?): Completable
    fun fetchBackInStock(backInStock: BackInStock, isShowLoading: Boolean): r_2
    fun observeFavoriteAll(): j_2<FAVORITE_ALL>
    fun getFavoriteStore(): f0_2
    fun removeFavoriteProduct(styleId: String?, colorCode: String?, sizeCode: String?, pldCode: String?, productId2: String?): Completable
}
