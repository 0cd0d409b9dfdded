/*
 * Returns the gaLabel of the ClothingCategory entry whose type equals categoryName, or the text
 * null when none matches.
 */
package onboarding

import app.category.OnboardingCategoryModel

object TypeToGaLabelMapper : (OnboardingCategoryModel) -> String {
    override fun invoke(model: OnboardingCategoryModel): String {
        return OnboardingStep.OnboardingCatalog.ClothingCategory.values().associateBy{ it.type }[model.categoryName]?.gaLabel.toString()
    }
}
