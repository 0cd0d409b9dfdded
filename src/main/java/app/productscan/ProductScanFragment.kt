/*
 * Drives a barcode scanning screen: a camera view decodes codes, a grid shows the scan history,
 * and view-model streams are turned into dialogs, analytics and navigation. Streams that feed the
 * view model are subscribed in onAttach and held in the view model's own container. Streams that
 * drive views are subscribed in onViewCreated into the fragment's container, which is cleared with
 * each view. The camera preview is paused in onPause and resumed in onResume only while neither
 * the clear-history nor the maintenance dialog is showing, and each restart and each dialog
 * dismissal arms one more decode. The history grid is resubmitted only when the incoming list
 * differs from the history items it already holds.
 */
package app.productscan

import app.dialog2.ConfirmDialogFragment
import app.barcode.BarcodeHistoryItem
import app.barcode.BarcodeListFilter
import app.barcode.BarcodeScanViewModel
import app.barcode.BarcodeToProductMapper
import app.barcode.DialogEmitAction
import app.barcode.EmptyListPredicate
import app.barcode.FavoriteForwardAction
import app.barcode.ObservableFromUseCase
import app.barcode.ProgressVisibilityConsumer
import app.barcode.ResultForwardAction
import app.barcode.ScanErrorHandler
import app.barcode.ScanListLoadedHandler
import app.barcode.ScanResultEmitter
import app.barcode.ScanResultHandler
import app.barcode.ScanTrackingAction
import app.barcode.StoreModeSelectAction
import app.bridge.DispatchAdapter
import app.cart.cell.CartAddedDialog
import com.quamenix.design.paging.PagingAdapter
import com.dorritor.my.catalogue.R
import app.config.NetworkStateObserver
import app.config.VisibilityTracker
import app.config.fragmentViewModels
import app.config.preventDoubleClick
import databinding.FragmentBarcodereaderBinding
import app.dialog.ErrorDialogFragment
import app.dialog.CancelClickListener
import app.dialog.OkClickListener
import app.dialog.FragmentDismissListener
import app.dialog.StoreCheckinDialog
import app.dialog.StoreModeFragment
import app.catalogue.Failure
import app.home.HomeViewModel
import app.data.mapping.ImageRatio
import app.menu2.BaseMenuFragment
import app.productlist3.ProductEntry
import app.binding2.ProductImageType
import app.binding2.RetryAction
import app.binding2.dpToPx
import app.binding2.requireHostActivity
import app.binding2.showErrorSnackbar
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import android.content.DialogInterface
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ProductScanFragment : BaseMenuFragment(),
    DialogInterface.OnDismissListener {

    private var binding: FragmentBarcodereaderBinding by fragmentViewModels()
    @Inject lateinit var networkStateObserver: NetworkStateObserver
    @Inject lateinit var doubleClickPreventer: VisibilityTracker
    /**
     * Set in onAttach, before onCreateView binds it into the layout as scanner, so every later
     * lifecycle method can rely on it.
     */
    lateinit var viewModel: BarcodeScanViewModel
    /**
     * Both dialogs are built on first request and then reused; onResume reads their isShowing so
     * the camera stays paused behind an open one.
     */
    private var clearHistoryDialog: AlertDialog? = null
    private var maintenanceDialog: AlertDialog? = null

    /**
     * Obtained from the activity's store, so the host shares it; this screen selects page 1 while
     * resumed and -1 while paused.
     */
    private lateinit var bottomNavigationViewModel: HomeViewModel

    /**
     * Lives as long as the fragment object, while the subscriptions it holds last one view each.
     */
    private val disposables = CompositeDisposable()

    override fun getScreenName(): String {
        return "ProductScan"
    }

    override fun setupContent() {
        this.firebaseAnalyticsManager.sendUaEvent("header_menu", "click_cart", "scan")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The shared toolbar menu, with its help item that opens the tutorial here.
        setHasOptionsMenu(true)
        // Scoped to this fragment, so the streams wired below into viewModel.disposables outlive
        // any single view and are subscribed once per attach.
        this.viewModel = ViewModelProvider(this, this.viewModelFactory).get(
            BarcodeScanViewModel::class.java
        )

        val viewModel = this.viewModel
        val disposables = viewModel.disposables
        // The view model's schedulers serve the history and items streams; the store streams below
        // name the io and main-thread schedulers directly.
        val observeScheduler = viewModel.observeOnScheduler
        val subscribeScheduler = viewModel.subscribeOnScheduler

        // combineLatest emits only after every source has emitted once; the ProductEntry seed with
        // zeros and an empty list lets the history list load before favorites arrive, and the
        // first real favorites replace it.
        val  storeFlow = viewModel.favoriteListUseCase.observeFavorites().startWithItem(ProductEntry(0, 0, emptyList()))
        val barcodeFlow  = viewModel.barcodeReaderUseCase.observeHistory()

        // Each new favorites or history emission re-runs BarcodeListFilter over the latest pair
        // and passes the result to ScanListLoadedHandler; an error goes to ScanErrorHandler and
        // ends this subscription.
        Observables.combineLatest(storeFlow, barcodeFlow)
            .observeOn(observeScheduler)
            .subscribeOn(subscribeScheduler)
            .map(BarcodeListFilter(viewModel))
            .subscribeBy(
                onError = ScanErrorHandler(viewModel),
                onNext = ScanListLoadedHandler(viewModel)
            ).addTo(disposables)
        viewModel.barcodeReaderUseCase.observeItems()
            .map(BarcodeToProductMapper(viewModel))
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
            .subscribeBy(onNext = ScanTrackingAction(viewModel))
            .addTo(disposables)
        // debounce passes a product only after 100 ms with no newer one, on RxJava's computation
        // scheduler: emissions at 0, 40 and 90 ms yield only the third, at about 190 ms.
        viewModel.productSubject
            .debounce(100L, TimeUnit.MILLISECONDS)
            .subscribeBy(onNext = ScanResultEmitter(viewModel))
            .addTo(disposables)
        viewModel.barcodeReaderUseCase.dialogEvents()
            .observeOn(observeScheduler)
            .subscribeBy(onNext = DialogEmitAction(viewModel))
            .addTo(disposables)
        // No observeOn here, so ProgressVisibilityConsumer runs on whichever thread
        // productsSubject emits from.
        viewModel.productsSubject
            .map(EmptyListPredicate)
            .subscribe(ProgressVisibilityConsumer(viewModel))
            .addTo(disposables)

        // flatMapMaybe subscribes to one Maybe per event; an empty Maybe forwards nothing, and
        // results from overlapping events may arrive in completion order rather than event order.
        viewModel.barcodeReaderUseCase
            .observeEvents()
            .flatMapMaybe(ObservableFromUseCase(viewModel))
            .subscribeBy(onNext = ResultForwardAction(viewModel))
            .addTo(disposables)
        viewModel.storeDetailUseCase
            .failures()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeBy(onNext = FavoriteForwardAction(viewModel))
            .addTo(disposables)

        // onSuccess fires at most once, so the store mode is read once per attach.
        viewModel.storeModeUseCase
            .getStoreMode()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribeBy(onSuccess = StoreModeSelectAction(viewModel))
            .addTo(disposables)

        val factory = this.viewModelFactory
        this.bottomNavigationViewModel = ViewModelProvider(requireActivity(), factory)
            .get(HomeViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBarcodereaderBinding.inflate(
            inflater,
            container,
            false
        )
        this.binding = binding

        // The host activity has a single support action bar; this toolbar takes it on view
        // creation and again in onHiddenChanged.
        requireHostActivity().setSupportActionBar(this.binding.mToolbar)
        this.binding.mToolbar.setNavigationIcon(R.drawable.ic_navigation_back_arrow)
        binding.scanner = this.viewModel
        return binding.root
    }

    override fun onDestroyView() {
        // Subscriptions from onViewCreated are held here, while those from onAttach stay in the
        // view model's container. Cleared, not disposed, so the next view's subscriptions hold.
        this.disposables.clear()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            requireHostActivity().setSupportActionBar(this.binding.mToolbar)
        }
    }

    /**
     * Returning true marks the item handled even when getFragNav() is null and no tutorial is
     * pushed; unknown items return false so other handlers can take them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                requireHostActivity().onBackPressed()
                true
            }
            R.id.tutorial -> {
                navigator.getFragNav()?.let { it.pushFragment(BarcodeTutorialFragment(), it.transactionOptions) }
                true
            }
            else -> false
        }
    }

    override fun onPause() {
        super.onPause()
        // Deselects the bottom navigation with -1 and pauses the camera preview, which
        // restartScanner resumes.
        bottomNavigationViewModel.selectPage(-1)
        this.binding.mBarcodeView.barcodeView.pause()
    }

    override fun onResume() {
        super.onResume()
        bottomNavigationViewModel.selectPage(1)
        // Resumes the scanner only when neither cached dialog is showing. For example, returning
        // to the app while the clear-history dialog is open leaves the camera paused. A dialog
        // never built counts as not showing.
        if (clearHistoryDialog == null || clearHistoryDialog?.isShowing == false) {
            if (maintenanceDialog == null || maintenanceDialog?.isShowing == false) {
                restartScanner()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Delay in milliseconds, read from an integer resource and applied below before opening
        // the account menu.
        val rippleDuration = this.resources.getInteger(R.integer.delay_ripple).toLong()
        // Read once per view from the use case's stored key and handed to the item factory.
        var imageRatio = ImageRatio.imageRatioValueForKey(viewModel.favoriteListUseCase.imageRatioKey())
        val factory = BarcodeListItemFactory(viewModel, this.resources, imageRatio)
        val adapter = PagingAdapter(factory, false, 20)
        adapter.attachTo(this.binding.barcodeHistoryRecyclerView)

        // Adds 1 dp gaps between cells; the column count from resources decides which cells
        // SpacingDecoration treats as first row and last column.
        this.binding.barcodeHistoryRecyclerView.addItemDecoration(
            SpacingDecoration(dpToPx(1), this.resources.getInteger(R.integer.barcode_history_list_column_num), adapter)
        )

        val disposables = this.disposables

        // The preventer's own debounced stream is tied to this view's container, so it stops with
        // the view like the preventDoubleClick chains that take it.
        this.doubleClickPreventer.observeDebounced().addTo(disposables)

        val uiScheduler = AndroidSchedulers.mainThread()

        // Status updates reach the adapter on the main thread, where RecyclerView adapters must be
        // changed.
        viewModel.dialogSubject
            .observeOn(uiScheduler)
            .subscribeBy(onNext = { update -> adapter.updateStatus(update, false) })
            .addTo(disposables)

        // History with product
        viewModel.productsSubject
            .observeOn(uiScheduler)
            .subscribeBy(onNext = { list -> if (list.isEmpty()) adapter.submitContents(list, true).let { adapter.notifyDataSetChanged() }
                             else (0 until adapter.itemCount).map { index -> adapter.getItem(index) }
                                  .mapNotNull { it as? BarcodeListItemFactory.ProductItem }
                                  .map(BarcodeListItemFactory.ProductItem::historyItem)
                                  .let { if (it != list) adapter.submitContents(list, true).let { adapter.notifyDataSetChanged() } }
            }).addTo(disposables)

        // Any unitSubject emission reveals the history list; nothing in this class hides it again.
        viewModel.unitSubject
            .observeOn(uiScheduler)
            .subscribeBy(onNext = { this.binding.barcodeHistoryRecyclerView.setVisibility(View.VISIBLE) })
            .addTo(disposables)

        // preventDoubleClick sits after observeOn, so taps are filtered on the main thread. Each
        // accepted (position, history) pair sends two analytics events and opens the product
        // detail with the first size and first pld display code, or null when those lists are
        // empty.
        viewModel.scanResultSubject
            .observeOn(uiScheduler)
            .preventDoubleClick(doubleClickPreventer)
            .subscribeBy(onNext = { (position, history) ->

                 val layoutManager = binding.barcodeHistoryRecyclerView.layoutManager
                 // -99 marks the freshly scanned product rather than a history entry
                 val viewName = when(position) {
                     -99 -> "ProductScan"
                     else -> "ScanHistory"
                 }

                this.analyticsManager.sendEvent(
                    page = viewName,
                    category = "click_product",
                    action = history.l1Id,
                    last = 0L,
                    label = history.l2Id ?: "")

                this.firebaseAnalyticsManager.sendUaEvent("scan_product", "click_product", history.l1Id)

                navigator.openProductDetail(
                    l1Id =  history.productId,
                    l2Id = history.repColorDisplayCode,
                    l3Id = history.sizes.firstOrNull()?.displayCode,
                    plds = history.plds.firstOrNull()?.displayCode,
                    trackingThumbnailClass = viewName,
                    imageType = ProductImageType.THUMBNAIL_SMALL,
                    priceGroupSequence = history.priceGroupSequence)
            }).addTo(disposables)

        // delay runs on RxJava's computation scheduler, so observeOn after it brings navigation
        // back to the main thread; with a delay_ripple of 300, the menu opens about 300 ms after
        // the accepted tap.
        this.viewModel.accountMenuClicks.preventDoubleClick(doubleClickPreventer)
            .delay(rippleDuration, TimeUnit.MILLISECONDS)
            .observeOn(uiScheduler)
            .subscribeBy(onNext = { navigator.openAccountMenu() })
            .addTo(disposables)

        // Show dialog
        this.viewModel.clearHistoryRequests.preventDoubleClick(doubleClickPreventer)
            .subscribe { _ -> (clearHistoryDialog ?: AlertDialog.Builder(requireContext(), R.style.CustomDialog)
                .setTitle(R.string.text_clear)
                .setMessage(R.string.text_scanned_history_remove_confirmation)
                // OK clears the history: the use case's refresh runs the history store's clear
                // (BarcodeHistoryInteractor).
                .setPositiveButton(R.string.text_ok) { _, _ -> viewModel.barcodeReaderUseCase.refresh() }
                .setNegativeButton(R.string.text_cancel, CancelClickListener(0))
                .setOnDismissListener(FragmentDismissListener(2, this))
                .create()
                .also { clearHistoryDialog = it })
                .run {
                    // Shown again from the cache on each request; the preview is paused while it
                    // is up, and onResume will not restart the camera while it shows.
                    show()
                    binding.mBarcodeView.barcodeView.pause()
                }
            }
            .addTo(disposables)

        // Error dialog
        this.viewModel.observeState().subscribe {
            // Access restriction opens a confirm dialog fragment; every other failure type becomes
            // an error snackbar with retry actions.
            when (it.errorType) {
                Failure.FailureType.ACCESS_RESTRICTION -> {
                    val arguments = Bundle()
                    arguments.putInt("title", R.string.text_app_error_excessive_access_dialog_title)
                    // An empty message from the use case falls back to the default description
                    // string.
                    arguments.putString("message_string", viewModel.favoriteListUseCase.accessRestrictionMessage().let {
                        if (it.length > 0) it
                        else getString(R.string.text_app_error_excessive_access_dialog_description)
                    })
                    // One listener per request key: registering again replaces the previous one,
                    // and tying it to viewLifecycleOwner removes it when the view is destroyed.
                    childFragmentManager.setFragmentResultListener("positive_listener", viewLifecycleOwner, DispatchAdapter(null, 7))
                    arguments.putInt("positive_label", R.string.text_ok)
                    ConfirmDialogFragment().apply {
                        this.arguments = arguments
                    }.show(childFragmentManager, "")
                }
                else -> {
                    showErrorSnackbar(
                        it,
                        binding.root,
                        this.networkStateObserver,
                        RetryAction(viewModel),
                        RetryLambda(this))
                }
            }
        }.addTo(disposables)

        // Each cart-added event shows a summary dialog built from the event's totals, with no
        // direct checkout URL and not marked last-buy, then flags the shared cart badge for
        // refresh.
        viewModel.cartAddedRequests
            .observeOn(uiScheduler)
            .subscribeBy(onNext = {
                CartAddedDialog.Factory.newInstance(
                    os = it.subtotalPrice,
                    cur = it.currency,
                    productCount = it.count,
                    hasPoizon = it.hasAlteration,
                    lastBuyPoizonPrice = it.alterationTotalPrice,
                    totalPrice = it.totalPrice,
                    isLastBuy = false,
                    directlyCheckoutUrl = null,
                    campaignEndDateTime = ""
                ).show(childFragmentManager, null)
                this.cartBadgeViewModel.setNeedsRefresh(true)
            }).addTo(disposables)

        // Both are requested on every view creation, not once per attach.
        viewModel.barcodeReaderUseCase.retry()
        viewModel.favoriteListUseCase.loadFavorites(emptyList(), true)

        // Each (id, name) pair opens a store check-in dialog.
        viewModel.favoriteNameSubject
            .observeOn(uiScheduler)
            .subscribeBy(onNext = { (first, second) ->
                StoreCheckinDialog.newInstance(
                    storeId = first,
                    storeName = second
                ).show(childFragmentManager, null)
            }).addTo(disposables)

        // Each (id, name) pair pushes a store-mode screen; nothing happens when getFragNav() is
        // null.
        viewModel.storeChangeRequests
            .observeOn(uiScheduler)
            .subscribeBy(onNext = { (id, name) -> this.navigator.getFragNav()?.let {
                it.pushFragment(
                    StoreModeFragment.newInstance(
                        storeId = id,
                        storeName = name), it.transactionOptions)
                }
            }).addTo(disposables)

        // Only OFFLINE maps to the offline dialog; every other failure type, including
        // ACCESS_RESTRICTION, shows the default one.
        viewModel.errorTypeSubject
            .observeOn(uiScheduler)
            .subscribeBy(onNext = {
                val errorType = if (it == Failure.FailureType.OFFLINE) ErrorDialogFragment.ErrorType.OFFLINE else ErrorDialogFragment.ErrorType.DEFAULT
                ErrorDialogFragment.newInstance(errorType).show(childFragmentManager, null)
            }).addTo(disposables)

        // restartScanner checks the lifecycle itself, so a request that arrives before the
        // fragment is started is dropped rather than queued.
        viewModel.restartRequests
            .observeOn(uiScheduler)
            .subscribeBy(onNext = { this.restartScanner() })
            .addTo(disposables)

        // Built on the first emission and cached; later emissions reshow that same dialog with the
        // title and message it was built with.
        viewModel.maintenanceSubject
            .observeOn(uiScheduler)
            .subscribeBy(onNext = { (title, message) ->
                (maintenanceDialog ?: run {
                    // Uses compact HTML mode. A message of only markup or whitespace renders blank
                    // and is replaced by the default description, which is also parsed as HTML.
                    var maintenanceMessage = HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    if (maintenanceMessage.isBlank()) {
                        maintenanceMessage = HtmlCompat.fromHtml(resources.getString(R.string.text_maintenance_description),
                            HtmlCompat.FROM_HTML_MODE_COMPACT)
                    }
                    AlertDialog.Builder(requireContext(), R.style.CustomDialog)
                        .setTitle(title)
                        .setMessage(maintenanceMessage)
                        .setPositiveButton(R.string.text_ok, OkClickListener(0))
                        .setOnDismissListener(BarcodeInputDismissListener(this))
                        .create()
                        .also { maintenanceDialog = it }
                })
                    .run{
                        show()
                        // Looked up after show(), once the dialog's views exist;
                        // LinkMovementMethod makes links in the HTML message tappable, and the ?.
                        // skips this when no message view is found.
                        findViewById<TextView>(android.R.id.message)?.run {
                            movementMethod = LinkMovementMethod.getInstance()
                        }
                    }
            }).addTo(disposables)

        // Each emitted string is parsed as a Uri and opened in the web view activity with an empty
        // second argument.
        viewModel.barcodeSubject
            .observeOn(uiScheduler)
            .subscribeBy(onNext = {
                navigator.openWebViewActivity(Uri.parse(it), "") })
            .addTo(disposables)

        // The scan_grid animation starts on the torch button with each new view.
        val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.scan_grid)
        this.binding.mTorchButton.startAnimation(animation)
    }

    fun restartScanner() {
        // STARTED or later only: a restart while stopped or before start does nothing, and
        // onResume arms the scanner again later.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            binding.mBarcodeView.barcodeView.resume()
            // Resumes the preview first, then arms one decode whose result goes to
            // ScanResultHandler.
            binding.mBarcodeView.decodeSingle(ScanResultHandler(this.viewModel))
        }
    }

    override fun onDismiss(di: DialogInterface?) {
        // Only re-arms decoding; unlike restartScanner, it neither resumes the preview nor checks
        // the lifecycle.
        this.binding.mBarcodeView.decodeSingle(ScanResultHandler(this.viewModel))
    }

    /**
     * Spaces grid cells with a top gap on the first row, a right gap on every column but the last
     * and a bottom gap on every cell.
     */
    inner class SpacingDecoration constructor(
        private val spacing: Int,
        private val spanCount: Int,
        private val pagingAdapter: PagingAdapter<BarcodeHistoryItem>
    ) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

            // No offsets while the adapter is empty.
            if (this.pagingAdapter.isEmpty) return

            // Worked for spanCount 3: positions 0 to 2 get a top gap; position 4 (4 % 3 = 1) gets
            // a right gap and position 5 (5 % 3 = 2) does not; a view with no adapter position
            // (-1) counts as first row and non-last column.
            if (parent.getChildAdapterPosition(view) / spanCount < 1)
                outRect.top = this@SpacingDecoration.spacing

            if (parent.getChildAdapterPosition(view) % this@SpacingDecoration.spanCount != this@SpacingDecoration.spanCount - 1)
                outRect.right = this@SpacingDecoration.spacing

            outRect.bottom = this@SpacingDecoration.spacing
        }
    }
}
