/*
 * Holds the onboarding screen's state: relays that carry navigation, skip, finish and page-list
 * events, and bindable flags for loading, content and last-page visibility. Consumers such as
 * OnboardingsListConsumer and EmptyStateConsumer push into pagesRelay and contentVisibility.
 */
package onboarding

import app.config.SharedHolder
import app.config.SiteConfig
import app.viewmodel.BaseViewModel
import androidx.databinding.ObservableBoolean
import io.reactivex.rxjava3.subjects.PublishSubject

class OnboardingViewModel2(
    private val useCase: OnboardingUseCase2,
    private val featureFlagsConfiguration : SiteConfig
) : BaseViewModel(useCase) {

    @JvmField
    val navigateRelay: PublishSubject<SharedHolder> = PublishSubject.create()
    @JvmField
    val skipRelay: PublishSubject<SharedHolder> = PublishSubject.create()
    val pagesRelay: PublishSubject<List<OnboardingPage>> = PublishSubject.create()
    @JvmField
    val finishRelay: PublishSubject<SharedHolder> = PublishSubject.create()
    val loadingVisibility = ObservableBoolean(false)
    @JvmField
    val contentVisibility = ObservableBoolean(false)

    /** Shown only while the last onboarding page is selected. */
    val visibility = ObservableBoolean(false)

    val featureFlagsConfig: SiteConfig get() = featureFlagsConfiguration

    /** The use case the onboarding screen reads its pages and state from. */
    val onboardingUseCase: OnboardingUseCase2 get() = useCase
}
