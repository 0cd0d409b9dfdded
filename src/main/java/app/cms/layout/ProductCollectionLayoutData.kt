/*
 * Product collection block made of a type, an analytics category, an optional ProductIds2 set of
 * id lists, an optional variant and a content card. equals, hashCode and toString are written over
 * the same five fields.
 */
package app.cms.layout

import com.quamenix.data.navigation.entity.CmsContentVariantType

class ProductCollectionLayoutData(
        val type : String?,
        val gaCategory : String?,
        val productIds : ProductIds2?,
        val variant: CmsContentVariantType?,
        val contentCardER: ContentCardER
): LayoutData() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ProductCollectionLayoutData) return false

        if (type != other.type) return false
        if (gaCategory != other.gaCategory) return false
        // Delegates to ProductIds2.equals, so two collections match only when all three id lists
        // are equal in content and order and their cards are equal.
        if (productIds != other.productIds) return false
        if (variant != other.variant) return false
        if (contentCardER != other.contentCardER) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (gaCategory?.hashCode() ?: 0)
        result = 31 * result + (productIds?.hashCode() ?: 0)
        result = 31 * result + (variant?.hashCode() ?: 0)
        result = 31 * result + contentCardER.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductCollectionLayoutData(type=$type, gaCategory=$gaCategory, productIds=$productIds, variant=$variant, contentCardER=$contentCardER)"
    }


}
