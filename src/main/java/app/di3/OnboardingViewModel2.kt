package app.di3

import android.os.Parcelable
import app.login2.PaymentBaseViewModel

/**
 * The payment onboarding host's view model.
 */
class OnboardingViewModel2 : PaymentBaseViewModel() {

    /**
     * Told by a page when its last animation ends; handed to each page in its arguments.
     */
    interface OnPageEndListener : Parcelable

    /** The page shown last; -1 before the first page is selected. */
    var pageIndex: Int = -1

    /** True once the shown page's animation finished, until the user drags on. */
    var hasCompletedPage: Boolean = false

    /** True from selecting a new page until the page is shown after scrolling settles. */
    var isLoading: Boolean = false
}
