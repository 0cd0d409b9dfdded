/*
 * Handles a dialog button press by an integer type code and casts target to the class that code
 * expects: 0 opens security settings, 1 starts the image chooser, 2 confirms notification
 * settings, 3 finishes the home activity, 4 runs a callback, and any other code handles an error
 * dialog's back action. A target of the wrong class for its code makes the cast throw
 * ClassCastException.
 */
package payment2

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import app.catalogue.ui.BackAction
import app.catalogue.ui.ErrorDialogFragment
import app.settings.NotificationSettingFragment
import app.webview2.CameraPermissionDialog
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity

class DialogClickListener(val target: Any, val type: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        when (type) {
            0 -> with(target as PasscodeNotSetDialog) {
                requireActivity().startActivityForResult(
                    Intent(Settings.ACTION_SECURITY_SETTINGS), 0
                )
            }

            1 -> with(target as CameraPermissionDialog) {
                startImageChooser.invoke()
            }

            2 -> with(target as NotificationSettingFragment) {
                viewModel.actions.onConfirm()
            }

            3 -> with(target as HomeActivity) {
                finish()
            }

            4 -> with(target as () -> Unit) {
                // The dialog is dismissed before the callback runs.
                dialogInterface.dismiss()
                invoke()
            }

            else -> with(target as ErrorDialogFragment) {
                arguments?.let {
                    val action = it.getSerializable("action_key")
                    // Back navigation happens only when "action_key" holds BackAction.BACK itself;
                    // a missing key or any other value does nothing.
                    if (null != action && action === BackAction.BACK) {
                        activity?.onBackPressed()
                    }
                }
            }
        }
    }
}
