/*
 * Onboarding category option; the secondary constructor takes the label first and starts
 * unselected.
 */
package app.category

data class OnboardingCategoryModel(
    val categoryName: Int,
    var isSelected: Boolean = false,
    val gaLabel: String,
) {
    constructor(gaLabel: String, categoryName: Int) : this(categoryName, false, gaLabel)
}
