/*
 * Shows a bottom sheet bound to a LoginViewModel and reports which of its two subjects fired to a
 * PromotionDialogListener. newInstance stores argsType and the target fragment. onAttach creates
 * the view model before setupDialog binds it. In setupDialog, loginSubject and registrationSubject
 * are filtered through the injected VisibilityTracker, delivered on the main thread and forwarded
 * as the primary or secondary action with argsType, after which the sheet dismisses itself. All
 * subscriptions share one CompositeDisposable that is disposed in onDestroy.
 */
package app.velvibex.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.binding.TwoButtonBinding4
import app.config.VisibilityTracker
import app.config.preventDoubleClick
import app.di.FragmentInjectable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import login.LoginViewModel
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.dorritor.my.catalogue.R

class VelviBexDialogFragment : BottomSheetDialogFragment(), FragmentInjectable {

    companion object Factory {

        private const val KEY_ARGS_TYPE = "args_type"
        const val DEFAULT_ARGS_TYPE = 0

        /**
         * The target fragment is the first place the listener is looked up; the request code 0 is
         * not read anywhere in this class.
         */
        fun newInstance(argsType: Int, target: Fragment): VelviBexDialogFragment {
            return VelviBexDialogFragment().apply {
                setTargetFragment(target, 0)
                arguments = Bundle().apply {
                    putInt(KEY_ARGS_TYPE, argsType)
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var doubleClickPreventer: VisibilityTracker

    lateinit var viewModel: LoginViewModel
    lateinit var binding: TwoButtonBinding4
    /**
     * Read lazily on first use. checkNotNull fails only when arguments is null, because getInt
     * returns 0 for a missing key.
     */
    private val argsType by lazy {
        val args = arguments
        checkNotNull(args?.getInt(KEY_ARGS_TYPE))
    }
    /**
     * Holds the tracker stream and both subject subscriptions until onDestroy.
     */
    val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before setupDialog reads viewModel. The provider scopes the view model to this
        // fragment rather than to its host.
        viewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Open the sheet fully expanded
        val bottomSheetDialog = dialog as? BottomSheetDialog
        val bottomSheetInternal =
            bottomSheetDialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // The sheet container is found by the Material library's id; if the dialog is not a
        // BottomSheetDialog or the view is missing, it is not expanded.
        if (bottomSheetInternal != null) {
            val behavior = BottomSheetBehavior.from(bottomSheetInternal)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        val layoutInflater = LayoutInflater.from(requireContext())
        binding = TwoButtonBinding4.inflate(layoutInflater)
        binding.viewModel = viewModel

        // Keeps the tracker's debounced stream subscribed for this dialog's lifetime.
        doubleClickPreventer.observeDebounced().addTo(disposables)

        viewModel.loginSubject
            .preventDoubleClick(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                // The lookup falls back from the target fragment to the parent fragment to the
                // activity. If none implements PromotionDialogListener, the action is dropped but
                // the sheet still dismisses.
                val listener = (targetFragment ?: parentFragment ?: activity) as? PromotionDialogListener
                listener?.onPrimaryAction(argsType)
                dismiss()
            }
            .addTo(disposables)

        viewModel.registrationSubject
            .preventDoubleClick(doubleClickPreventer)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                // Uses the same lookup as the login path but reports the secondary action.
                val listener = (targetFragment ?: parentFragment ?: activity) as? PromotionDialogListener
                listener?.onSecondaryAction(argsType)
                dismiss()
            }
            .addTo(disposables)

        // Puts the inflated binding root into the dialog, so the sheet shows this layout with the
        // view model already bound.
        dialog.setContentView(binding.root)
    }
}
