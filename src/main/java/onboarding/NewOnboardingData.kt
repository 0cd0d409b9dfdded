/*
 * Pairs the clothing categories and fashion tastes that the catalog offers for one gender.
 */
package onboarding

import onboarding.OnboardingStep.OnboardingCatalog.ClothingCategory
import onboarding.OnboardingStep.OnboardingCatalog.FashionTaste

data class NewOnboardingData(val categoryList: List<ClothingCategory>,
                             val fashionTasteList: List<FashionTaste>)
