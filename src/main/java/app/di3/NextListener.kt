package app.di3

import android.os.Parcel
import app.error2.SharedHolder

/**
 * The host's listener for the end of a page, handed to each page in its arguments. It holds the
 * host's view model, so it is not written to a parcel: it stays valid only while the host lives.
 */
class NextListener(val viewModel: OnboardingViewModel2) : OnboardingViewModel2.OnPageEndListener {

    /** Asks the host to send the onboarding request. */
    override fun onPageEnd() {
        viewModel.nextSignal.onNext(SharedHolder)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
