/*
 * Maps a gender catalog entry to its gaLabel string, unchanged.
 */
package onboarding

object GaLabelExtractor  : (OnboardingStep.OnboardingCatalog.Gender) -> String {
    override fun invoke(gender: OnboardingStep.OnboardingCatalog.Gender): String {
        return gender.gaLabel
    }
}
