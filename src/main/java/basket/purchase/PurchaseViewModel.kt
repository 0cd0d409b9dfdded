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

    // The names the cart-added sheet's binding (ProductDetailBinding12) reads; each is the state above under that name.

    /** The number of products added (intState). */
    @JvmField
    public val numAddToCart: ObservableInt = intState

    /** The currency the prices are shown in (currencyState). */
    @JvmField
    public val itemName: ObservableField<String> = currencyState

    /** The price of the added items (priceState). */
    @JvmField
    public val itemPrice: ObservableFloat = priceState

    /** The total (totalState). */
    @JvmField
    public val totalPrice: ObservableFloat = totalState

    /** The alteration total, shown as the second price (discountState). */
    @JvmField
    public val salePrice: ObservableFloat = discountState

    /** Whether the product has an alteration, which shows the second price and its label (booleanState). */
    @JvmField
    public val showSaleInfo: ObservableBoolean = booleanState

    /** Whether the flower message shows (errorState). */
    @JvmField
    public val showError: ObservableBoolean = errorState

    @JvmField
    public val showPriceUnit: Boolean = enabledByDefault

    @JvmField
    public val showPriceNote: Boolean = enabledFromConfig

    @JvmField
    public val showTotalPrice: Boolean = enabledFromFlags

    /** The flower message's "never show again" check box. */
    @JvmField
    public val isSelected: ObservableBoolean = ObservableBoolean(false)

    /** Run when the sheet is left with the check box checked: the "never show again" choice is saved. */
    @JvmField
    public val selectionHandler: SelectionHandler = SelectionHandler { useCase.refresh() }

    /** The cart button: the sheet closes and the cart opens (stopSubject). */
    @JvmField
    public val detailsEvent: PublishSubject<SharedHolder> = stopSubject

    /** The continue button: the sheet closes (startSubject). */
    @JvmField
    public val addToCartEvent: PublishSubject<SharedHolder> = startSubject

    fun interface SelectionHandler {
        fun handleSelection()
    }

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
