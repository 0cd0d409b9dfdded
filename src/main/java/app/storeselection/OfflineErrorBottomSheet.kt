/*
 * Shows an offline error in a bottom sheet and reports the button press to the parent fragment.
 * The message text and the button label come from the fragment arguments. The view model is taken
 * from the parent fragment's store in onAttach, so the parent can reach the same
 * OfflineErrorViewModel and its event stream. setupDialog builds the content, and onStart opens
 * the sheet fully and watches for it being dragged down.
 */
package app.storeselection

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.binding.DialogOfflineErrorBottomSheetBinding
import app.config.autoCleared
import app.di.FragmentInjectable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorritor.my.catalogue.R
import javax.inject.Inject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.config.SharedHolder

class OfflineErrorBottomSheet : BottomSheetDialogFragment(), FragmentInjectable {
    /**
     * Must be set before onAttach runs, because the view model lookup there reads it, and lateinit
     * throws if it was never assigned.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding: DialogOfflineErrorBottomSheetBinding by autoCleared()
    private lateinit var viewModel: OfflineErrorViewModel
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to requireParentFragment(), so this throws if the sheet is not shown as a child
        // fragment, and the parent can get this instance through its own ViewModelProvider.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[OfflineErrorViewModel::class.java]
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The lookup yields null if the dialog is not a BottomSheetDialog or has no such
        // container; in that case nothing below runs.
        val bottomSheet =
            (dialog as? BottomSheetDialog)?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            with(BottomSheetBehavior.from(it)) {
                state = BottomSheetBehavior.STATE_EXPANDED
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // slideOffset drops below zero as the collapsed sheet is dragged toward
                        // hidden, so any drag past 1% dismisses the sheet at once.
                        if (slideOffset < -0.01f) {
                            dismiss()
                        }
                    }

                    override fun onStateChanged(bottomSheet: View, newState: Int) {}
                })
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = DialogOfflineErrorBottomSheetBinding.inflate(LayoutInflater.from(context))
        with(binding) {
            refresh()
            // Every line of the message gets a trailing newline, and between lines one more
            // newline is added at 3dp, which gives a small gap; "A\nB" becomes "A\n", a 3dp "\n",
            // then "B\n". A missing "message" argument throws.
            textView.setText(
                checkNotNull(arguments?.getString("message"))
                    .split("\n")
                    .map { it + "\n" }
                    .let { splitText ->
                        SpannableStringBuilder().apply {
                            splitText.forEachIndexed { index, text ->
                                append(text)
                                if (index != splitText.lastIndex) {
                                    append("\n")
                                    setSpan(
                                        AbsoluteSizeSpan(3, true),
                                        length - 1,
                                        length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                        }
                    },
                TextView.BufferType.SPANNABLE
            )

            // getInt returns 0 for a missing key, so checkNotNull only catches a missing arguments
            // bundle; the int is used as a string resource id.
            button.text = requireContext().getString(checkNotNull(arguments?.getInt("buttonTitle")))
            // The button tells the parent, through the shared view model, and closes the sheet.
            button.setOnClickListener {
                viewModel.events.onNext(SharedHolder)
                dismiss()
            }
        }

        dialog.setContentView(binding.root)
    }
}
