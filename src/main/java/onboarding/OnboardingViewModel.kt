package onboarding

import app.account.usecase.AccountUseCase
import app.analytics.FirebaseAnalyticsManager
import app.category.OnboardingCategoryModel
import app.category.OnboardingFashionTasteModel
import app.category.OnboardingGenderModel
import app.config.Continue
import app.viewmodel.BaseViewModel
import onboarding.OnboardingStep.CATEGORY
import onboarding.OnboardingStep.FASHION_TASTE
import onboarding.OnboardingStep.GENDER
import onboarding.OnboardingStep.NOTIFICATION
import onboarding.OnboardingStep.OnboardingCatalog.ClothingCategory
import onboarding.OnboardingStep.OnboardingCatalog.FashionTaste
import onboarding.OnboardingStep.OnboardingCatalog.Gender

class OnboardingViewModel(useCase: OnboardingView,
                          val startupConsentUseCase: AccountUseCase,
                          val firebaseAnalyticsManager: FirebaseAnalyticsManager) :
    BaseViewModel(useCase) {

    /************************************************************************
     * Input and Output functionality
     ***********************************************************************/

    val onboardingUseCase: OnboardingView = useCase

    val nextStepEvent: tr.b_2<Continue> = androidx.activity.b_2.p("create(...)")
    val onboardingStepsSubject: tr.b_2<List<OnboardingStep>> = androidx.activity.b_2.p("create(...)")
    val categoriesLoadedEvent: tr.b_2<Continue> = androidx.activity.b_2.p("create(...)")
    val pageIndexSubject: tr.b_2<Int> = androidx.activity.b_2.p("create(...)")
    val pageCountSubject: tr.b_2<Int> = androidx.activity.b_2.p("create(...)")
    val selectionChangedEvent: tr.b_2<Continue> = androidx.activity.b_2.p("create(...)")
    val stepChangedEvent: tr.b_2<Continue> = androidx.activity.b_2.p("create(...)")
    val fashionTastesLoadedEvent: tr.b_2<Continue> = androidx.activity.b_2.p("create(...)")

    /************************************************************************
     * Input and Output data
     ***********************************************************************/

    // Layout State

    val isNotificationStep = h1.n_2(false)
    val isNextEnabled = h1.n_2(false)
    val isLoading = h1.n_2(false)

    // Selections
    val selectedCategories = arrayListOf<ClothingCategory>()
    /**
     * Changed only by selectStep. It stays GENDER, even for logged-in users, until the first
     * selectStep call.
     */
    var currentStep: OnboardingStep = GENDER
    val selectedGenders = arrayListOf<Gender>()
    var genderItems: List<OnboardingGenderModel> = arrayListOf()
    val selectedFashionTastes = arrayListOf<FashionTaste>()
    /**
     * Set only when fetchCategories delivers. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var categoryItems: MutableList<OnboardingCategoryModel>
    var styleGroups: List<Pair<String, List<OnboardingFashionTasteModel>>> = arrayListOf()

    // Events
    val errorEvent: tr.b_2<Continue> = androidx.activity.b_2.p("create(...)")

    /************************************************************************
     * Helpers
     ***********************************************************************/

    fun selectStep(position: Int, trackEvents: Boolean = true) {

        // position is an index into allNewOnboardings, not into OnboardingStep.values(). For a
        // logged-in user, position 0 is NOTIFICATION.
        currentStep = OnboardingStep.allNewOnboardings[position]

        // Next is enabled only once the current step has at least one selection. The notification
        // step needs none.
        when (currentStep) {
            GENDER -> {
                isNextEnabled.s(selectedGenders.isNotEmpty())
            }

            CATEGORY -> {
                isNextEnabled.s(selectedCategories.isNotEmpty())
            }

            FASHION_TASTE -> {
                isNextEnabled.s(selectedFashionTastes.isNotEmpty())
            }

            NOTIFICATION -> {
                isNextEnabled.s(true)
            }
        }

        isNotificationStep.s(currentStep == NOTIFICATION)
        // With trackEvents false, the layout state still updates but no analytics are sent.
        if (trackEvents) {

            // Tutorial completion is sent every time the notification page is shown with tracking
            // on, not only once.
            if (isNotificationStep.b) {
                firebaseAnalyticsManager.trackTutorialComplete(eventName = "store_app")
            }

            firebaseAnalyticsManager.sendUaEvent(
                category = "on_boarding",
                action = "display_on_boarding",
                label = currentStep.gaLabel
            )
        }
    }

    fun trackEvent(action: String, label: String) {
        firebaseAnalyticsManager.sendUaEvent(
            category = "on_boarding",
            action = action,
            label = label
        )
    }

    fun fetchCategories() {
        // Uses selectedGenders as they are at call time, so genders must be chosen first. With
        // none selected, the result is empty.
        val disposable = onboardingUseCase.loadCategories(selectedGenders)
            .r(vq.b_2.a())
            .v(
                {
                    // The cast relies on the use case emitting a mutable list, as the ArrayList
                    // from OnboardingUseCase is.
                    categoryItems = it as MutableList<OnboardingCategoryModel>
                    categoriesLoadedEvent.c(Continue)
                },
                ar.a_2.e,
                ar.a_2.c
            )

        or.a_2.a(disposable, disposables)
    }

    fun fetchStyleGroups() {

        val disposable = onboardingUseCase.loadStyleGroups(selectedGenders)
            .r(vq.b_2.a())
            .v(
                {
                    // Replaces the previous groups entirely, so changing genders and fetching
                    // again drops stale groups.
                    styleGroups = it
                    fashionTastesLoadedEvent.c(Continue)
                },
                ar.a_2.e,
                ar.a_2.c
            )
        or.a_2.a(disposable, disposables)
    }

    fun requestStartupConsent() {
        or.a_2.a(
            or.c_2.f(
                startupConsentUseCase.getAccountData(),
                { },
                { nextStepEvent.c(Continue) }
            ),
            disposables
        )
    }
}
