package content

import app.catalogue.item.BaseProperty

/**
 * Routes to the product list of a category: categoryCode names it, isSubcategory tells whether it
 * is a subcategory, title heads the list, and gender and filter narrow its products.
 */
data class ProductFilterDestination(
    val categoryCode: String,
    val isSubcategory: Boolean,
    val title: String?,
    val gender: String?,
    val filter: String?
) : BaseProperty(null)
