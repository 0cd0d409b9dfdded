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
}
