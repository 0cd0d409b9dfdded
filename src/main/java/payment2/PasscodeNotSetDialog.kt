/*
 * An alert telling the user that no device passcode is set. Its cancel button only closes it, and
 * its passcode button is handled by DialogClickListener with this dialog and 0.
 * BioauthToggleListener shows it when the switch is turned on without a device lock.
 */
package payment2

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dorritor.my.catalogue.R

/**
 * 設定画面のパスコード未設定エラーダイアログ.
 */
class PasscodeNotSetDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext(), R.style.Theme_AppCompat_Light_Dialog).apply {
        setTitle(R.string.text_selnolin_error_da_passcode_not_set_title)
        setMessage(R.string.text_selnolin_error_da_passcode_not_set_description)
        setNegativeButton(R.string.text_app_update_dialog_cancel, null)
        setPositiveButton(R.string.text_selnolin_passcode_setting, DialogClickListener(this@PasscodeNotSetDialog, 0))
    }.create()
}
