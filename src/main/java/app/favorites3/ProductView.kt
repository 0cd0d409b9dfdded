/*
 * Declares the product contract: read-only selection and error signal streams, a product-details
 * stream, and calls that set a favorite or load favorites.
 */
package app.favorites3

import app.catalogue.UseCase
import app.config.SharedHolder
import app.product6.ProductBusinessModel
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.core.Observable

interface ProductView : UseCase {
    fun getSelectedColors(): ObservableHide<SharedHolder>
    fun setFavorite(productId: String, priceGroupSequence: String)
    fun getProductDetails(): Observable<ProductBusinessModel>
    fun getErrorSubject(): ObservableHide<SharedHolder>
    fun loadFavorites()
}
