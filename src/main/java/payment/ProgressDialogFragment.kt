package payment

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.DialogFragment

/** An indeterminate spinner that the user cannot dismiss, shown while a payment request runs. */
class ProgressDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AppCompatDialog(requireContext()).apply {
            setContentView(ProgressBar(context))
        }
    }
}
