package basket.purchase

import app.config.SharedHolder
import app.config.SiteConfig
import app.viewmodel.BaseViewModel
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import io.reactivex.rxjava3.subjects.PublishSubject
import androidx.databinding.ObservableField
import io.reactivex.rxjava3.core.Scheduler

class PurchaseViewModel(useCase: PurchaseUseCase, featureFlagsConfiguration: SiteConfig, observeOnScheduler: Scheduler, subscribeOnScheduler: Scheduler) : BaseViewModel(useCase) {
    public val useCase: PurchaseUseCase = useCase

    public val observeScheduler: Scheduler = observeOnScheduler

    public val subscribeScheduler: Scheduler = subscribeOnScheduler

    public val startSubject: PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")

    public val stopSubject: PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")

    @JvmField
    public val clearSubject: PublishSubject<SharedHolder> = androidx.activity.b_2.p("create(...)")

    /**
     * Initial values are an empty currency, zero count, zero price, discount and total, and false.
     */
    public val currencyState: ObservableField<String> = ObservableField<String>("")

    public val intState: ObservableInt = ObservableInt(0)

    public val priceState: ObservableFloat = ObservableFloat(0.0f)

    public val booleanState: ObservableBoolean = ObservableBoolean(false)

    public val discountState: ObservableFloat = ObservableFloat(0.0f)

    public val totalState: ObservableFloat = ObservableFloat(0.0f)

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
    public val loadingState: ObservableBoolean = ObservableBoolean(false)

    public val errorState: ObservableBoolean = ObservableBoolean(false)

    /**
     * Asks the use case whether this purchase may go ahead (flower delivery is restricted):
     * loading while it answers, error when it is refused or fails.
     */
    fun checkFlowerRestriction() {
        loadingState.set(true)
        useCase.isEnabled()
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
            .subscribe({ enabled ->
                loadingState.set(false)
                errorState.set(!enabled)
            }, {
                loadingState.set(false)
                errorState.set(true)
            })
            .let { disposables.add(it) }
    }
}
