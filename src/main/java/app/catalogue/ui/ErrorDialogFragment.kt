/*
 * Shows a fixed general error alert whose OK button also triggers the host activity's back press
 * when the fragment was created with BackAction.BACK. Build it through newInstance so the action
 * is stored in its arguments; without arguments, OK only closes the dialog.
 */
package app.catalogue.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.dorritor.my.catalogue.R

class ErrorDialogFragment : DialogFragment() {

    //region DialogFragment
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext(), R.style.CustomDialog)
            .setTitle(R.string.text_error)
            .setMessage(R.string.text_app_error_general)
            .setPositiveButton(R.string.text_ok) { _, _ -> if (arguments?.getSerializable("action_key") === BackAction.BACK) activity?.onBackPressed() }
            .create()
    //endregion

    companion object {
        const val DEFAULT_VALUE = 0

        /** The dialog's OK goes back a screen when backAction is BACK (read under "action_key"). */
        fun newInstance(backAction: BackAction) = ErrorDialogFragment().apply {
            arguments = android.os.Bundle().apply { putSerializable("action_key", backAction) }
        }
    }

}
