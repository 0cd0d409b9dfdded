/*
 * Bottom sheet that shows a CardGridBinding layout bound to a ProductDetailViewModel2 and opens
 * fully expanded on each start. The view model scope is chosen in onAttach from the fragment
 * hierarchy, before setupDialog binds it. It registers no subscriptions and handles no clicks of
 * its own.
 */
package app.alteration

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.binding.CardGridBinding
import app.config.autoCleared
import app.di.FragmentInjectable
import app.product2.ProductDetailFragment
import app.product5.ProductDetailViewModel2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorritor.my.catalogue.R
import javax.inject.Inject

class SizeSolutionBottomSheet : BottomSheetDialogFragment(), FragmentInjectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var productViewModel: ProductDetailViewModel2

    private var binding by autoCleared<CardGridBinding>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When hosted by the product detail screen, share the view model of its parent
        val parentFragment =
            (requireParentFragment() as? ProductDetailFragment)?.requireParentFragment()
        // Falling back to the sheet itself gives it a private view model instance that is shared
        // with nothing else.
        val scope = parentFragment ?: this
        productViewModel =
            ViewModelProvider(scope, viewModelFactory).get(ProductDetailViewModel2::class.java)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as? BottomSheetDialog
        val frameLayout: FrameLayout? = dialog?.findViewById(R.id.design_bottom_sheet)
        frameLayout?.also {
            val behavior = BottomSheetBehavior.from(it)
            // Reapplied on every onStart, so a sheet returning from the background reopens
            // expanded.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // The base setup runs first, and setContentView below then replaces whatever content it
        // set.
        super.setupDialog(dialog, style)

        binding = CardGridBinding.inflate(LayoutInflater.from(context))
        binding.setViewModel(productViewModel)


        dialog.setContentView(binding.root)
    }

    companion object {
        @JvmField
        var instance: SizeSolutionBottomSheet? = null
    }
}
