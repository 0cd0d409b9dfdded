/*
 * Holds a similar-product entry built from product entities: images, colours, price summary,
 * sizes, flags and tags. Every constructor property is nullable. isFavorite is a separate mutable
 * flag that callers set after construction. Hand-written equals, hashCode and toString take in all
 * fifteen constructor properties plus isFavorite, so two items are equal only when their favourite
 * states also match.
 */
package app.product6

import com.quamenix.data.product.entity.ProductColor
import com.quamenix.data.product.entity.ProductListImageSpa
import com.quamenix.data.product.entity.ProductSize
import com.quamenix.data.product.entity.SalesPriceSummary
import com.quamenix.data.product.entity.SimilarProductTag

data class SimilarProductItem2(val productId: String?, val priceGroup: String?, val l1Id: String?, val l2Id: String?, val productImage: String?, val images: ProductListImageSpa?, val colorChip: List<ProductColor>?, val repColorCode: String?, val gender: String?, val price: SalesPriceSummary?, val sizes: List<ProductSize>?, val productName: String?, val promotionText: String?, val flags: List<ProductFlag2>?, val tags: List<SimilarProductTag>?) {
    /**
     * Starts false on every new item. Because it feeds hashCode, changing it while the item sits
     * in a hash-based set or map key leaves the item under its old hash.
     */
    var isFavorite: Boolean = false

    // isFavorite is part of equality, hash and text although it is not a constructor property
    override fun equals(other: Any?): Boolean {
        // Same reference is equal at once, without comparing fields.
        if (this === other) return true
        // Any object that is not a SimilarProductItem2, including null, is unequal.
        if (other !is SimilarProductItem2) return false
        // Fields are compared with ==, so two nulls count as equal. Lists such as colorChip,
        // sizes, flags and tags compare element by element.
        return productId == other.productId &&
            priceGroup == other.priceGroup &&
            l1Id == other.l1Id &&
            l2Id == other.l2Id &&
            productImage == other.productImage &&
            images == other.images &&
            colorChip == other.colorChip &&
            repColorCode == other.repColorCode &&
            gender == other.gender &&
            price == other.price &&
            sizes == other.sizes &&
            productName == other.productName &&
            promotionText == other.promotionText &&
            flags == other.flags &&
            tags == other.tags &&
            isFavorite == other.isFavorite
    }

    override fun hashCode(): Int {
        // Each null field contributes 0, so an item with every field null hashes to 0 before
        // isFavorite is mixed in.
        var result = productId?.hashCode() ?: 0
        result = 31 * result + (priceGroup?.hashCode() ?: 0)
        result = 31 * result + (l1Id?.hashCode() ?: 0)
        result = 31 * result + (l2Id?.hashCode() ?: 0)
        result = 31 * result + (productImage?.hashCode() ?: 0)
        result = 31 * result + (images?.hashCode() ?: 0)
        result = 31 * result + (colorChip?.hashCode() ?: 0)
        result = 31 * result + (repColorCode?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (sizes?.hashCode() ?: 0)
        result = 31 * result + (productName?.hashCode() ?: 0)
        result = 31 * result + (promotionText?.hashCode() ?: 0)
        result = 31 * result + (flags?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        // Boolean.hashCode gives 1231 for true and 1237 for false. An all-null item therefore
        // hashes to 1237, or to 1231 when it is a favourite.
        result = 31 * result + isFavorite.hashCode()
        return result
    }

    /**
     * The text is labelled SimilarProductItem and ends with isFavorite.
     */
    override fun toString() = "SimilarProductItem(productId=$productId, priceGroup=$priceGroup, l1Id=$l1Id, l2Id=$l2Id, productImage=$productImage, images=$images, colorChip=$colorChip, repColorCode=$repColorCode, gender=$gender, price=$price, sizes=$sizes, productName=$productName, promotionText=$promotionText, flags=$flags, tags=$tags, isFavorite=$isFavorite)"
}
