package app.search3

import app.binding.getBooleanStateValue
import h1.k_2
import h1.n_2

/**
 * Property changed callback on an observable boolean of [SearchViewModel].
 *
 * When the value is true, the selected preset is emitted again;
 * otherwise the pending category id is reset.
 */
class BannerVisibilityListener(holder: n_2, val viewModel: SearchViewModel) : k_2.a_2() {
    val holder: k_2 = holder

    /**
     * Only n_2 senders are handled; any other sender throws IllegalStateException.
     */
    override fun e(propertyId: Int, sender: k_2) {
        if (sender is n_2) {
            if (sender.getBooleanStateValue()) {
                // With no preset stored yet, nothing is emitted.
                viewModel.selectedPreset?.let {
                    viewModel.presetSubject.c(it)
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
