/*
 * Carries a product category's gender, class and category keys, plus display names for the class
 * and the category.
 */
package app.category.key

data class ProductCategoryKeyBusinessModel(
    val genderKey: String,
    val classKey: String,
    val categoryKey: String,
    val className: String,
    val categoryName: String
)
