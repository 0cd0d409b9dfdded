/*
 * Builds a one-button AlertDialog styled with CustomDialog, with the text_error title and the
 * quantity-limit message; OK has no listener, so it only dismisses.
 */
package app.product2

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dorritor.my.catalogue.R

class ErrorDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(
            requireContext(),
            R.style.CustomDialog
        ).run {
            setTitle(R.string.text_error)
            setMessage(R.string.text_error_quantity_limit_item_added)
            setPositiveButton(android.R.string.ok, null)
            create()
        }
    }
}
