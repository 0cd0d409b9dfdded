package basket.purchase

import app.config.SharedHolder
import app.config.SiteConfig
import app.viewmodel.BaseViewModel
import h1.n_2
import h1.p_2
import h1.q_2
import tr.b_2

class PurchaseViewModel(useCase: PurchaseUseCase, featureFlagsConfiguration: SiteConfig, observeOnScheduler: wq.o_2, subscribeOnScheduler: wq.o_2) : BaseViewModel(useCase) {
    public val useCase: PurchaseUseCase = useCase

    public val observeScheduler: wq.o_2 = observeOnScheduler

    public val subscribeScheduler: wq.o_2 = subscribeOnScheduler

    public val startSubject: b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")

    public val stopSubject: b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")

    public val clearSubject: b_2<SharedHolder> = androidx.activity.b_2.p("create(...)")

    /**
     * Initial values are an empty currency, zero count, zero price, discount and total, and false.
     */
    public val currencyState: h1.o_2<String> = h1.o_2<String>("")

    public val intState: q_2 = q_2(0)

    public val priceState: p_2 = p_2(0.0f)

    public val booleanState: n_2 = n_2(false)

    public val discountState: p_2 = p_2(0.0f)

    public val totalState: p_2 = p_2(0.0f)

    public val enabledByDefault: Boolean

    public val enabledFromConfig: Boolean

    public val enabledFromFlags: Boolean

    init {
        // The session cache is cleared before the flags below are read from the configuration.
        featureFlagsConfiguration.clearSessionCache()
        // Always false, whatever the configuration says; the next two flags read it.
        enabledByDefault = false
        enabledFromConfig = featureFlagsConfiguration.isSearchEnabled()
        enabledFromFlags = featureFlagsConfiguration.isSiteFeatureEnabled()
    }

    /**
     * These are declared after init, so they are initialised after the flags are read.
     */
    public val loadingState: n_2 = n_2(false)

    public val errorState: n_2 = n_2(false)
}
