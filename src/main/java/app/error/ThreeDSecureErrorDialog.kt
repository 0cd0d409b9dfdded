/*
 * Shows a payment error dialog for a message passed in through the fragment arguments. If the
 * message exactly equals the localized 3D Secure-required text, the dialog gets two buttons: one
 * given NoOpUnitActionJ and one that opens a fixed web address through an ACTION_VIEW intent. Any
 * other message gets the plain error dialog.
 */
package app.error

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.dialog2.NoOpUnitActionJ
import app.dialog2.PaymentDialogFragment
import com.dorritor.my.catalogue.R

class ThreeDSecureErrorDialog : PaymentDialogFragment() {
    /**
     * Reads the arguments again on every access, so it depends on newInstance having stored the
     * "message" key.
     */
    private val message: String get() = arguments?.getString("message").orEmpty()

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        return if(message == requireContext().getString(R.string.text_selnolin_error_3d_secure_required)) {
            val message = this.message
            createDialogWithButtons(
                R.string.text_selnolin_error_title,
                message,
                R.string.text_collapse_options,
                R.string.text_details,
                NoOpUnitActionJ,
                {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://faq.example/articles/FAQ/100006286/?l=ja&c=category_faq%3AFAQ_C3_9&fs=Search&pn=1")
                    startActivity(intent)
                },
                true
            )
        } else {
            createErrorDialog(message)
        }
    }
    companion object DialogFactory {
        const val DEFAULT_FLAGS = 0
        /**
         * Keeps the message in the arguments bundle rather than in a field, because Android
         * rebuilds fragments from their arguments.
         */
        fun newInstance(message: String): ThreeDSecureErrorDialog {
            val bundle = Bundle(1)
            bundle.putString("message", message)
            val fragment = ThreeDSecureErrorDialog()
            fragment.arguments = bundle
            return fragment
        }
    }
}
