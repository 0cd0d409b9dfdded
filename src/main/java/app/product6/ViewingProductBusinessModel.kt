package app.product6

import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductListImage
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.ProductTag
import com.quamenix.data.product.entity.SalesPriceSummary

/**
 * isFavorite is a mutable constructor property, so it takes part in equals and hashCode; changing
 * it alters the hash of an instance already held in a set or as a map key.
 */
data class ViewingProductBusinessModel(
    val productId: String?,
    val l2Id: String?,
    val l1Id: String?,
    val productImage: String?,
    val images: ProductListImage?,
    val colorChip: List<ProductColor>?,
    val repColorCode: String?,
    val gender: String?,
    val price: SalesPriceSummary?,
    val sizes: List<ProductSize>?,
    val productName: String?,
    val flags: List<ProductFlag2>?,
    val tags: List<ProductTag>?,
    var isFavorite: Boolean = false
) {
    override fun toString(): String {
        return "ViewingProductBusinessModel(productId=$productId, l2Id=$l2Id, l1Id=$l1Id, productImage=$productImage, images=$images, colorChip=$colorChip, repColorCode=$repColorCode, gender=$gender, price=$price, sizes=$sizes, productName=$productName, flags=$flags, tags=$tags, isFavorite=$isFavorite)"
    }
}
