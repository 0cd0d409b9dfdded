/*
 * Runs an in-store barcode scanning screen that keeps a list of scanned products and reacts to
 * events from a CheckoutViewModel shared across the activity. onAttach gets the activity-scoped
 * view models and subscribes them with the store id and name from the arguments. onCreateView
 * inflates the binding and sets up the toolbar, and onViewCreated subscribes to many view-model
 * streams that show dialogs, navigate or update the list and title. Scanning is single-shot:
 * clearScanState resumes the barcode view and arms one decode, and delayed streams and dialog
 * callbacks call it again to arm the next decode. The dialog, dialogFragment and isDialogShowing
 * fields record what is on screen, so onResume and setOnReadyCallback can decide whether to re-arm
 * scanning or ask before a tab change.
 */
package app.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.quamenix.design.paging.PagingAdapter
import com.quamenix.selnolin.screens.onboarding.OnboardingActivity
import com.google.android.material.snackbar.Snackbar
import com.dorritor.ja.catalogue.databinding.FragmentStoremodeBinding
import com.dorritor.my.catalogue.R
import app.analytics.AnalyticsTracker3
import app.binding2.addBackPressedAction
import app.binding2.dpToPx
import app.binding2.getHostOrReport
import app.binding2.requireHostActivity
import app.binding2.showErrorSnackbar
import app.binding2.throttleClicks
import app.catalogue.Failure
import app.checkout2.CheckoutViewModel
import app.checkout2.ScanEventHandler
import app.checkout2.ScanProductItem
import app.config.Signal as EventSignal
import app.config.NetworkStateObserver
import app.config.SiteConfig
import app.config.VisibilityTracker
import app.config.autoCleared
import app.di.FragmentInjectable
import app.dialog2.DialogOnShowListener
import app.dialog2.PaymentDialogOnShowListener
import app.fragmentutil.showDialog
import app.home.StoreModeViewModel
import app.home2.CallbackRegistrar
import app.dialog.CancelClickListener as DialogNoOpListener
import app.dialog.CancelClickListener
import app.bridge.DispatchAdapter
import app.logging.Logger
import app.data.mapping.getLocale
import app.data.mapping.getRegion
import app.login2.SessionController
import app.messages.PaymentCompleteDialog
import app.payment.dialog.ModelChangeConfirmDialog
import app.product2.LoginDialogFragment
import app.storemode.StoreModeRequirementType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import navigation.Navigator
import payment2.DialogClickListener
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import com.quamenix.selnolin.screens.paycard.PaymentCardFragment
import payment2.ErrorRetryAction

class StoreModeFragment : Fragment(), FragmentInjectable, DialogInterface.OnDismissListener,
        CallbackRegistrar {

    /**
     * Set in onCreateView; every later read, including those in onPause, onDismiss and
     * clearScanState, assumes a view has already been created.
     */
    private var binding: FragmentStoremodeBinding by autoCleared()

    /**
     * This callback only runs because onAttach calls setHasOptionsMenu(true);
     * onOptionsItemSelected handles the inflated items.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.scan, menu)
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var networkStateObserver: NetworkStateObserver

    @Inject
    lateinit var doubleClickPreventer: VisibilityTracker

    @Inject
    lateinit var paymentHelper: SessionController

    @Inject
    lateinit var featureFlagsConfiguration: SiteConfig

    /**
     * Holds every stream subscription made in onViewCreated. onDestroyView calls clear rather than
     * dispose, so the same container can accept new subscriptions when the view is created again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Fetched through an activity-scoped ViewModelProvider in onAttach, so other fragments of the
     * same activity get the same instance.
     */
    lateinit var viewModel: CheckoutViewModel
    lateinit var scanActionMenuViewModel: StoreModeViewModel

    /**
     * Holds the subscription that waits for a login after a successful login result. It starts as
     * an empty disposable, so get().dispose() in onActivityResult and onDestroyView never meets
     * null.
     */
    private var scanSubscription: AtomicReference<Disposable> = AtomicReference(Disposable.empty())
    /**
     * True while the pay setting sheet is up. openPaySetting sets it, paySettingClosed clears it,
     * and onResume recomputes it. setOnReadyCallback reads it to skip the leave confirmation.
     */
    private var isDialogShowing = false

    /**
     * The last AlertDialog this fragment stored. onResume re-arms scanning only when it is null or
     * no longer showing. Dialogs built by createConfirmDialog are not stored here.
     */
    private var dialog: AlertDialog? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            // REQUEST_CODE_LOGIN is the code openLogin passes in onViewCreated. No other request
            // code is handled.
            REQUEST_CODE_LOGIN -> {
                paymentHelper.clearScanState()
                // The previous login observer is disposed before a new one is set, so at most one
                // subscription waits on observeLogin. Each emission of the new one calls
                // paymentHelper.onActivityResult on the main thread.
                scanSubscription.get().dispose()

                scanSubscription.set(
                        paymentHelper.observeLogin()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    paymentHelper.onActivityResult()
                                }
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        setHasOptionsMenu(true)

        // viewModelFactory must already be injected here, or reading the lateinit property throws.
        // The view models are fetched in onAttach because onCreateView and onViewCreated use them.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(CheckoutViewModel::class.java)
        lifecycle.addObserver(viewModel)

        scanActionMenuViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(StoreModeViewModel::class.java)

        // A missing store id or name reaches the view model as an empty string, through getStoreId
        // and getStoreName.
        viewModel.subscribe(
                getStoreId(),
                getStoreName()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addBackPressedAction {
            false
        }
    }

    /**
     * apply stores the binding, also makes the toolbar the support action bar, and run wires the
     * scan result and optional callbacks before returning the root view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            FragmentStoremodeBinding.inflate(inflater, container, false)
                    .apply { binding = this }
                    .also {
                        requireHostActivity().setSupportActionBar(binding.toolbar)
                        binding.toolbar.setNavigationIcon(R.drawable.ic_navigation_back_arrow)
                    }
                    .run {
                        setScanResult(viewModel)

                        // The session view callbacks are registered only when this flag is on;
                        // otherwise the fragment gets none of them.
                        if (featureFlagsConfiguration.isMemberCallbackEnabled()) {
                            paymentHelper.observeViewCallbacks(object : SessionController.ViewCallbacks {
                                override fun onLoadingChanged(isLoading: Boolean) {
                                    navigator.openUrl("shopapp://email_verification_done")
                                }

                                override fun onLoginSuccess() {
                                    // After a login success, the product repository is refreshed
                                    // with both flags set to true.
                                    viewModel.productRepository.refresh(true, true)
                                }

                                override fun onRetry() {
                                    // The pending action runs only when getHostOrReport returns a
                                    // non-null host for this fragment. A null pendingAction does
                                    // nothing.
                                    getHostOrReport(this@StoreModeFragment)?.let {
                                        viewModel.pendingAction?.run()
                                    }
                                }
                            })
                        }
                        root
                    }

    override fun onDestroyView() {
        // Streams and the login subscription are dropped before super.onDestroyView, so none of
        // them runs against a view that no longer exists.
        disposables.clear()
        scanSubscription.get().dispose()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Hiding leaves the action bar alone. When the fragment is shown again, its toolbar is
        // made the support action bar again.
        if (!hidden) {
            requireHostActivity().setSupportActionBar(binding.toolbar)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home arrow acts as a back press. The tutorial item opens the FAQ page
            // with the FAQ title. Any other item returns false so other handlers can take it.
            android.R.id.home -> requireHostActivity().onBackPressed()
            R.id.tutorial -> navigator.openWebPage(
                    navigator.appUrls.faqUrl(),
                    navigator.context.getString(R.string.text_faq)
            )
            else -> return false
        }
        return true
    }

    override fun onPause() {
        super.onPause()
        // The camera decoding stops while the fragment is not in the foreground. clearScanState
        // resumes it.
        binding.scannerView.barcodeView.pause()
    }

    override fun onResume() {
        super.onResume()
        // Scanning is re-armed only when no stored AlertDialog is open. An open dialog re-arms
        // scanning through its own button or dismiss handling.
        if (dialog == null || dialog?.isShowing == false) {
            clearScanState()
        }
        // Brings the flag back in line with the pay setting sheet's real state. It is false when
        // no sheet was ever shown.
        isDialogShowing = dialogFragment?.dialog?.isShowing == true
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        firebaseAnalyticsManager.sendScreenView(this, storeId = getStoreId())

        // Inside this apply, itemCount, getItem and submitList refer to the adapter. StoreSingle
        // renders the rows from the view model and resources.
        PagingAdapter<ScanProductItem>(StoreSingle(viewModel, resources), false).apply {
            setupWith(binding.scanProductsRecyclerView)
            // Items are spaced by 1dp, with the column count taken from a resource. The decoration
            // gets the adapter so it can skip spacing while the empty view shows.
            binding.scanProductsRecyclerView.addItemDecoration(
                GridSpacingDecoration(
                        dpToPx(1),
                        resources.getInteger(R.integer.store_mode_list_column_num),
                        this
                )
            )

            // The started tracker is added to disposables, so it ends with the other subscriptions
            // in onDestroyView.
            doubleClickPreventer.start().addTo(disposables)

            // ignoreElements drops any values, so only the stream's completion shows the expiry
            // dialog. The dialog cannot be cancelled or dismissed by an outside touch, so only OK
            // closes it, and OK re-arms scanning.
            viewModel.storeModeExpired
                    .ignoreElements()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onComplete = {
                        AlertDialog.Builder(requireContext(), R.style.CustomDialog).apply {
                            setTitle(R.string.text_app_instore_mode_terminated)
                            setMessage(R.string.text_app_in_store_mode_expired)
                            setPositiveButton(
                                    R.string.text_ok,
                                    { di, _ ->
                                        // The dialog closes and scanning resumes.
                                        di.dismiss()
                                        clearScanState()
                                    }
                            )
                        }
                                .create()
                                .apply {
                                    setOnShowListener(ShowListener())
                                    setCancelable(false)
                                    setCanceledOnTouchOutside(false)
                                }
                                .also {
                                    dialog = it
                                    it.show()
                                }
                    })
                    .addTo(disposables)
            // The menu view model is signalled before the payment card sheet is shown in the child
            // fragment manager.
            viewModel.showPaymentDialog
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy {
                        scanActionMenuViewModel.menuEvents.onNext(EventSignal)
                        PaymentCardFragment().show(childFragmentManager, null)
                    }
                    .addTo(disposables)
            viewModel.scannedItems
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy { items ->
                        // Resubmit and scroll to the top only when the shown products changed
                        val changed = items.isEmpty() || (0 until itemCount)
                                .map { getItem(it) }
                                .filterIsInstance<StoreSingle.Item>()
                                .map { it.product } != items
                        if (changed) {
                            submitList(items, true)
                            binding.scanProductsRecyclerView.scrollToPosition(0)
                        }
                        // Quantities are summed across all items. For items with quantities 2 and
                        // 3, the title is the formatted store name with 5. An empty list shows
                        // only the store name.
                        val quantity = items.map { it.quantity }.sum()
                        binding.setTitle(
                                if (items.isEmpty()) getStoreName()
                                else resources.getString(R.string.format_pco_store_name, getStoreName(), quantity)
                        )
                    }
                    .addTo(disposables)
            // This stream only makes the list visible; nothing in this fragment hides it again.
            viewModel.showProductList
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy { binding.scanProductsRecyclerView.visibility = View.VISIBLE }
                    .addTo(disposables)

            viewModel
                    .scanErrors()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Every failure type uses the same title and picks its own message. Any
                        // type not listed falls back to the general membership error message.
                        when (it.errorType) {
                            Failure.FailureType.DUPLICATE_SCAN -> {
                                createConfirmDialog(
                                        R.string.text_app_error_failed_scan_qr_code_general,
                                        R.string.text_app_error_scan_duplication
                                ).show()
                            }
                            Failure.FailureType.OVER_MAX_SCAN -> {
                                createConfirmDialog(
                                        R.string.text_app_error_failed_scan_qr_code_general,
                                        R.string.text_app_error_scan_over_limit
                                ).show()
                            }
                            Failure.FailureType.SCAN -> {
                                createConfirmDialog(
                                        R.string.text_app_error_failed_scan_qr_code_general,
                                        R.string.text_app_error_scan_failed_addcart
                                ).show()
                            }
                            Failure.FailureType.OFFLINE -> {
                                createConfirmDialog(
                                        R.string.text_app_error_failed_scan_qr_code_general,
                                        R.string.text_no_network_connection
                                ).show()
                            }
                            else -> {
                                createConfirmDialog(
                                        R.string.text_app_error_failed_scan_qr_code_general,
                                        R.string.text_withdraw_from_app_membership_error02
                                ).show()
                            }
                        }
                    }
                    .addTo(disposables)

            // Both delays wait 3000 ms off the main thread before re-arming scanning on it. After
            // a successful scan, the next decode starts three seconds later, while the snackbar
            // below appears at once.
            viewModel.resumeScan
                    .delay(3000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy { clearScanState() }
                    .addTo(disposables)
            viewModel.itemScanned
                    .delay(3000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy { clearScanState() }
                    .addTo(disposables)
            viewModel.itemScanned
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy {
                        Snackbar.make(binding.root, R.string.text_app_successfully_scanned_item, Snackbar.LENGTH_SHORT).show()
                    }
                    .addTo(disposables)
            // The message joins two strings. Delete passes the fragment and the selected item to
            // RemoveItemClickListener. The dialog is stored so onResume will not re-arm scanning
            // while it is open.
            viewModel.confirmRemoveItem
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy { selectionItem ->
                        AlertDialog.Builder(requireContext(), R.style.CustomDialog).apply {
                            setTitle(R.string.text_remove_item_title)
                            setMessage(
                                    getString(R.string.text_app_remove_scanned_item_confirmation
                                    ) + getString(R.string.text_app_remove_multiple_scanned_items))

                            setPositiveButton(
                                    R.string.text_delete,
                                    RemoveItemClickListener(this@StoreModeFragment, selectionItem)
                            )
                            setNegativeButton(
                                    R.string.text_cancel,
                                    CancelClickListener(1)
                            )
                            setOnDismissListener(DialogDismissListener(this@StoreModeFragment, 1))
                        }
                                .create()
                                .apply { setOnShowListener(DialogOnShowListener(3)) }
                                .also {
                                    dialog = it
                                    it.show()
                                }
                    }
                    .addTo(disposables)
            viewModel.confirmRemoveAll
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy {
                        AlertDialog.Builder(requireContext(), R.style.CustomDialog).apply {
                            setTitle(R.string.text_app_remove_all_scanned_products)
                            setMessage(R.string.text_app_remove_all_scanned_item_confirmation)
                            // The use case is emptied first, then an empty basket is pushed to
                            // basketSubject.
                            setPositiveButton(
                                    R.string.text_delete,
                                    { _, _ ->
                                        // Every scanned product is removed, here and in the use case.
                                        viewModel.storeModeUseCase.updateItems(mutableListOf(), true)
                                        viewModel.basketSubject.onNext(emptyList())
                                    }
                            )
                            setNegativeButton(
                                    R.string.text_cancel,
                                    DialogNoOpListener(3)
                            )
                            setOnDismissListener(FragmentDismissListener(1, this@StoreModeFragment))
                        }
                                .create()
                                .apply { setOnShowListener(ConfigurableShowListener(1)) }
                                .also {
                                    dialog = it
                                    it.show()
                                }
                    }
                    .addTo(disposables)
            // OK hands the fragment and VoidAction to ConfirmClickListener. Cancel and dismiss use
            // their own listeners with the indices shown.
            viewModel.terminatedByCustomer
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy {
                        AlertDialog.Builder(requireContext(), R.style.CustomDialog).apply {
                            setTitle(R.string.text_app_in_store_mode_terminated_by_customer01)
                            setMessage(R.string.text_app_in_store_mode_terminated_by_customer02)
                            setPositiveButton(
                                    R.string.text_ok,
                                    ConfirmClickListener(this@StoreModeFragment, VoidAction)
                            )
                            setNegativeButton(
                                    R.string.text_cancel,
                                    DialogNoOpListener(2)
                            )
                            setOnDismissListener(FragmentDismissListener(0, this@StoreModeFragment))
                        }
                                .create()
                                .apply { setOnShowListener(ConfigurableShowListener(0)) }
                                .also {
                                    dialog = it
                                    it.show()
                                }
                    }
                    .addTo(disposables)
            viewModel.openPaySetting
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy {
                        // The sheet is recorded and the flag is set before show, so a tab change
                        // requested while it is up skips the leave confirmation.
                        PaySettingBottomSheet.newInstance(it).apply {
                            dialogFragment = this
                            isDialogShowing = true
                            show(this@StoreModeFragment.childFragmentManager, null)
                        }
                    }
                    .addTo(disposables)
            // Closing the pay setting sheet re-arms scanning and clears the flag.
            viewModel.paySettingClosed.observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy {
                        clearScanState()
                        isDialogShowing = false
                    }
                    .addTo(disposables)

            viewModel.purchaseError
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy {
                        Logger.debug("storeMode errorForPurchase $it")
                        // A login requirement opens the login dialog. Every other requirement
                        // shows a confirm dialog with the checkout failure title, and unlisted
                        // types get the general message.
                        when (it) {
                            StoreModeRequirementType.REQUIRE_LOGIN -> {
                                LoginDialogFragment.newInstance(getString(R.string.text_store_inventory_purchase_require_login))
                                        .show(childFragmentManager, null)
                            }
                            StoreModeRequirementType.UQ_PAY_STATUS -> {
                                createConfirmDialog(
                                        R.string.text_personal_checkout_failed_to_checkout,
                                        R.string.text_error_personal_checkout_failed_to_add_to_cart_uq_pay_disabled_or_blocked
                                ).show()
                            }
                            StoreModeRequirementType.PRODUCT_QUANTITY -> {
                                createConfirmDialog(
                                        R.string.text_personal_checkout_failed_to_checkout,
                                        R.string.text_error_personal_checkout_failed_to_add_to_cart_purchase_quantity_limit_message_01
                                ).show()
                            }
                            StoreModeRequirementType.PAYMENT_AMOUNT -> {
                                createConfirmDialog(
                                        R.string.text_personal_checkout_failed_to_checkout,
                                        R.string.text_error_personal_checkout_failed_to_add_to_cart_over_uq_pay_maximum_payment_amount_message_01
                                ).show()
                            }
                            else -> {
                                createConfirmDialog(
                                        R.string.text_personal_checkout_failed_to_checkout,
                                        R.string.text_error_personal_checkout_failed_to_add_to_cart_general_error_message_01
                                ).show()
                            }
                        }
                    }
                    .addTo(disposables)
            // Clicks pass through throttleClicks before opening login for a result with
            // REQUEST_CODE_LOGIN, which onActivityResult handles. The store id goes to analytics
            // as a Long: "1234" becomes 1234, and an empty or non-numeric id becomes 0.
            throttleClicks(viewModel.openLogin, resources)
                    .subscribeBy {
                        Logger.debug("storeMode openLogin")
                        navigator.openLogin(this@StoreModeFragment, REQUEST_CODE_LOGIN)
                        firebaseAnalyticsManager.sendUaEvent(
                                pCategory = "personal_check_out",
                                pAct = "login",
                                bPage = "in_pco_modal_dialog",
                                bUu = getStoreId().toLongOrNull() ?: 0L
                        )
                    }
                    .addTo(disposables)

            viewModel.openCart
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy {
                        val urlSettings = navigator.urlSettings
                        // The URL is built from the base URL, region, locale and the cart path.
                        // Base B, region R and locale L give B/R/L/personal/cart.
                        val url = urlSettings.endpoint.baseUrl() + "/" + urlSettings.localeSettings.getRegion() +
                                "/" + urlSettings.localeSettings.getLocale() + "/personal/cart"
                        val title = navigator.context.getString(R.string.text_cart)
                        navigator.openUrl(url, title, true)
                    }
                    .addTo(disposables)

            // Only emissions whose first component is true pass the filter. The second component
            // is taken as confirmId. The stream runs on the view model's schedulers before
            // switching to the main thread for the dialog.
            viewModel.paymentDataManager.paymentRegistered
                    .hide()
                    .subscribeOn(viewModel.subscribeScheduler)
                    .observeOn(viewModel.observeScheduler)
                    .filter { it.first }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy { (_, confirmId, _) ->
                        val fragmentManager = childFragmentManager
                        val lifecycleOwner = viewLifecycleOwner
                        val args = Bundle().apply {
                            putInt("title", R.string.text_selnolin_regist_payment_complete_title)
                            putInt("message", R.string.text_selnolin_regist_payment_complete_description_01)
                        }
                        // Both result listeners are registered on childFragmentManager and bound
                        // to viewLifecycleOwner before the dialog is shown. The dismiss listener
                        // runs PaymentSubscribeAction with this fragment and confirmId.
                        fragmentManager.setFragmentResultListener("positive_listener", lifecycleOwner, DispatchAdapter(null, 7))
                        args.putInt("positive_label", R.string.text_ok)
                        fragmentManager.setFragmentResultListener(
                                "dismiss_listener",
                                lifecycleOwner,
                                DispatchAdapter(PaymentSubscribeAction(this@StoreModeFragment, confirmId), 2)
                        )
                        // The title, message and positive label resource ids reach the dialog only
                        // through these arguments.
                        PaymentCompleteDialog().also {
                            it.arguments = args
                            showDialog(it, childFragmentManager, "")
                        }
                    }
                    .addTo(disposables)

            // The snackbar's action invokes the failure's resolution. When the failure or its
            // resolution is null, the action does nothing.
            viewModel.errors.observeOn(AndroidSchedulers.mainThread()).subscribeBy {
                showErrorSnackbar(
                        it,
                        binding.root,
                        networkStateObserver,
                        { it.failure?.resolution?.invoke() }
                )
            }.addTo(disposables)

            // throttleFirst lets the first event through and drops any others that arrive within
            // 200 ms. The onboarding activity opens directly on its SMS auth page.
            viewModel.openSmsAuth
                    .throttleFirst(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy {
                        requireActivity().startActivity(Intent(requireContext(), OnboardingActivity::class.java).apply {
                            putExtra("isSmsAuthPage", true)
                        })
                    }
                    .addTo(disposables)

            // Throttled the same way. Each passing event records an analytics event and then shows
            // the device change confirmation.
            viewModel.changeDevice
                    .throttleFirst(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy {
                        paymentHelper.trackEvent("SelnolinChangeDevice")
                        ModelChangeConfirmDialog()
                                .show(childFragmentManager, "")
                    }
                    .addTo(disposables)
        }

        with(binding) {
            // The scan grid animation starts once for each created view.
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.scan_grid)
            scanGridView.startAnimation(animation)
        }
    }

    private class GridSpacingDecoration(private val edgeSpacing: Int, private val columnCount: Int, private val pagingAdapter: PagingAdapter<ScanProductItem>) : RecyclerView.ItemDecoration() {
        /**
         * Spacing depends on the adapter position. With 2 columns, positions 0 and 1 get top
         * spacing because 0/2 and 1/2 are 0, while position 2 does not. Positions where position %
         * 2 is 0, the left column, get right spacing. Every item gets bottom spacing. No offsets
         * are added while the empty view shows.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            if (pagingAdapter.isShowingEmptyView()) return

            if (parent.getChildAdapterPosition(view) / columnCount < 1) {
                outRect.top = edgeSpacing
            }

            if (parent.getChildAdapterPosition(view) % columnCount != columnCount - 1) {
                outRect.right = edgeSpacing
            }
            outRect.bottom = edgeSpacing
        }
    }

    companion object {
        const val ARG_STORE_ID = "ARG_STORE_ID"
        const val ARG_STORE_NAME = "ARG_STORE_NAME"

        /** A missing store name is kept out of the arguments, so it reads as an empty string. */
        fun newInstance(storeId: String, storeName: String?) = StoreModeFragment().apply {
            arguments = android.os.Bundle().apply {
                putString(ARG_STORE_ID, storeId)
                if (storeName != null) putString(ARG_STORE_NAME, storeName)
            }
        }
        /**
         * The same code is passed to navigator.openLogin and checked in onActivityResult.
         */
        private const val REQUEST_CODE_LOGIN = 101
    }

    /**
     * Builds the dialog but does not show it, so each caller calls show(). It is not stored in the
     * dialog field, so onResume does not take it into account. Dismissal goes through
     * DismissListener with this fragment.
     */
    private fun createConfirmDialog(@StringRes title: Int, @StringRes message: Int): AlertDialog =
            AlertDialog.Builder(requireContext(), R.style.CustomDialog).apply {
                setTitle(title)
                setMessage(message)
                setPositiveButton(R.string.text_ok, OkClickListener())
                setOnDismissListener(DismissListener(this@StoreModeFragment))
            }.create().apply { setOnShowListener(PaymentDialogOnShowListener(1)) }

    /**
     * The last pay setting sheet shown. onResume reads its dialog to recompute isDialogShowing.
     */
    private var dialogFragment: PaySettingBottomSheet? = null

    override fun onDismiss(dialog: DialogInterface?) {
        // Arms one decode on dismissal. Unlike clearScanState, it neither resumes the barcode view
        // nor checks the lifecycle state.
        binding.scannerView.decodeSingle(ScanEventHandler(viewModel))
    }

    /**
     * Switches tabs right away while the pay setting sheet is showing,
     * otherwise asks for confirmation before leaving the scanned item list.
     */
    override fun setOnReadyCallback(changeTab: () -> Unit) {
        if (isDialogShowing) {
            changeTab()
        } else {
            // Cancel leaves the tab as it is. The dialog is stored so onResume will not re-arm
            // scanning while it is open.
            AlertDialog.Builder(requireContext(), R.style.CustomDialog).apply {
                setTitle(R.string.text_app_alert_leave_scanned_item_list)
                setMessage(R.string.text_app_alert_transition_from_pco_screen)
                setPositiveButton(
                        R.string.text_ok,
                        DialogClickListener(
                                { changeTab() },
                                4
                        )
                )
                setNegativeButton(
                        R.string.text_cancel,
                        CancelClickListener(0)
                )
                setOnDismissListener(DialogDismissListener(this@StoreModeFragment, 0))
            }
                    .create()
                    .apply { setOnShowListener(DialogOnShowListener(2)) }
                    .also {
                        dialog = it
                        it.show()
                    }
        }
    }

    /**
     * Both getters return an empty string when the arguments or the key are missing. newInstance
     * always stores the id but stores the name only when it is non-null.
     */
    private fun getStoreId(): String = arguments?.getString(ARG_STORE_ID) ?: ""
    private fun getStoreName(): String = arguments?.getString(ARG_STORE_NAME) ?: ""
    fun clearScanState() {
        // Does nothing unless the fragment is at least STARTED, so delayed streams that fire while
        // it is stopped do not touch the scanner. Otherwise it resumes the view paused in onPause
        // and arms a single decode; each further scan needs another call.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        binding.scannerView.barcodeView.resume()
        binding.scannerView.decodeSingle(ScanEventHandler(viewModel))
    }
}
