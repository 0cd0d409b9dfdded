/*
 * Shows a confirmation bottom sheet once items are in the cart, copying the store name, product
 * count, subtotal and currency from the arguments into a parent-fragment view model. One button
 * opens the cart and then dismisses the sheet; another only dismisses it. Both pass a shared
 * double-click guard and a ripple-delay throttle. onAttach resolves the view models that
 * setupDialog binds, onResume forces the sheet fully expanded, and onDestroyView clears the
 * subscriptions.
 */
package app.alteration

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import app.binding.DialogCartAddedCompleteBottomSheetBinding
import app.config.VisibilityTracker
import app.config.autoCleared
import app.config.DialogButtonUtils.preventDoubleClick
import app.di.FragmentInjectable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorritor.my.catalogue.R
import navigation.Navigator
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.product5.ProductDetailViewModel2 as ProductDetailViewModel
import app.product5.ProductSelectionViewModel as QuantityViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CartAddedCompleteBottomSheet : BottomSheetDialogFragment(), FragmentInjectable {
    private var binding: DialogCartAddedCompleteBottomSheetBinding by autoCleared()

    lateinit var productViewModel: ProductDetailViewModel
    private val disposables = CompositeDisposable()
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Taken from the parent fragment in onAttach, so it must exist before setupDialog binds it.
     */
    internal lateinit var viewModel: QuantityViewModel
    @Inject
    lateinit var doubleClickPreventer: VisibilityTracker

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        //親のviewModel
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory).get(QuantityViewModel::class.java)
        productViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ProductDetailViewModel::class.java)
    }

    override fun onDestroyView() {
        // Ends both click subscriptions before the view goes away.
        disposables.clear()
        super.onDestroyView()
    }


    override fun onResume() {
        super.onResume()
        // design_bottom_sheet is the sheet container inside the material BottomSheetDialog; if the
        // dialog is another type or the view is absent, the state is left alone.
        val dialog = dialog as? BottomSheetDialog
        val bottomSheet = dialog?.findViewById<FrameLayout>(com.dorritor.my.catalogue.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            // Reapplied on every resume, so the sheet reopens fully expanded even if it was
            // dragged down earlier.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = DialogCartAddedCompleteBottomSheetBinding.inflate(LayoutInflater.from(context))
        binding.setSelectionViewModel(viewModel)
        binding.setModel(productViewModel)
        val delayRipple = resources.getInteger(R.integer.delay_ripple).toLong()
        val storeName = arguments?.getString("storeName") ?: ""
        // The count is stored as text; a bundle without the key gives getInt's default 0, shown as
        // "0".
        val productCount = arguments?.getInt("productCount").toString()
        // A missing subtotal becomes 0f, which is passed to progressValue unchanged.
        val subtotal = arguments?.getFloat("subtotal") ?: 0f
        val currency = arguments?.getString("currency") ?: ""
        viewModel.titleText.set(storeName)
        viewModel.descriptionText.set(productCount)
        viewModel.progressValue.set(subtotal)
        viewModel.message.set(currency)

        // The cart opens before dismiss, so navigation starts while the sheet's fragment is still
        // attached.
        viewModel.onLoadClicks
            .preventDoubleClick(doubleClickPreventer)
            .throttleFirst(delayRipple, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext =  {
                //カートを開く
                navigator.openCart(null)
                //クローズ
                dismiss()
            })
            .addTo(disposables)

        // Uses the same guard and throttle as the cart button but only closes the sheet.
        viewModel.onRefreshClicks
            .preventDoubleClick(doubleClickPreventer)
            .throttleFirst(delayRipple, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext =  {
                //クローズ
                dismiss()
            })
            .addTo(disposables)

        // Attached after the bindings and subscriptions are ready.
        dialog.setContentView(binding.root)
    }

}
