/*
 * Shows an error alert with a fixed title and a message that depends on the error type newInstance
 * stores in its arguments. Only OFFLINE gets the no-network message; DEFAULT, MAINTENANCE and
 * ALREADY_SCAN all show the general error text.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.barcode.BarcodeScanViewModel
import com.dorritor.my.catalogue.R
import app.di.FragmentInjectable
import app.payment.bank.DialogClickListener

class ErrorDialogFragment : DialogFragment(), FragmentInjectable {
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var parentViewModel: BarcodeScanViewModel? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to the parent fragment; requireParentFragment throws if the dialog has no parent
        // fragment.
        parentViewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[BarcodeScanViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Missing arguments, a missing key or a null value all fall back to DEFAULT; a name that
        // matches no ErrorType makes valueOf throw IllegalArgumentException.
        val type = ErrorType.valueOf(
                arguments?.getString(ARG_ERROR_TYPE, ErrorType.DEFAULT.name) ?: ErrorType.DEFAULT.name
        )


        val messageRes = when (type) {
            ErrorType.OFFLINE -> R.string.text_no_network_connection
            else -> R.string.text_app_error_general
        }

        return AlertDialog.Builder(requireContext(), R.style.CustomDialog)
                .setTitle(R.string.text_error_failed_get_current_store)
                .setMessage(messageRes)
                .setPositiveButton(android.R.string.ok, DialogClickListener(this, 1))
                .create()
    }

    enum class ErrorType {
        DEFAULT,
        OFFLINE,
        MAINTENANCE,
        ALREADY_SCAN
    }

    companion object {
        const val ARG_ERROR_TYPE = "ARG_ERROR_TYPE"

        /**
         * Stores the enum name, which onCreateDialog maps back with valueOf.
         */
        fun newInstance(errorType: ErrorType) = ErrorDialogFragment().apply {
            arguments = android.os.Bundle().apply { putString(ARG_ERROR_TYPE, errorType.name) }
        }
    }
}
