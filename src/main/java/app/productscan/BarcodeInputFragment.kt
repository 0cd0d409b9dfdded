/*
 * Barcode input screen. It takes a fragment-scoped BarcodeHistoryViewModel and an activity-scoped
 * HomeViewModel in onAttach, inflates the layout in onCreateView, then in onViewCreated runs the
 * use case's stream through ItemMapper into ItemEmitter and subscribes to the item, event and
 * state streams. A chosen item sends an analytics event and opens product detail. Events hide the
 * keyboard. An access-restriction state shows a dialog, and other states go to the snackbar
 * helper. All subscriptions share one CompositeDisposable that onDestroyView clears, and
 * selectPage is set to 1 when the view is created and -1 when it is destroyed.
 */
package app.productscan

import app.analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.barcode.BarcodeHistoryItem
import app.barcode.BarcodeHistoryViewModel
import app.barcode.ItemEmitter
import app.barcode.ItemMapper
import app.catalogue.Failure
import com.dorritor.ja.catalogue.databinding.FragmentBarcodeInputBinding
import com.dorritor.my.catalogue.R
import app.config.NetworkStateObserver
import app.config.fragmentViewModels
import app.di.FragmentInjectable
import app.di.TrackableScreen
import dialog.ConfirmDialogFragment
import app.binding2.hideKeyboard
import app.binding2.requireHostActivity
import app.binding2.showErrorForViewModel
import app.binding2.showKeyboard
import app.home.HomeViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import navigation.Navigator

class BarcodeInputFragment : Fragment(), FragmentInjectable, TrackableScreen {
    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    @Inject
    lateinit var networkStateObserver: NetworkStateObserver

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: BarcodeHistoryViewModel
    lateinit var bottomNavigationViewModel: HomeViewModel

    @Inject
    lateinit var navigator: Navigator

    private var binding: FragmentBarcodeInputBinding by fragmentViewModels()
    /**
     * Holds every subscription made in onViewCreated; it is cleared, not disposed, in
     * onDestroyView, so it can take new subscriptions if the view is created again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Runs before onCreateView, so both view models exist once the view is built; viewModelFactory
     * must already be injected, as reading an unset lateinit throws. HomeViewModel comes from the
     * activity's provider, so it is shared with other fragments that ask the activity for it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
        viewModel = ViewModelProvider(this, viewModelFactory).get(BarcodeHistoryViewModel::class.java)
        bottomNavigationViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBarcodeInputBinding.inflate(inflater, container, false)
        requireHostActivity().setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_navigation_back_arrow)
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * Resets the page selection and drops every subscription before the view goes, so the relays
     * no longer drive this view after it is destroyed.
     */
    override fun onDestroyView() {
        bottomNavigationViewModel.selectPage(-1)
        disposables.clear()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                requireHostActivity().onBackPressed()
                true
            }
            else -> false
        }
    }

    /**
     * Hides the keyboard that onViewCreated opened whenever the screen stops.
     */
    override fun onStop() {
        requireActivity().hideKeyboard()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Added to this fragment's disposables, so it is cleared by onDestroyView.
        viewModel.useCase.observe()
            .map(ItemMapper(viewModel))
            .subscribeOn(viewModel.subscribeOnScheduler)
            .observeOn(viewModel.observeOnScheduler)
            .subscribeBy(onNext = ItemEmitter(viewModel))
            .addTo(disposables)

        // Called on every layout pass of the search container; only a bottom edge that grows, e.g.
        // oldBottom 900 to bottom 1400, calls selectPage(1) again, while shrinking or equal
        // bottoms do nothing.
        binding.searchContainer.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom > oldBottom) bottomNavigationViewModel.selectPage(1)
        }

        // Each emitted item is logged with l1Id as the label and l2Id, or an empty string when
        // null, as the content, then opens product detail flagged as a barcode result.
        viewModel.itemRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { item: BarcodeHistoryItem ->
                // analytics
                analyticsManager.sendEvent(
                    "ProductScan",
                    "click_product",
                    item.l1Id,
                    eventContent = item.l2Id ?: "",
                )

                // 色はカラーが1つの場合のみその色を、それ以外は代表色を設定し、サイズ・PLDは1つ目を設定します。
                val curColor = if (item.colors.size == 1) {
                    item.colors.first().code
                } else {
                    item.repColorDisplayCode
                }
                val curSize = item.sizes.firstOrNull()?.code
                val curPld = item.plds.firstOrNull()?.code

                // navigate
                navigator.openProductDetail(
                    item.productId,
                    color = curColor,
                    size = curSize,
                    pld = curPld,
                    priceGroupId = item.priceGroupSequence,
                    isBarcode = true,
                )
            })
            .addTo(disposables)

        // Every event, whatever its kind, only hides the keyboard.
        viewModel.eventRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                // 注意 : その他イベントの処理は以下に追加してください
                // キーボードを隠す処理
                requireActivity().hideKeyboard()
            })
            .addTo(disposables)

        viewModel.observeState()
            .subscribe {
                // Only ACCESS_RESTRICTION opens the dialog; every other state is handed to
                // showErrorForViewModel with the snackbar container.
                if (it.errorType == Failure.FailureType.ACCESS_RESTRICTION) {
                    // アクセス制限エラー発生のため、アプリエラーダイアログ「excessive_access_dialog」を表示
                    val bundle = Bundle().apply {
                        putInt("title", R.string.text_app_error_excessive_access_dialog_title)
                        // The use case's message is used when non-empty; an empty one falls back
                        // to the resource description.
                        val message = viewModel.useCase.accessRestrictionMessage()
                            .ifEmpty { requireContext().getString(R.string.text_app_error_excessive_access_dialog_description) }
                        putString("message_string", message)
                        childFragmentManager
                            .setFragmentResultListener("positive_listener", viewLifecycleOwner) { _, _ -> }
                        putInt("positive_label", R.string.text_ok)
                    }
                    val appErrorDialog = ConfirmDialogFragment().apply { arguments = bundle }
                    appErrorDialog.show(childFragmentManager, "")
                } else {
                    // それ以外のエラーはスナックバーコンテナに表示
                    showErrorForViewModel(
                        it,
                        binding.snackbarContainer,
                        viewModel,
                        networkStateObserver,
                    )
                }
            }
            .addTo(disposables)

        // Runs after all subscriptions exist: selects page 1, then focuses the input field and
        // opens the keyboard on it.
        bottomNavigationViewModel.selectPage(1)
        binding.inputEditText.requestFocus()
        requireActivity().showKeyboard(binding.inputEditText)
    }

    override fun isTrackable(): Boolean {
        return true
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun getAnalyticsName(): String? {
        return null
    }

    override fun getAnalyticsId(): String? {
        return null
    }

    companion object
}
