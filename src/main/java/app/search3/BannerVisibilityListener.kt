package app.search3

import app.binding2.getBooleanStateValue
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

/**
 * Property changed callback on an observable boolean of [SearchViewModel].
 *
 * When the value is true, the selected preset is emitted again;
 * otherwise the pending category id is reset.
 */
class BannerVisibilityListener(holder: ObservableBoolean, val viewModel: SearchViewModel) : Observable.OnPropertyChangedCallback() {
    val holder: Observable = holder

    /**
     * Only ObservableBoolean senders are handled; any other sender throws IllegalStateException.
     */
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        if (sender is ObservableBoolean) {
            if (sender.getBooleanStateValue()) {
                // With no preset stored yet, nothing is emitted.
                viewModel.selectedPreset?.let {
                    viewModel.presetSubject.onNext(it)
                }
                return
            } else {
                // A false value clears the pending category id back to zero.
                viewModel.pendingCategoryId = 0
                return
            }
        }
        throw IllegalStateException("onPropertyChanged called with sender: " + sender.javaClass.getSimpleName() + " which is not holder of listener: " + holder)
    }
}
