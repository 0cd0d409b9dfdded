/*
 * Returns the gaLabel of the FashionTaste entry whose type equals fashionTasteName, or the text
 * null when none matches.
 */
package onboarding

import app.category.OnboardingFashionTasteModel

object SecondTypeToGaLabelMapper : (OnboardingFashionTasteModel) -> String {
    override fun invoke(model: OnboardingFashionTasteModel): String {
        return OnboardingStep.OnboardingCatalog.FashionTaste.values().associateBy{ it.type }[model.fashionTasteName]?.gaLabel.toString()
    }
}
