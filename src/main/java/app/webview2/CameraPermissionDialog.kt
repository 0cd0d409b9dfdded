/*
 * Tells the user that camera access is refused and lets them open the app settings or go on to the
 * image chooser.
 */
package app.webview2

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.webview.OpenAppSettingsAction
import app.webview.RefreshAction
import com.dorritor.my.catalogue.R

class CameraPermissionDialog(
    val openAppSetting: OpenAppSettingsAction,
    val startImageChooser: RefreshAction
) : DialogFragment() {

    companion object Companion {
        const val DEFAULT_CODE = 0
    }

    /**
     * Back press or an outside tap also starts the image chooser, so Cancel, back and outside taps
     * all end there.
     */
    override fun onCancel(dialog: DialogInterface) {
        startImageChooser.invoke()
    }

    /**
     * Both buttons dismiss the AlertDialog after running their action, and R.style.CustomDialog
     * sets its theme.
     */
    override fun onCreateDialog(bundle: Bundle?): Dialog {
        // OK opens the app settings; cancel goes on to the image chooser.
        return AlertDialog.Builder(requireContext(), R.style.CustomDialog)
            .setTitle(R.string.text_camera)
            .setMessage(R.string.text_prohibited_camera_access)
            .setPositiveButton(R.string.text_ok) { _, _ -> openAppSetting.invoke() }
            .setNegativeButton(R.string.text_cancel) { _, _ -> startImageChooser.invoke() }
            .create()
    }
}
