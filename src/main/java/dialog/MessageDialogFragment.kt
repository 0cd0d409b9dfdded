package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.dorritor.my.catalogue.R

/**
 * A dialog with a title, an optional message and an OK button that closes it.
 */
class MessageDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext()).apply {
            setTitle(arguments?.getString(ARG_TITLE))
            arguments?.getString(ARG_MESSAGE)?.let { setMessage(it) }
            setPositiveButton(R.string.text_ok, null)
        }.create()

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"

        fun newInstance(title: String, message: String?) = MessageDialogFragment().apply {
            arguments = bundleOf(ARG_TITLE to title, ARG_MESSAGE to message)
        }

        /** A dialog with [message] and no title. */
        fun newInstance(message: String) = newInstance("", message)
    }
}
