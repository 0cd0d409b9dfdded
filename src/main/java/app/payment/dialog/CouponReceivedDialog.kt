/*
 * Shows a full-screen coupon dialog whose image Glide loads from the "image" argument. A tap on
 * the close button, the continue button or the background closes it.
 */
package app.payment.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.dialog2.PaymentDialogFragment
import app.payment.cardform.CouponReceivedDialogBinding
import com.bumptech.glide.Glide

class CouponReceivedDialog : PaymentDialogFragment() {

    private lateinit var binding: CouponReceivedDialogBinding

    /**
     * Read once on first access; null when there are no arguments or no image entry.
     */
    private val imageUrl: String? by lazy { arguments?.getString(PARAM_IMAGE) }

    override fun onStart() {
        super.onStart()
        // Stretches the window to fill the screen and makes its background transparent, so only
        // the inflated layout is seen.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onCreateDialog(
        savedInstanceState: Bundle?
    ): Dialog {
        val layoutInflater = LayoutInflater.from(requireContext())
        binding = CouponReceivedDialogBinding.inflate(layoutInflater)

        binding.close.setOnClickListener {
            dialog?.dismiss()
        }

        // Set image only when url is not empty.
        imageUrl?.also { imageUrl ->
            if (imageUrl.isNotEmpty()) {
                val context = binding.animation.context
                Glide.with(context)
                    .load(imageUrl)
                    .into(binding.animation)
            }
        }

        binding.btnContinue.setOnClickListener {
            dismiss()
        }
        binding.root.setOnClickListener {
            dialog?.dismiss()
        }

        // A plain Dialog hosts the binding's root, so the layout's own views decide what is shown.
        return Dialog(requireContext()).apply {
            setContentView(binding.root)
        }
    }

    companion object {
        private const val PARAM_IMAGE = "image"
    }
}
