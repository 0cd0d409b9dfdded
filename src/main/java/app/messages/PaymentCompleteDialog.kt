package app.messages

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.dorritor.my.catalogue.R

/**
 * A message dialog whose title, message and positive label are string resources in the arguments
 * ("title", "message", "positive_label"). The positive button sends the "positive_listener" result
 * and every dismissal the "dismiss_listener" result to the fragment manager that shows it.
 */
class PaymentCompleteDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext(), R.style.CustomDialog).apply {
            setTitle(args.getInt("title"))
            setMessage(args.getInt("message"))
            setPositiveButton(args.getInt("positive_label")) { _, _ ->
                parentFragmentManager.setFragmentResult("positive_listener", Bundle())
            }
        }.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        parentFragmentManager.setFragmentResult("dismiss_listener", Bundle())
    }
}
