/*
 * Holds one product's store-list data: identifiers, two string-to-string image maps, and nullable
 * lists of SKUs, colors, sizes and plds, where a missing list is null rather than empty.
 */
package app.storelist.model

import app.product6.ProductColor2
import app.product6.ProductPld2
import app.product6.ProductSize2

data class StoreListProductBusinessModel(
    val l1Id: String?,
    val mainImages: Map<String, String>,
    val chipImages: Map<String, String>,
    val genderName: String?,
    val productId: String?,
    val skus: List<StoreProductSku>?,
    val colors: List<ProductColor2>?,
    val sizes: List<ProductSize2>?,
    val plds: List<ProductPld2>?
)
