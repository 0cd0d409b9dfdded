/*
 * Holds per-page state shared by a page fragment and its layout binding: two event subjects, two
 * observable flags the layout can bind to, and the listener taken from the page arguments.
 */
package app.di3

import androidx.databinding.ObservableBoolean
import app.error2.SharedHolder
import app.login2.PaymentBaseViewModel
import io.reactivex.rxjava3.subjects.PublishSubject

class OnboardingViewModel : PaymentBaseViewModel() {
    val closeEvents = PublishSubject.create<SharedHolder>()

    val termsEvents = PublishSubject.create<SharedHolder>()

    val animationDone = ObservableBoolean(false)

    val pageAdvanceLocked = ObservableBoolean(false)

    /**
     * Assigned in OnboardingPageFragment.onAttach; reading it earlier throws.
     */
    lateinit var pageEndListener: OnboardingViewModel2.OnPageEndListener
}
