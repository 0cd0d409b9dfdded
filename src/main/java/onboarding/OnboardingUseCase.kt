/*
 * Turns the static onboarding catalog into the models for each page and stores the user's choices.
 * The load methods read OnboardingCatalog, build the models at once and wrap them in
 * Observable.just or Single.just, so the work runs at call time rather than on subscription.
 * loadOnboardingSteps also writes the chosen pages into the shared allNewOnboardings.
 */
package onboarding

import app.catalogue.BaseUseCase
import app.category.OnboardingCategoryModel
import app.category.OnboardingFashionTasteModel
import app.category.OnboardingGenderModel
import app.config.NetworkStateObserver
import app.preferences.AppPreferencesRx
import onboarding.OnboardingStep.NOTIFICATION
import onboarding.OnboardingStep.OnboardingCatalog.ClothingCategory
import onboarding.OnboardingStep.OnboardingCatalog.Gender
import onboarding.OnboardingStep.OnboardingCatalog.Gender.MEN
import onboarding.OnboardingStep.OnboardingCatalog.Gender.WOMEN
import onboarding.OnboardingStep.OnboardingCatalog.allNewOnboardings
import onboarding.OnboardingStep.OnboardingCatalog.buildCatalog
import onboarding.OnboardingStep.OnboardingCatalog.getStylesForGender
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo

class OnboardingUseCase(subscribeOnScheduler: Scheduler,
                        observeOnScheduler: Scheduler,
                        networkStateObserver: NetworkStateObserver,
                        commonPreferencesDataManager: AppPreferencesRx) :
    BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), OnboardingView {

    val commonPreferences: AppPreferencesRx = commonPreferencesDataManager

    /**
     * Groups styles by gender name in genderList order, skipping genders with no tastes. For
     * [KIDS, MEN] the result is one MEN group of 5; for [BABY] or an empty list, the fallback
     * gives a WOMEN group of 6 and a MEN group of 5.
     */
    override fun loadStyleGroups(genderList: ArrayList<Gender>): Observable<List<Pair<String, List<OnboardingFashionTasteModel>>>> {

        val styleGroups = arrayListOf<Pair<String, List<OnboardingFashionTasteModel>>>()

        genderList.map { gender ->
            val styleList = getStylesForGender(gender)
            val items = styleList.map { style ->
                OnboardingFashionTasteModel(style.type, style.img, style.gaLabel)
            }

            if (items.isNotEmpty()) {
                styleGroups.add(Pair(gender.name, items.toMutableList()))
            }

        }

        // No selected gender offers styles: fall back to women's and men's styles
        if (styleGroups.isEmpty()) {

            val womenItems = getStylesForGender(WOMEN).map { style ->
                OnboardingFashionTasteModel(style.type, style.img, style.gaLabel)
            }
            val menItems = getStylesForGender(MEN).map { style ->
                OnboardingFashionTasteModel(style.type, style.img, style.gaLabel)
            }
            styleGroups.add(Pair(WOMEN.name, womenItems.toMutableList()))
            styleGroups.add(Pair(MEN.name, menItems.toMutableList()))
        }

        return Observable.just(styleGroups)
    }

    /**
     * Merges the selected genders' category lists in selection order; toSet keeps each category at
     * its first position. For [WOMEN, KIDS], WOMEN's 9 come first and KIDS adds only LOUNGEWEAR,
     * making 10, and the check below drops LOUNGEWEAR, leaving 9. An empty genderList gives an
     * empty list, and items is an ArrayList, which fetchCategories casts to MutableList.
     */
    override fun loadCategories(genderList: ArrayList<Gender>): Observable<List<OnboardingCategoryModel>> {

        val items = arrayListOf<OnboardingCategoryModel>()

        val allCategories = arrayListOf<ClothingCategory>()

        genderList.forEach { gender ->

            val data = buildCatalog()[gender.name]

            data?.apply {
                allCategories.addAll(categoryList.toMutableList())
            }
        }

        val categoryList = allCategories.toSet().toMutableList()

        // Show only one loungewear category when both variants are present
        if (categoryList.contains(ClothingCategory.LOUNGEWEAR_AND_HOME) &&
            categoryList.contains(ClothingCategory.LOUNGEWEAR)
        ) {
            categoryList.remove(ClothingCategory.LOUNGEWEAR)
        }

        categoryList.toSet().map { category ->
            items.add(OnboardingCategoryModel(category.gaLabel, category.type))
        }

        return Observable.just<List<OnboardingCategoryModel>>(items)
    }

    /**
     * One model per Gender, in declaration order: WOMEN, MEN, KIDS, BABY.
     */
    override fun loadGenders(): Observable<List<OnboardingGenderModel>> {

        val items = Gender.values().map { gender ->
            OnboardingGenderModel(gender.type)
        }
        return Observable.just<List<OnboardingGenderModel>>(items)
    }

    /**
     * The list is stored in allNewOnboardings before it is returned, so the positions selectStep
     * uses match the pages built from this result.
     */
    override fun loadOnboardingSteps(isLoggedIn: Boolean): Single<List<OnboardingStep>> {

        val steps = when {
            isLoggedIn -> listOf(NOTIFICATION)
            else -> OnboardingStep.values().toList()
        }

        allNewOnboardings = steps

        return Single.just(allNewOnboardings)
    }

    /**
     * The write runs only once subscribed here, and the subscription is added to disposables;
     * markOnboardingDone works the same way.
     */
    override fun saveSelection(selectedJsonData: String) {
        commonPreferences.saveOnboardingSelection(
                selectedJsonData
            ).subscribe().addTo(disposables)
    }

    override fun markOnboardingDone() {
        commonPreferences.setOnboardingCompleted().subscribe().addTo(disposables)
    }
}
