package app.login2

import androidx.fragment.app.Fragment
import app.dialog2.DialogController

open class ScreenFragment : Fragment() {
    val controller = DialogController()

    /** The loading layer, under the name the bank form uses; the same as controller. */
    val loadingDialog: DialogController get() = controller

    /**
     * runCatching swallows any failure from updateState, so reload never throws.
     */
    /** Opens the web page an SDK hands over as [intent] (a browser or app-link intent). */
    fun startWebPage(intent: android.content.Intent) = startActivity(intent)

    fun reload() {
        runCatching {
            controller.updateState(bodyVisible = false, blendVisible = false)
        }
    }
}
