package app.di3

import android.os.Parcelable
import app.error2.SharedHolder
import app.login2.PaymentBaseViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import payment.PaymentDataManager

/**
 * The payment onboarding host's view model. [repository] is the payment data manager the
 * onboarding request goes through.
 */
class OnboardingViewModel2(val repository: PaymentDataManager) : PaymentBaseViewModel() {

    /**
     * Told by a page when its last animation ends; handed to each page in its arguments.
     */
    interface OnPageEndListener : Parcelable {
        /** The user ends the onboarding from the page. */
        fun onPageEnd()
    }

    /** The page shown last; -1 before the first page is selected. */
    var pageIndex: Int = -1

    /** True once the shown page's animation finished, until the user drags on. */
    var hasCompletedPage: Boolean = false

    /** True from selecting a new page until the page is shown after scrolling settles. */
    var isLoading: Boolean = false

    /** Each emission asks the host to confirm leaving the onboarding. */
    val exitConfirmSubject: PublishSubject<SharedHolder> = PublishSubject.create()

    /** Each emission moves the pager on to the page after [pageIndex]. */
    val pageChangeSignal: PublishSubject<SharedHolder> = PublishSubject.create()

    /** Each emission that passes the host's throttle sends the onboarding request. */
    val nextSignal: PublishSubject<SharedHolder> = PublishSubject.create()

    /** The outcome of the onboarding request: true when it succeeded, false when it failed. */
    val membershipStatus: PublishSubject<Boolean> = PublishSubject.create()

    fun exitConfirmEvents(): Observable<SharedHolder> = exitConfirmSubject.hide()
}
