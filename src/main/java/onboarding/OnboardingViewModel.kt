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
import androidx.databinding.ObservableBoolean
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject

class OnboardingViewModel(useCase: OnboardingView,
                          val startupConsentUseCase: AccountUseCase,
                          val firebaseAnalyticsManager: FirebaseAnalyticsManager) :
    BaseViewModel(useCase) {

    /************************************************************************
     * Input and Output functionality
     ***********************************************************************/

    val onboardingUseCase: OnboardingView = useCase

    /** Fires once fetchCategories has filled categoryItems. */
    val categoryItemsLoaded: PublishSubject<Continue>
        get() = categoriesLoadedEvent

    /** The source of the onboarding pages' options; the same as [onboardingUseCase]. */
    val repository: OnboardingView
        get() = onboardingUseCase

    /** The use case that stores the user's onboarding choices; the same as [onboardingUseCase]. */
    val userUseCase: OnboardingView
        get() = onboardingUseCase

    val nextStepEvent: PublishSubject<Continue> = androidx.activity.b_2.p("create(...)")
    val onboardingStepsSubject: PublishSubject<List<OnboardingStep>> = androidx.activity.b_2.p("create(...)")
    val categoriesLoadedEvent: PublishSubject<Continue> = androidx.activity.b_2.p("create(...)")
    val pageIndexSubject: PublishSubject<Int> = androidx.activity.b_2.p("create(...)")
    val pageCountSubject: PublishSubject<Int> = androidx.activity.b_2.p("create(...)")
    val selectionChangedEvent: PublishSubject<Continue> = androidx.activity.b_2.p("create(...)")
    val stepChangedEvent: PublishSubject<Continue> = androidx.activity.b_2.p("create(...)")
    val fashionTastesLoadedEvent: PublishSubject<Continue> = androidx.activity.b_2.p("create(...)")

    /************************************************************************
     * Input and Output data
     ***********************************************************************/

    // Layout State

    val isNotificationStep = ObservableBoolean(false)
    val isNextEnabled = ObservableBoolean(false)
    val isLoading = ObservableBoolean(false)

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
    @JvmField
    var styleGroups: List<Pair<String, List<OnboardingFashionTasteModel>>> = arrayListOf()

    // Events
    val errorEvent: PublishSubject<Continue> = androidx.activity.b_2.p("create(...)")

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
                isNextEnabled.set(selectedGenders.isNotEmpty())
            }

            CATEGORY -> {
                isNextEnabled.set(selectedCategories.isNotEmpty())
            }

            FASHION_TASTE -> {
                isNextEnabled.set(selectedFashionTastes.isNotEmpty())
            }

            NOTIFICATION -> {
                isNextEnabled.set(true)
            }
        }

        isNotificationStep.set(currentStep == NOTIFICATION)
        // With trackEvents false, the layout state still updates but no analytics are sent.
        if (trackEvents) {

            // Tutorial completion is sent every time the notification page is shown with tracking
            // on, not only once.
            if (isNotificationStep.get()) {
                firebaseAnalyticsManager.trackTutorialComplete(itemId = "store_app")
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

    /**
     * The footer's continue button. On the last page it asks for the notification permission (errorEvent);
     * otherwise it moves the pager one page on and selects that step.
     */
    fun continueFooterOnClick(viewPager: androidx.viewpager2.widget.ViewPager2) {
        val next = viewPager.currentItem + 1
        if (next >= (viewPager.adapter?.itemCount ?: 0)) {
            NotifyUnitAction(this)()
        } else {
            viewPager.currentItem = next
            selectStep(next)
        }
    }

    /**
     * Toggles a category row. selectedCategories follows its isSelected, the row is redrawn through
     * pageIndexSubject, and Next is enabled while any category is selected.
     */
    fun selectCategory(item: OnboardingCategoryModel?) {
        item ?: return
        val index = categoryItems.indexOf(item)
        val category = ClothingCategory.values().firstOrNull { it.type == item.categoryName }
        if (index < 0 || category == null) return
        item.isSelected = !item.isSelected
        if (item.isSelected) selectedCategories.add(category) else selectedCategories.remove(category)
        pageIndexSubject.onNext(index)
        isNextEnabled.set(selectedCategories.isNotEmpty())
    }

    /**
     * Toggles a fashion taste of the given gender's group. selectedFashionTastes follows its
     * isSelected, the list is redrawn through stepChangedEvent, and Next is enabled while any taste
     * is selected.
     */
    fun clickFashionTaste(gender: String?, item: OnboardingFashionTasteModel?) {
        item ?: return
        val taste = FashionTaste.values().firstOrNull { it.type == item.fashionTasteName } ?: return
        if (styleGroups.none { it.first == gender && it.second.contains(item) }) return
        item.isSelected = !item.isSelected
        if (item.isSelected) selectedFashionTastes.add(taste) else selectedFashionTastes.remove(taste)
        stepChangedEvent.onNext(Continue)
        isNextEnabled.set(selectedFashionTastes.isNotEmpty())
    }

    fun fetchCategories() {
        // Uses selectedGenders as they are at call time, so genders must be chosen first. With
        // none selected, the result is empty.
        val disposable = onboardingUseCase.loadCategories(selectedGenders)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The cast relies on the use case emitting a mutable list, as the ArrayList
                    // from OnboardingUseCase is.
                    categoryItems = it as MutableList<OnboardingCategoryModel>
                    categoriesLoadedEvent.onNext(Continue)
                },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION
            )

        disposable.addTo(disposables)
    }

    fun fetchStyleGroups() {

        val disposable = onboardingUseCase.loadStyleGroups(selectedGenders)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Replaces the previous groups entirely, so changing genders and fetching
                    // again drops stale groups.
                    styleGroups = it
                    fashionTastesLoadedEvent.onNext(Continue)
                },
                Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION
            )
        disposable.addTo(disposables)
    }

    /** The pager moved to [position]: selects that step, with analytics when [trackEvents]. */
    fun setCurrentPage(position: Int, trackEvents: Boolean) = selectStep(position, trackEvents)

    /**
     * Loads the steps to show and hands them to onboardingStepsSubject. A skipped onboarding shows
     * only the notification step, as for a logged-in user.
     */
    fun getStartingStepsList(isSkippedOnboarding: Boolean) {
        onboardingUseCase.loadOnboardingSteps(isSkippedOnboarding)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PagesListConsumer(this), Functions.ON_ERROR_MISSING)
            .addTo(disposables)
    }

    /** Moves the pager back one page and selects that step without analytics. */
    fun onBackToLastPage(viewPager: androidx.viewpager2.widget.ViewPager2) {
        val previous = viewPager.currentItem - 1
        if (previous < 0) return
        viewPager.currentItem = previous
        selectStep(previous, false)
    }

    /**
     * The notification permission was answered on the last page. The onboarding goes on to the
     * recording of the startup consent given, whatever the answer.
     */
    fun onPermissionResult() = requestStartupConsent()

    fun requestStartupConsent() {
        startupConsentUseCase.getAccountData().subscribeBy(
                onError = { nextStepEvent.onNext(Continue) },
                onComplete = { nextStepEvent.onNext(Continue) }
            ).addTo(disposables)
    }
}
