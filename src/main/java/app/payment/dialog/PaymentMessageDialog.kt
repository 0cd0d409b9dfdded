/*
 * Shows a full-screen message dialog whose text comes from the "body" argument, and a tap on the
 * continue button or the background closes it. Instances are made through Factory.newInstance,
 * which the companion's newInstance forwards to, so the body is stored in arguments.
 */
package app.payment.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.dialog2.PaymentDialogFragment
import app.payment.cardform.PaymentCompleteDialogBinding

class PaymentMessageDialog : PaymentDialogFragment() {

    private lateinit var binding: PaymentCompleteDialogBinding

    /**
     * Read once on first access. It is null when the arguments or the entry are missing, which
     * leaves the message text empty.
     */
    private val bodyText: String? by lazy { arguments?.getString(PARAM_BODY_TEXT) }

    override fun onStart() {
        super.onStart()
        // Fills the screen with a transparent window background so only the layout is visible.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        val layoutInflater = LayoutInflater.from(requireContext())

        binding = PaymentCompleteDialogBinding.inflate(layoutInflater)

        binding.message.text = bodyText
        binding.btnContinue.setOnClickListener {
            dialog?.dismiss()
        }
        binding.root.setOnClickListener {
            dialog?.dismiss()
        }
        return Dialog(requireContext()).apply {
            setContentView(binding.root)
        }
    }

    object Factory {
        fun newInstance(
            body: String
        ) =
            PaymentMessageDialog().apply {
                // Keeping the body in arguments rather than in a field lets the fragment framework
                // restore it along with the fragment.
                arguments = Bundle().apply {
                    putString(PARAM_BODY_TEXT, body)
                }
            }
    }

    companion object {
        private const val PARAM_BODY_TEXT = "body"

        fun newInstance(body: String) = Factory.newInstance(body)

        /** The tag the dialog is shown under. */
        const val DEFAULT_FLAG = "PaymentMessageDialog"
    }
}
