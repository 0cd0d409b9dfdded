package app.alteration

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.binding.DialogPickupStoreChangeBottomSheetBinding
import app.config.VisibilityTracker
import app.config.fragmentViewModels
import app.config.preventDoubleClick
import app.di.FragmentInjectable
import app.product5.ProductDetailViewModel3
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorritor.my.catalogue.R
import navigation.Navigator
import or.a
import or.h
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Both sheet values are read from the fragment arguments "arg_prev_store_name" and
 * "arg_store_name", which must be set before the sheet is shown.
 */
class PickupStoreChangeBottomSheet : BottomSheetDialogFragment(), FragmentInjectable {

    companion object

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var doubleClickPreventer: VisibilityTracker

    lateinit var viewModel: ProductDetailViewModel3

    private var binding by fragmentViewModels<DialogPickupStoreChangeBottomSheetBinding>()

    private val disposables = xq.a_2()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Scoped to the parent fragment so the sheet shares its view model;
        // requireParentFragment() throws unless this is a child fragment.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)
                .get(ProductDetailViewModel3::class.java)
    }

    override fun onDestroyView() {
        disposables.d()
        super.onDestroyView()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = DialogPickupStoreChangeBottomSheetBinding.inflate(LayoutInflater.from(context))
        binding.model = viewModel

        // A missing argument fails here with IllegalStateException when the dialog is set up, not
        // when the fragment is created.
        viewModel.selectedSizeState.set(
                arguments?.getString("arg_prev_store_name")
                        ?: throw IllegalStateException("Required value was null.")
        )

        viewModel.selectedColorState.set(
                arguments?.getString("arg_store_name")
                        ?: throw IllegalStateException("Required value was null.")
        )

        // The delay is in milliseconds and is applied to both click streams below.
        val delay = resources.getInteger(R.integer.delay_ripple).toLong()

        preventDoubleClick(viewModel.refreshSubject, doubleClickPreventer)
                .i(delay, TimeUnit.MILLISECONDS)
                .observeOn(vq.b_2.a())
                .h { dismiss() }
                .a(disposables)

        preventDoubleClick(viewModel.backSubject, doubleClickPreventer)
                .i(delay, TimeUnit.MILLISECONDS)
                .observeOn(vq.b_2.a())
                .h {
                    // Navigation is started before dismiss(), while the sheet is still attached.
                    navigator.openOrderReview()
                    dismiss()
                }
                .a(disposables)

        dialog.setContentView(binding.root)

    }
}
