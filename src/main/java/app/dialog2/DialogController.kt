package app.dialog2

import androidx.databinding.ObservableBoolean

/**
 * Visibility of a payment screen's content and of the dimming layer shown over it while it loads.
 */
class DialogController {

    val bodyVisible = ObservableBoolean(true)

    val blendVisible = ObservableBoolean(false)

    fun updateState(bodyVisible: Boolean, blendVisible: Boolean) {
        this.bodyVisible.set(bodyVisible)
        this.blendVisible.set(blendVisible)
    }

    /**
     * Shows the dimming layer over the content while the screen loads; the manager and tag of a
     * loading dialog's call are not needed for that.
     */
    fun show(manager: androidx.fragment.app.FragmentManager, tag: String?) =
        updateState(bodyVisible = true, blendVisible = true)
}
