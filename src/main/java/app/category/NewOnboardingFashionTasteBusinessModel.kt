/*
 * Onboarding fashion taste option with name, image and label; the three-argument constructor
 * starts it unselected.
 */
package app.category

data class OnboardingFashionTasteModel(
    val fashionTasteName: Int,
    val fashionTasteImage: Int,
    var isSelected: Boolean = false,
    val gaLabel: String,
) {
    constructor(fashionTasteName: Int, fashionTasteImage: Int, gaLabel: String) :
        this(fashionTasteName, fashionTasteImage, false, gaLabel)
}
