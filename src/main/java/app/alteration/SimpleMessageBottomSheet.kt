/*
 * Generic message bottom sheet configured entirely through the Bundle that newInstance builds.
 * When shown, it sets its title, message and button text from those arguments. It opens fully
 * expanded and dismisses itself as soon as it is dragged below its collapsed position. Each
 * eventSubject emission logs analytics and closes the sheet. Every dismissal, however it happens,
 * sends the stored tag through the shared MessageViewModel's messageSubject, so the host learns
 * which message was closed. Analytics events are sent only when the category argument matches an
 * AnalyticsCategory entry.
 */
package app.alteration

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.binding.DialogActionBaseBinding
import app.config.autoCleared
import app.di.FragmentInjectable
import app.product5.MessageViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorritor.my.catalogue.R
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

@Suppress("MagicNumber")
class SimpleMessageBottomSheet : BottomSheetDialogFragment(), FragmentInjectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    lateinit var viewModel: MessageViewModel

    private var binding by autoCleared<DialogActionBaseBinding>()

    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    companion object {
        // title and buttonTitle are string resource ids resolved later in setupDialog; a null
        // category turns off analytics, and tags is stored under "tag" for onDismiss.
        fun newInstance(message: String, title: Int, buttonTitle: Int, tags: String, category: String?): SimpleMessageBottomSheet {
            val fragment = SimpleMessageBottomSheet()
            fragment.arguments = Bundle().apply {
                putInt("title", title)
                putString("message", message)
                putInt("buttonTitle", buttonTitle)
                putString("category", category)
                putString("tag", tags)
            }
            return fragment
        }
    }

    /**
     * category is matched against the "category" argument; displayLabel labels the Display event
     * and okLabel the Click event.
     */
    enum class AnalyticsCategory(val category: String, val displayLabel: String, val okLabel: String) {
        ACCESS_RESTRICTION("AccessRestriction", "AccessRestrictionDialog", "OKButton")
    }

    /**
     * Looked up again from the arguments on each read; null when the argument is absent or matches
     * no entry.
     */
    val currentCategory: AnalyticsCategory? get() {
        val category = arguments?.getString("category")
        return AnalyticsCategory.values().find { it.category == category }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Parent-fragment scope lets the host observe messageSubject and share eventSubject with
        // this sheet.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)
                .get(MessageViewModel::class.java)

        // Sent on each attach, before the dialog content exists.
        currentCategory?.also {
            analyticsManager.sendEvent(it.category, "Display", it.displayLabel)
        }
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as? BottomSheetDialog
        val frameLayout: FrameLayout? = dialog?.findViewById(R.id.design_bottom_sheet)
        frameLayout?.also {
            val behavior = BottomSheetBehavior.from(it)
            // Forces full height on every start, so a tall message is not left half collapsed.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {}

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // slideOffset runs from 0 at collapsed to -1 at hidden, so any drag of more
                    // than 1% below collapsed dismisses at once instead of letting the sheet
                    // settle.
                    if (slideOffset < -0.01f) dismiss()
                }
            })
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every way of closing, including the button path that calls dismiss; a missing
        // tag throws here, after the dialog is already closed.
        viewModel.messageSubject.onNext(arguments?.getString("tag")
                ?: throw IllegalStateException("Required value was null."))
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = DialogActionBaseBinding.inflate(LayoutInflater.from(context))
        binding.setViewModel(viewModel)

        val context = requireContext()
        // getInt returns 0 for a missing key, so this elvis only catches a null arguments Bundle.
        binding.title.text =
                context.getString(arguments?.getInt("title") ?: throw IllegalStateException("Required value was null."))

        val message = arguments?.getString("message") ?: throw IllegalStateException("Required value was null.")

        // Lines are separated by an extra newline shrunk to 4dp
        binding.message.setText(SpannableStringBuilder().apply {
            // For "A\nB" the lines are ["A\n", "B\n"], and the builder gets "A\n", an extra "\n"
            // sized 4dp, then "B\n"; the trailing newline after the last line is kept.
            val lines = message.split("\n").map { it + "\n" }
            lines.forEachIndexed { index: Int, s: String ->
                append(s)
                if (index != lines.lastIndex) {
                    append("\n")
                    // The span covers only the single newline just appended, and its exclusive
                    // flags keep the following text from inheriting the 4dp size.
                    setSpan(
                            AbsoluteSizeSpan(4, true),
                            length - 1,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }, TextView.BufferType.SPANNABLE)

        binding.actionButton.text =

                context.getString(arguments?.getInt("buttonTitle") ?: throw IllegalStateException("Required value was null."))

        // Each emission logs a Click event when a category is known, adds a UA event for
        // ACCESS_RESTRICTION, and then dismisses, which leads onDismiss to emit the tag.
        viewModel.eventSubject.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeBy {
                    currentCategory?.also {
                        analyticsManager.sendEvent(it.category, "Click", it.okLabel)
                    }
                    // currentCategory is read from the arguments again here rather than reusing
                    // the value checked above.
                    if (currentCategory == AnalyticsCategory.ACCESS_RESTRICTION) {
                        firebaseAnalyticsManager.sendUaEvent("access_restriction", "click_button", "product_detail")
                    }
                    dismiss()
                }
                .addTo(disposables)

        dialog.setContentView(binding.root)
    }
}
