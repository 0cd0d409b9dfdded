package app.ui.bottomsheet

import android.app.Dialog
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.config.fragmentViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.tasks2.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import xq.CompositeDisposable

abstract class BindingBottomSheetDialogFragment<B : ViewBinding> : BottomSheetDialogFragment() {

    var binding: B by fragmentViewModels()

    val disposables = CompositeDisposable()

    /**
     * Subscriptions are disposed before super.N() runs, so their callbacks stop before the base
     * teardown.
     */
    final override fun N() {
        disposables.d()
        super.N()
    }

    /**
     * This runs after super.X(), so the dialog already exists. If q0 is not a BottomSheetDialog,
     * or the sheet frame is missing, the state is left as is.
     */
    final override fun X() {
        super.X()
        (q0 as? BottomSheetDialog)?.findViewById<FrameLayout>(com.appsflyer.R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).K(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        val inflater = LayoutInflater.from(g0())
        binding = inflateBinding(inflater)
        dialog.setContentView(binding.root)
    }

    abstract fun inflateBinding(inflater: LayoutInflater): B

    /**
     * Only IllegalStateException is caught. Any other exception still propagates.
     */
    final override fun z0(manager: FragmentManager, tag: String?) {
        try {
            super.z0(manager, tag)
        } catch (ex: IllegalStateException) {
            // Fall back to adding the dialog through a transaction of its own.
            val fragmentTransaction = manager.beginTransaction()
            fragmentTransaction.add(this, tag)
            fragmentTransaction.h()
        }
    }
}
