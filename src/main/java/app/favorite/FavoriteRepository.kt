/*
 * Declares the favorite operations as Rx types: syncing, saving, adding and removing return a
 * Completable, while the favorite lists are streamed as an Observable. With no arguments,
 * fetchProductPage asks for 20 items at offset 0, using the default ImageRatio key, with no
 * loading display and with a refresh. fetchProductPage and fetchBackInStock both return
 * CompletableResumeNext. getFavoriteStore emits the non-null form of its collection type.
 */
package app.favorite

import app.data.mapping.ImageRatio
import com.quamenix.data.collection.entity.BackInStock
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface FavoriteRepository<PRODUCT_COLLECTION, FAVORITE_ALL : Any> {
    fun syncFavorites(): Completable
    fun saveFavorites(itemIds2: List<ProductIds>, it: Boolean): Completable
    fun fetchProductPage(limit: Int = 20, offset: Int = 0, type: String = ImageRatio.defaultKey(), isShowLoading: Boolean = false, isRefresh: Boolean = true): CompletableResumeNext
    fun observeFavorites() : Completable
    fun addFavoriteProduct(styleId: String?, colorCode: String?, sizeCode: String?, pldCode: String?, productId2: String?, it: Boolean?): Completable
    fun fetchBackInStock(backInStock: BackInStock, isShowLoading: Boolean): CompletableResumeNext
    fun observeFavoriteAll(): Observable<FAVORITE_ALL>
    fun getFavoriteStore(): Observable<PRODUCT_COLLECTION & Any>
    fun removeFavoriteProduct(styleId: String?, colorCode: String?, sizeCode: String?, pldCode: String?, productId2: String?): Completable
}
