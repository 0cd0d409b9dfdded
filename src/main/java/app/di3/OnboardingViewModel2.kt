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
}
