/*
 * Holds chosen categories and genders, plus fashion tastes grouped under string keys.
 */
package onboarding

data class OnboardingSelectedData(
    val category: List<String>,
    val fashionTaste: Map<String, List<String>>,
    val gender: List<String>
)
