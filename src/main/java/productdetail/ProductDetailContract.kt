package productdetail

import app.catalogue.UseCase
import app.product.ProductMaterialBusinessModel
import io.reactivex.rxjava3.core.Observable

/**
 * Product Detail Contract
 *
 */
interface ProductDetailContract : UseCase {

    /**
     * Set Product ID
     *
     * @param productId Product ID
     * @param colorCode Color Code of Product
     */
    fun setProductId(productId: String, colorCode: String?)


    /**
     * Load Product Detail
     *
     */
    fun loadProductDetail()

    /**
     * Observe Product Detail
     */
    fun observeProductDetail(): Observable<ProductMaterialBusinessModel>


}
