/*
 * Turns property changes on a loading counter into paging statuses on the view-model's navigation
 * subject.
 */
package app.coupon2

import app.binding2.getBooleanStateValue
import app.paging.PagingStatusEnd
import app.paging.PagingStatusLoaded
import app.viewmodel.BaseViewModel
import androidx.databinding.Observable

class HolderChangeListener(
    private val holder: BaseViewModel.LoadingCounter,
    private val viewModel: CouponViewModel2
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        // A sender of any other type throws IllegalStateException; holder is used only in that
        // message.
        if (sender !is BaseViewModel.LoadingCounter) {
            throw IllegalStateException(
                "onPropertyChanged called with sender: " +
                        sender::class.java.simpleName + " which is not holder of listener: " +
                        holder
            )
        }

        // A false getBooleanStateValue gives PagingStatusLoaded, and true gives PagingStatusEnd.
        viewModel.navigationSubject.onNext(
            if (!getBooleanStateValue(sender)) PagingStatusLoaded() else PagingStatusEnd()
        )
    }
}
