/*
 * Optional list of ProductItem2 entries with an optional sub-category id, compared, hashed and
 * printed by value over both fields.
 */
package app.cms.layout

import app.search3.ProductItem2

class ProductListLayoutData (val productItems: List<ProductItem2>?, val subCategoryId: String?): LayoutData() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ProductListLayoutData) return false

        // Item lists match only if they have the same length and order and each ProductItem2 pair
        // is equal by its own equals.
        if (productItems != other.productItems) return false
        if (subCategoryId != other.subCategoryId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productItems?.hashCode() ?: 0
        result = 31 * result + (subCategoryId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProductListLayoutData(productItems=$productItems, subCategoryId=$subCategoryId)"
    }


}
