/*
 * Lists each onboarding page with its title and message string resources, its raw animation
 * resource and a position, and the companion groups the pages into ordered flows. Entries share
 * resources: GLOBAL_FIRST and CA_NATIVE_FIRST reuse the first title and message, and
 * CA_NATIVE_THIRD reuses the fourth.
 */
package onboarding

import com.dorritor.my.catalogue.R

/**
 * Each entry sets its own position, which is not derived from its ordinal; GLOBAL_LAST carries 2,
 * matching its third place in allGlobalOnboardings, while LAST carries 3.
 */
enum class OnboardingPage(val title: Int,
                          val message: Int,
                          val animation: Int,
                          val position: Int){

    FIRST(R.string.text_app_onboarding_title01, R.string.text_onboarding_instruction01, R.raw.onboarding_scene_1, 0),
    SECOND(R.string.text_app_onboarding_title02, R.string.text_onboarding_instruction02, R.raw.onboarding_scene_2, 1),
    THIRD(R.string.text_app_onboarding_title03, R.string.text_onboarding_instruction03, R.raw.onboarding_scene_3, 2),
    LAST(R.string.text_app_onboarding_title04, R.string.text_onboarding_instruction04, R.raw.onboarding_scene_4, 3),
    GLOBAL_FIRST(R.string.text_app_onboarding_title01, R.string.text_onboarding_instruction01, R.raw.global_onboarding_scene_1, 0),
    GLOBAL_LAST(R.string.text_app_onboarding_title04, R.string.text_onboarding_instruction04, R.raw.global_onboarding_scene_4, 2),
    CA_NATIVE_FIRST(R.string.text_app_onboarding_title01, R.string.text_onboarding_instruction01, R.raw.onboarding_scene_ca_fr_1, 0),
    CA_NATIVE_SECOND(R.string.text_app_onboarding_title02, R.string.text_onboarding_instruction02, R.raw.onboarding_scene_ca_fr_2, 1),
    CA_NATIVE_THIRD(R.string.text_app_onboarding_title04, R.string.text_onboarding_instruction04, R.raw.onboarding_scene_ca_fr_3, 2);

    companion object {
        val allOnboardings: List<OnboardingPage> = listOf(FIRST, SECOND,THIRD, LAST)
        val allPlstOnboadings: List<OnboardingPage> = listOf(FIRST, SECOND, LAST)
        /**
         * The global flow places the shared SECOND page between its own first and last pages.
         */
        val allGlobalOnboardings: List<OnboardingPage> = listOf(GLOBAL_FIRST, SECOND, GLOBAL_LAST)
        val NativeCAOnboarding: List<OnboardingPage> = listOf(CA_NATIVE_FIRST, CA_NATIVE_SECOND, CA_NATIVE_THIRD)
    }
}
