/*
 * Bottom sheet that binds the product stock view model to its layout and closes once that model's
 * stock stream emits. onAttach wires the view models, onStart forces the sheet fully open, and
 * setupDialog builds the binding and subscribes to the stock stream behind a double-click guard
 * and a debounce. Each emission that gets through refreshes whichever parent hosts the sheet, the
 * product detail basket or the store list, and then dismisses it. The subscriptions share one
 * composite that is cleared when the view is destroyed.
 */
package app.storelist

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.binding.DialogStoreInventoryPurchaseBinding
import app.di.FragmentInjectable
import app.config.VisibilityTracker
import app.config.autoCleared
import app.config.preventDoubleClick
import app.model.selection.ProductStockViewModel
import app.model.selection.StoreInventoryViewModel
import app.product2.ProductDetailFragment
import app.product5.ProductDetailViewModel2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorritor.my.catalogue.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class StoreInventoryPurchaseDialog : BottomSheetDialogFragment(), FragmentInjectable {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var doubleClickPreventer: VisibilityTracker

    /** The view model factory, under the name its injector sets it by. */
    var injectorMap: ViewModelProvider.Factory
        get() = viewModelFactory
        set(value) { viewModelFactory = value }

    /** The double-click guard, under the name its injector sets it by. */
    var visibilityTracker: VisibilityTracker
        get() = doubleClickPreventer
        set(value) { doubleClickPreventer = value }

    /**
     * Set in onAttach, so reading these before the fragment is attached throws.
     */
    private lateinit var viewModel: ProductStockViewModel
    private lateinit var productViewModel: ProductDetailViewModel2
    private lateinit var storeListViewModel: StoreInventoryViewModel

    private var binding by autoCleared<DialogStoreInventoryPurchaseBinding>()

    /**
     * Holds the guard and stock subscriptions; clear disposes them yet lets the composite take new
     * ones if the view is built again.
     */
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // requireParentFragment throws unless this is shown as a child fragment. The stock and product
        // view models are shared with that parent, while the store-list view model comes from the
        // activity.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory).get(ProductStockViewModel::class.java)
        productViewModel = ViewModelProvider(requireParentFragment(), viewModelFactory).get(ProductDetailViewModel2::class.java)
        storeListViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(StoreInventoryViewModel::class.java)

    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.apply {
            // design_bottom_sheet is the Material container that holds the sheet; setting its
            // behaviour to expanded skips the partial peek height.
            findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.run {
                BottomSheetBehavior.from(this).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }


    /**
     * The binding is inflated with no parent and becomes the dialog's content only at the end,
     * after its subscriptions exist.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_store_inventory_purchase, null, false)
        binding.viewModel = viewModel

        val enabledObservable  = viewModel.stockSubject

        // The guard's own debounced stream stays subscribed for as long as these subscriptions
        // last.
        doubleClickPreventer.observeDebounced().addTo(disposables)

        // Delay from resources in milliseconds; e.g. at 300 a burst of stock emissions yields one
        // refresh, 300 ms after the last of the burst.
        val durationLong = resources.getInteger(R.integer.delay_ripple).toLong()
        val shopListObservable =enabledObservable
                .preventDoubleClick(doubleClickPreventer)
                .debounce(durationLong, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())

        // A parent of any other type gets no refresh, but the sheet is still dismissed.
        shopListObservable
                .subscribeBy(
                        onNext = {
                            when (parentFragment) {
                                is ProductDetailFragment -> productViewModel.fetchBasket()
                                is StoreListFragment -> storeListViewModel.refreshStores()
                            }
                            dismiss()
                        }
                )
                .addTo(disposables)
        dialog.setContentView(binding.root)
    }


}
