package onboarding

import app.catalogue.UseCase
import app.category.OnboardingCategoryModel
import app.category.OnboardingFashionTasteModel
import app.category.OnboardingGenderModel
import hr.e0
import io.reactivex.rxjava3.core.Single
import onboarding.OnboardingStep.OnboardingCatalog.Gender

interface OnboardingView : UseCase {

    /**
     * One pair per gender that has styles, keyed by gender name.
     */
    fun loadStyleGroups(genderList: ArrayList<Gender>): e0<List<Pair<String, List<OnboardingFashionTasteModel>>>>

    fun loadCategories(genderList: ArrayList<Gender>): e0<List<OnboardingCategoryModel>>

    fun loadGenders(): e0<List<OnboardingGenderModel>>

    /**
     * The returned steps depend on login state.
     */
    fun loadOnboardingSteps(isLoggedIn: Boolean): Single<List<OnboardingStep>>

    fun saveSelection(selectedJsonData: String)

    fun markOnboardingDone()

}
