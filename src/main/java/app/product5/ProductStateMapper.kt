package app.product5

import app.product6.ProductBusinessModel
import io.reactivex.rxjava3.functions.Function

/** Passes each product on; while no color is chosen, the product's representative color becomes the chosen one. */
class ProductStateMapper(private val owner: ProductDetailViewModel) : Function<ProductBusinessModel, ProductBusinessModel> {
    override fun apply(product: ProductBusinessModel): ProductBusinessModel {
        if (owner.colorCode == null) owner.colorCode = product.representativeColorCode
        return product
    }
}
