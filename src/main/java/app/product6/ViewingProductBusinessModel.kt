/*
 * Holds a product as it is viewed: its ids, main and list images, colour chips with a
 * representative colour code, gender, price summary, sizes, name, flags, tags and a favourite
 * flag. isFavorite is the only var, so it alone can change after creation. Both constructors start
 * it at false.
 */
package app.product6

import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductListImage
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.ProductTag
import com.quamenix.data.product.entity.SalesPriceSummary

/**
 * The secondary constructor maps image to productImage, colors to colorChip, selectedColor to
 * repColorCode, summary to price and name to productName, and passes false for isFavorite.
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
    /**
     * The viewed product as the cache mappers name its parts: its image, list images, colours,
     * selected colour, price summary and name.
     */
    constructor(
        productId: String?,
        l2Id: String?,
        l1Id: String?,
        image: String?,
        productListImage: ProductListImage?,
        colors: List<ProductColor>?,
        selectedColor: String?,
        gender: String?,
        summary: SalesPriceSummary?,
        sizes: List<ProductSize>?,
        name: String?,
        flags: List<ProductFlag2>?,
        tags: List<ProductTag>?
    ) : this(productId, l2Id, l1Id, image, productListImage, colors, selectedColor, gender, summary, sizes, name, flags, tags, false)

    override fun toString(): String {
        // Lists all fourteen properties in declaration order, with isFavorite last.
        return "ViewingProductBusinessModel(productId=$productId, l2Id=$l2Id, l1Id=$l1Id, productImage=$productImage, images=$images, colorChip=$colorChip, repColorCode=$repColorCode, gender=$gender, price=$price, sizes=$sizes, productName=$productName, flags=$flags, tags=$tags, isFavorite=$isFavorite)"
    }
}
