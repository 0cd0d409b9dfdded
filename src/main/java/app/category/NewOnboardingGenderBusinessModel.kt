package app.category

/**
 * isSelected is part of equals and hashCode, so toggling it changes equality.
 */
internal data class NewOnboardingGenderBusinessModel(
    val genderName: Int,
    var isSelected: Boolean = false,
)
