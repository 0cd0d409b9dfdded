/*
 * Shows a bottom sheet about a change of pickup store, using the ProductDetailViewModel3 that it
 * shares with its parent fragment. The view model is fetched in onAttach, so it exists before
 * setupDialog. setupDialog copies the previous and new store names from the arguments into view
 * model state and subscribes to two subjects. An emission on refreshSubject closes the sheet, and
 * an emission on backSubject opens order review and then closes it. Both subscriptions are held in
 * one CompositeDisposable that is cleared when the view is destroyed.
 */
package app.alteration

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.binding.DialogPickupStoreChangeBottomSheetBinding
import app.config.VisibilityTracker
import app.config.autoCleared
import app.config.DialogButtonUtils.preventDoubleClick
import app.di.FragmentInjectable
import app.product5.ProductDetailViewModel3
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorritor.my.catalogue.R
import navigation.Navigator
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PickupStoreChangeBottomSheet : BottomSheetDialogFragment(), FragmentInjectable {

    companion object

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var doubleClickPreventer: VisibilityTracker

    internal lateinit var viewModel: ProductDetailViewModel3

    private var binding by autoCleared<DialogPickupStoreChangeBottomSheetBinding>()

    /**
     * Holds both delayed subscriptions, so clearing it in onDestroyView stops a pending delayed
     * emission from calling dismiss or navigating after the view is gone.
     */
    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Scoped to the parent fragment, so this sheet and its host get the same view model
        // instance; requireParentFragment throws IllegalStateException if the sheet has no parent
        // fragment.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)
                .get(ProductDetailViewModel3::class.java)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = DialogPickupStoreChangeBottomSheetBinding.inflate(LayoutInflater.from(context))
        binding.model = viewModel

        // Both arguments are required and a missing one aborts setupDialog; the previous store
        // name goes into selectedSizeState and the new one into selectedColorState, where the
        // layout bound through model can read them.
        viewModel.selectedSizeState.set(
                arguments?.getString("arg_prev_store_name")
                        ?: throw IllegalStateException("Required value was null.")
        )

        viewModel.selectedColorState.set(
                arguments?.getString("arg_store_name")
                        ?: throw IllegalStateException("Required value was null.")
        )

        // The delay_ripple integer resource is read as milliseconds and postpones both reactions
        // below by the same amount.
        val delay = resources.getInteger(R.integer.delay_ripple).toLong()

        preventDoubleClick(viewModel.refreshSubject, doubleClickPreventer)
                .delay(delay, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeBy { dismiss() }
                .addTo(disposables)

        preventDoubleClick(viewModel.backSubject, doubleClickPreventer)
                .delay(delay, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeBy {
                    // Navigation runs before dismiss, while the fragment is still attached.
                    navigator.openOrderReview()
                    dismiss()
                }
                .addTo(disposables)

        dialog.setContentView(binding.root)

    }
}
