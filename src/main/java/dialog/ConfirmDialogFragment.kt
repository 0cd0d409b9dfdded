package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A confirmation built from its arguments: "title", "message" (string resources) or
 * "message_string", "positive_label" and the optional "negative_label", and
 * "should_dismiss_on_touched_outside". Its buttons send the "positive_listener" and
 * "negative_listener" results to the fragment manager that shows it.
 */
class ConfirmDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val builder = AlertDialog.Builder(requireContext())
        if (args.getInt("title") != 0) builder.setTitle(args.getInt("title"))
        args.getString("message_string")?.let { builder.setMessage(it) }
            ?: args.getInt("message").takeIf { it != 0 }?.let { builder.setMessage(it) }
        builder.setPositiveButton(args.getInt("positive_label")) { _, _ ->
            parentFragmentManager.setFragmentResult("positive_listener", Bundle())
        }
        if (args.getInt("negative_label") != 0) builder.setNegativeButton(args.getInt("negative_label")) { _, _ ->
            parentFragmentManager.setFragmentResult("negative_listener", Bundle())
        }
        return builder.create().apply {
            setCanceledOnTouchOutside(args.getBoolean("should_dismiss_on_touched_outside", true))
        }
    }
}
