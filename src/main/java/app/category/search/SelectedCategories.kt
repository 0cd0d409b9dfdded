/*
 * Holds three nullable category flags and an optional selected category id.
 */
package app.category.search

data class SelectedCategories(
    val genderCategory: Boolean?,
    val classCategory: Boolean?,
    val nextCategories: Boolean?,
    val selectedCategoryId: Int?,
)
