package onboarding

import app.catalogue.UseCase

interface OnboardingUseCase2 : UseCase {
    /**
     * The impl returns one of the fixed OnboardingPage lists.
     */
    fun getOnboardingPages(): ir.m_2<List<OnboardingPage>>
    fun observeOnboardingShown(): wq.j_2<Boolean>
    fun subscribeToPreferences()
}
