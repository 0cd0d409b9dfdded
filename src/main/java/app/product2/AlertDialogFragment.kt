/*
 * Builds a dialog styled with CustomDialog, using the text_none string for both title and message,
 * and an OK button with no listener, which only closes the dialog.
 */
package app.product2

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dorritor.my.catalogue.R

class AlertDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext(), R.style.CustomDialog).apply {
            setTitle(R.string.text_none)
            setMessage(R.string.text_none)
            setPositiveButton(R.string.text_ok, null)
        }.create()
    }

}
