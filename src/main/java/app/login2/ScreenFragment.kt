package app.login2

import androidx.fragment.app.Fragment
import app.dialog2.DialogController

open class ScreenFragment : Fragment() {
    val controller = DialogController()

    /**
     * runCatching swallows any failure from updateState, so reload never throws.
     */
    fun reload() {
        runCatching {
            controller.updateState(bodyVisible = false, blendVisible = false)
        }
    }
}
