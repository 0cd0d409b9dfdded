/*
 * Finishes the onboarding activity for any emitted value. When the intent marks onboarding as not
 * yet completed, it first serialises the user's selections to JSON and saves them if there are
 * any. It then marks onboarding complete and opens home.
 */
package onboarding2

import onboarding.OnboardingSelectedData
import com.dorritor.ja.catalogue.view.mobile.onboarding.NewOnboardingActivity
import java.util.Locale
import io.reactivex.rxjava3.functions.Consumer

class OnboardingFinishConsumer<T : Any>(private val activity: NewOnboardingActivity) : Consumer<T> {
    override fun accept(t: T) {
        // A missing extra defaults to true, so without it the activity only finishes.
        if (!activity.intent.getBooleanExtra("is_onboarding_completed", true)) {
            val viewModel = activity.viewModel
            val styleData: String = if (viewModel.selectedCategories.size == 0 && viewModel.selectedGenders.size == 0 && viewModel.styleGroups.isEmpty()) {
                ""
            } else {
                // Example: a group ("Casual", styles) becomes the key "casual", mapped to the
                // gaLabel of each selected style; unselected styles drop out.
                val styleTypes = viewModel.styleGroups.associate { it.first.lowercase(Locale.US) to it.second.filter { style -> style.isSelected }.mapTo(ArrayList()) { style -> style.gaLabel } }
                val genders = viewModel.selectedGenders.mapTo(ArrayList()) { it.gaLabel }
                val styleCategories = viewModel.selectedCategories.mapTo(ArrayList()) { it.gaLabel }
                val selectedData = OnboardingSelectedData(styleCategories, styleTypes, genders)
                com.google.gson.Gson().toJson(selectedData)
            }
            val shouldRecordStyle = styleData.isNotEmpty()
            val useCase = viewModel.userUseCase
            if (shouldRecordStyle) {
                useCase.saveOnboardingSelection(styleData)
            }
            useCase.completeOnboarding()
            activity.navigator.openHome(isFromNewOnboarding = true)
        }
        activity.finish()
    }
}
