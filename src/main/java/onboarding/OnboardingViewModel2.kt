package onboarding

import app.config.SharedHolder
import app.config.SiteConfig
import app.viewmodel.BaseViewModel
import h1.ObservableBoolean

class OnboardingViewModel2(
    private val useCase: OnboardingUseCase2,
    private val featureFlagsConfiguration : SiteConfig
) : BaseViewModel(useCase) {

    val navigateRelay: tr.b_2<SharedHolder> = tr.b_2.create()
    val skipRelay: tr.b_2<SharedHolder> = tr.b_2.create()
    val pagesRelay: tr.b_2<List<OnboardingPage>> = tr.b_2.create()
    val finishRelay: tr.b_2<SharedHolder> = tr.b_2.create()
    /**
     * Both visibilities start false, so nothing shows until a consumer sets them.
     */
    val loadingVisibility = ObservableBoolean(false)
    val contentVisibility = ObservableBoolean(false)
}
