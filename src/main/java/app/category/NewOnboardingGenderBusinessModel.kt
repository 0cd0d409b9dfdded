/*
 * Onboarding gender option: an Int name and a mutable selection flag.
 */
package app.category

data class OnboardingGenderModel(
    val genderName: Int,
    var isSelected: Boolean = false,
)
