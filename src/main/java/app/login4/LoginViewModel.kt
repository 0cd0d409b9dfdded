package app.login4

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import app.analytics.AnalyticsTracker
import app.binding2.getLocaleOrDefault
import app.catalogue.StringProvider
import app.config.CountryCode
import app.config.Product
import app.logging.Logger
import app.preferences.RegionStore
import app.viewmodel.BaseViewModel
import com.dorritor.my.catalogue.R
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Holds the login form state and exposes one-shot UI events as PublishSubjects.
 */
class LoginViewModel(
    val useCase: LoginUseCase,
    analyticsManager: AnalyticsTracker,
    private val resourceProvider: StringProvider,
    private val observeOnScheduler: Scheduler,
) : BaseViewModel(useCase) {

    var email = ""
    var password = ""
    /**
     * Starts true, so the screen shows as loading until something sets it false.
     */
    val isLoading = ObservableBoolean(true)
    val showError = ObservableBoolean(false)
    /**
     * Only ever set to true here, so it stays true once the stored region is CA.
     */
    val isCaRegion = ObservableBoolean(false)
    val isButtonEnabled = ObservableBoolean(false)
    val regionSelectEvents = PublishSubject.create<Product>()
    val termsEvents = PublishSubject.create<Product>()
    val privacyEvents = PublishSubject.create<Product>()
    @JvmField
    val closeEvents = PublishSubject.create<Unit>()
    @JvmField
    val errorEvents = PublishSubject.create<Product>()
    val successEvents = PublishSubject.create<Product>()

    /** Taps on the form's password-reset link: each asks for the reset page, which the screen opens on termsEvents. */
    val backClickEvent: PublishSubject<Unit> = PublishSubject.create<Unit>().also { taps ->
        taps.map { app.config.SharedHolder }.subscribe(termsEvents)
    }

    /** Taps on the form's terms and privacy link: each asks for the terms, which the screen shows on privacyEvents. */
    val closeClickEvent: PublishSubject<Unit> = PublishSubject.create<Unit>().also { taps ->
        taps.map { app.config.SharedHolder }.subscribe(privacyEvents)
    }

    /** Taps on the form's sign-up link: each asks for the registration, which the screen opens on regionSelectEvents. */
    val signUpClickEvent: PublishSubject<Unit> = PublishSubject.create<Unit>().also { taps ->
        taps.map { app.config.SharedHolder }.subscribe(regionSelectEvents)
    }

    val loginUseCase: LoginUseCase get() = useCase

    /** The form's progress bar follows the pending loads. */
    val defaultFlag: LoadingCounter get() = loading

    fun checkRegionAndSubscribe() {
        val settings: RegionStore = Logger.regionPreferences
        if (settings.getLocaleOrDefault() == CountryCode.CA) {
            isCaRegion.set(true)
        }
        // The empty onNext only keeps the state stream subscribed; it is disposed with
        // disposables.
        observeState()
            .observeOn(observeOnScheduler)
            .subscribeBy(onNext = { })
            .addTo(disposables)
    }

    /**
     * Both fields must be non-empty; a whitespace-only value still enables the button.
     */
    fun updateButtonState() {
        isButtonEnabled.set(email.isNotEmpty() && password.isNotEmpty())
    }

    fun getText(@StringRes res: Int) = resourceProvider.getString(res)
    /**
     * Joins the two localized strings with " / ".
     */
    fun getTermsAndPrivacyText() =
        "${getText(R.string.text_termsof_conditions)} / ${getText(R.string.text_privacy_policy)}"
}
