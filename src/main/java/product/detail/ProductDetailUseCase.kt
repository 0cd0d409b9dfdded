/*
 * Declares a product detail use case: a product id and color code are set first, then the product
 * is observed or reloaded.
 */
package product.detail

import app.catalogue.UseCase
import app.storelist.model.StoreListProductBusinessModel
import io.reactivex.rxjava3.core.Observable

interface ProductDetailUseCase : UseCase {
    fun setProductId(productId: String, colorDisplayCode: String?)
    fun observeProduct(): Observable<StoreListProductBusinessModel>
    fun reload()
}
