package app.ui.bottomsheet

import android.app.Dialog
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.config.fragmentViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.dorritor.my.catalogue.R

abstract class BindingBottomSheetDialogFragment<B : ViewBinding> : BottomSheetDialogFragment() {

    var binding: B by fragmentViewModels()

    val disposables = CompositeDisposable()

    /**
     * Subscriptions are disposed before super.onDestroy() runs, so their callbacks stop before the base
     * teardown.
     */
    final override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * This runs after super.onStart(), so the dialog already exists. If dialog is not a BottomSheetDialog,
     * or the sheet frame is missing, the state is left as is.
     */
    final override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        val inflater = LayoutInflater.from(requireContext())
        binding = inflateBinding(inflater)
        dialog.setContentView(binding.root)
    }

    abstract fun inflateBinding(inflater: LayoutInflater): B

    /**
     * Only IllegalStateException is caught. Any other exception still propagates.
     */
    final override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (ex: IllegalStateException) {
            // Fall back to adding the dialog through a transaction of its own.
            val fragmentTransaction = manager.beginTransaction()
            fragmentTransaction.add(this, tag)
            fragmentTransaction.commitAllowingStateLoss()
        }
    }
}
