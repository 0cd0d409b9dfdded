/*
 * Shows a bottom sheet after a cart add. It fills a parent-fragment view model from the fragment
 * arguments and mirrors loading and dialog flags from activity-scoped product and store view
 * models into it. onAttach must resolve the four view models before setupDialog uses them;
 * setupDialog inflates the binding, copies the arguments, resets shared flags, picks an image URL
 * and wires property callbacks and click streams. Every callback and subscription goes into one
 * CompositeDisposable, which onDestroyView clears, so none of them outlive the view.
 */
package app.alteration

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker3
import app.binding.DialogCartAddedBottomSheetBinding
import app.config.VisibilityTracker
import app.config.autoCleared
import app.config.DialogButtonUtils.preventDoubleClick
import app.di.FragmentInjectable
import app.ui.extensions.showSafely
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity
import com.dorritor.my.catalogue.R
import navigation.Navigator
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.product5.RecommendationViewModel as PriceDisplayViewModel
import app.product5.ProductDetailViewModel2 as ProductDetailViewModel
import app.product6.ProductImage2 as ProductImage
import app.product2.QuantityDialogFragment
import store.StoreViewModel
import product.detail.ProductDetailViewModel as ProductViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CartAddedBottomSheet : BottomSheetDialogFragment(), FragmentInjectable {
    private var binding: DialogCartAddedBottomSheetBinding by autoCleared()
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the parent fragment, so its texts are shared with the fragment that shows the
     * sheet; the other three view models are activity-scoped and shared with other screens.
     */
    lateinit var viewModel: PriceDisplayViewModel
    lateinit var productViewModel: ProductDetailViewModel
    lateinit var storeListViewModel: StoreViewModel
    lateinit var storeListProductViewModel: ProductViewModel
    @Inject
    lateinit var doubleClickPreventer: VisibilityTracker
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3
    /**
     * Holds the Rx subscriptions and the property-callback removals made in setupDialog; clear()
     * disposes them but keeps the container usable if the view is set up again.
     */
    private val disposables = CompositeDisposable()

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // requireParentFragment throws unless the sheet was shown through a fragment's child
        // fragment manager.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory).get(PriceDisplayViewModel::class.java)
        productViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ProductDetailViewModel::class.java)
        storeListViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(StoreViewModel::class.java)
        storeListProductViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ProductViewModel::class.java)
    }

    override fun onDestroyView() {
        // Clearing before super detaches the callbacks and click streams before the view is torn
        // down.
        disposables.clear()
        super.onDestroyView()
    }

    /** The callback is removed with the view, as the sheet's subscriptions are. */
    private fun watch(observable: Observable, callback: Observable.OnPropertyChangedCallback) {
        observable.addOnPropertyChangedCallback(callback)
        // Wrapping the removal as a Disposable lets the one clear() in onDestroyView undo
        // callbacks and subscriptions together.
        Disposable.fromAction { observable.removeOnPropertyChangedCallback(callback) }.addTo(disposables)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only on first display, so it repeats whenever the sheet
        // returns to the foreground.
        firebaseAnalyticsManager.sendUaEvent("store_inventory", "display_update_quantity")
    }

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        // Inflated with no parent; the root is attached to the dialog only at the end of this
        // method, after all wiring is done.
        binding = DialogCartAddedBottomSheetBinding.inflate(LayoutInflater.from(context))
        binding.viewModel = viewModel
        binding.product = productViewModel
        // A missing arguments bundle or key yields empty text or false, so the sheet still shows,
        // with blank fields.
        val rateStore = arguments?.getString("limitPurchaseDescription") ?: ""
        val storeName = arguments?.getString("storeName") ?: ""
        val productColor = arguments?.getString("productColor") ?: ""
        val productSize = arguments?.getString("productSize") ?: ""
        val pldName = arguments?.getString("pldName") ?: ""
        val pldHidden = arguments?.getBoolean("pldHidden") ?: false
        viewModel.errorText.set(rateStore)
        viewModel.subtitleText.set(storeName)
        viewModel.priceText.set(productColor)
        viewModel.colorText.set(productSize)
        viewModel.sizeText.set(pldName)
        viewModel.isLoading.set(pldHidden)
        // These resets of shared activity state run before the watch calls below, so they do not
        // reach showProgress or showDialog through those callbacks.
        productViewModel.quantityState2.set(1)
        productViewModel.splitState.set(false)
        storeListViewModel.isReady.set(false)

        // Ended with the view like the rest; the same tracker also feeds preventDoubleClick on the
        // close stream.
        doubleClickPreventer.observeDebounced().addTo(disposables)

        val delayRipple = resources.getInteger(R.integer.delay_ripple).toLong()
        //モデルサイズ付きなら1枚目、それ以外は2枚目の画像
        val imgUrl = if(productViewModel.expandState.size > 0){
            if((productViewModel.expandState[0] as ProductImage).hasModelSize()){
                (productViewModel.expandState[0] as ProductImage).imageUrl
            }else{
                if(productViewModel.expandState.size > 1){
                    (productViewModel.expandState[1] as ProductImage).imageUrl
                }else{
                    ""
                }
            }
        }else{
            ""
        }
        val act = requireActivity()
        // Inside StoreActivity the title takes the store product view model's image URL, read once
        // here rather than observed.
        if(act is StoreActivity){
            viewModel.titleText.set(storeListProductViewModel.imageUrl.get())
        }else{
            viewModel.titleText.set(imgUrl)
        }
        //更新処理中フラグ
        watch(productViewModel.splitState, object :Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // splitState and isReady both write showProgress, so whichever flag changed last
                // decides whether progress shows.
                when (sender) {
                    is ObservableBoolean -> {
                        viewModel.showProgress.set(sender.get())
                    }
                    else -> throw IllegalStateException("onPropertyChanged called with sender: ${sender.javaClass.simpleName} " +
                            "which is not holder of listener: ${productViewModel.splitState}")
                }
            }
        })
        // Shares showProgress with the splitState callback above.
        watch(storeListViewModel.isReady, object :Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                when (sender) {
                    is ObservableBoolean -> {
                        viewModel.showProgress.set(sender.get())
                    }
                    else -> throw IllegalStateException("onPropertyChanged called with sender: ${sender.javaClass.simpleName} " +
                            "which is not holder of listener: ${storeListViewModel.isReady}")
                }
            }
        })
        // hoursState and isStoreOpen both write showDialog; the most recent change of either wins.
        watch(productViewModel.hoursState, object :Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                when (sender) {
                    is ObservableBoolean -> {
                        viewModel.showDialog.set(sender.get())
                    }
                    else -> throw IllegalStateException("onPropertyChanged called with sender: ${sender.javaClass.simpleName} " +
                            "which is not holder of listener: ${productViewModel.hoursState}")
                }
            }
        })
        watch(storeListViewModel.isStoreOpen, object :Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                when (sender) {
                    is ObservableBoolean -> {
                        viewModel.showDialog.set(sender.get())
                    }
                    else -> throw IllegalStateException("onPropertyChanged called with sender: ${sender.javaClass.simpleName} " +
                            "which is not holder of listener: ${storeListViewModel.isStoreOpen}")
                }
            }
        })

        // Taps pass the double-click guard, then throttleFirst keeps only the first tap in each
        // delayRipple-millisecond window and drops the rest.
        viewModel.onCloseClicks
            .preventDoubleClick(doubleClickPreventer)
            .throttleFirst(delayRipple, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext =  {
                //QuantityDialog表示
                navigator.getFragNav()?.fragmentManager?.let {
                    val quantityDialog = QuantityDialogFragment()
                    quantityDialog.showSafely(it, "")
                }

            })
            .addTo(disposables)

        // Dismisses at once, without the double-click guard or throttle used on the close stream.
        viewModel.onRetryClicks
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext =  {
                //クローズ
                dismiss()

            })
            .addTo(disposables)

        // Set last so the dialog only shows a view whose bindings and subscriptions are already in
        // place.
        dialog.setContentView(binding.root)
    }

}
