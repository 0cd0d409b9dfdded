package app.di3

import android.os.Parcel
import android.os.Parcelable

/**
 * The host's listener for a page's animation end, handed to each page in its arguments. It holds
 * the host's view model, so it is not written to a parcel: it stays valid only while the host lives.
 */
class PageSelectListener(val viewModel: OnboardingViewModel2) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
