package onboarding

import app.catalogue.UseCase
import app.category.OnboardingCategoryModel
import app.category.OnboardingFashionTasteModel
import app.category.OnboardingGenderModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import onboarding.OnboardingStep.OnboardingCatalog.Gender

interface OnboardingView : UseCase {

    /**
     * One pair per gender that has styles, keyed by gender name.
     */
    fun loadStyleGroups(genderList: ArrayList<Gender>): Observable<List<Pair<String, List<OnboardingFashionTasteModel>>>>

    fun loadCategories(genderList: ArrayList<Gender>): Observable<List<OnboardingCategoryModel>>

    fun loadGenders(): Observable<List<OnboardingGenderModel>>

    /** The gender options of the first onboarding page, as [loadGenders]. */
    fun observeOnboardingData(): Observable<List<OnboardingGenderModel>> = loadGenders()

    /**
     * The returned steps depend on login state.
     */
    fun loadOnboardingSteps(isLoggedIn: Boolean): Single<List<OnboardingStep>>

    fun saveSelection(selectedJsonData: String)

    fun markOnboardingDone()

    /** Stores the onboarding choices as JSON, as [saveSelection]. */
    fun saveOnboardingSelection(selectedJsonData: String) = saveSelection(selectedJsonData)

    /** Records that the onboarding is done, as [markOnboardingDone]. */
    fun completeOnboarding() = markOnboardingDone()

}
