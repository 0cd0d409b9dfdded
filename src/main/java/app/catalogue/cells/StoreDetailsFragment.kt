/*
 * Shows one store's details in a RecyclerView and turns the store view model's streams into
 * navigation. The view models are fetched in onAttach and the binding and list state are built in
 * onCreateView. Then onViewCreated subscribes to the phone, address, dismiss and failure streams
 * before calling load with the storeId argument. All those subscriptions go into one
 * CompositeDisposable that onDestroyView clears.
 */
package app.catalogue.cells

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.NetworkStateObserver
import app.config.Signal
import app.config.SiteConfig
import app.config.VisibilityTracker
import app.config.autoCleared
import app.config.DialogButtonUtils.preventDoubleClick
import com.dorritor.my.catalogue.R
import com.xwray.groupie.GroupAdapter
import app.dialog2.ConfirmDialogFragment
import navigation.Navigator
import app.catalogue.Failure
import app.binding.FragmentStoreDetailsBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.di.FragmentInjectable
import app.di.TrackableScreen
import app.binding2.requireHostActivity
import app.binding2.showErrorForViewModel
import app.binding2.throttleClicks
import store.StoreViewModel
import app.home.HomeViewModel
import app.logging.Logger

class StoreDetailsFragment : Fragment(), FragmentInjectable, TrackableScreen {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var featureFlagsConfiguration: SiteConfig

    @Inject
    lateinit var networkStateObserver: NetworkStateObserver

    @Inject
    lateinit var doubleClickPreventer: VisibilityTracker

    /**
     * Cleared rather than disposed in onDestroyView, so the same container accepts new
     * subscriptions when the view is created again.
     */
    private val disposables = CompositeDisposable()
    /**
     * Public so DialogDismissAction can emit on it; each emission that passes the throttle in
     * onViewCreated triggers a back press.
     */
    val dialogDismissRelay: PublishSubject<Signal> = PublishSubject.create()

    private var binding: FragmentStoreDetailsBinding by autoCleared()

    private lateinit var viewModel: StoreViewModel
    private lateinit var bottomNavigationViewModel: HomeViewModel

    /**
     * Fetching both view models here readies viewModel before onCreateView binds it;
     * StoreViewModel is scoped to this fragment, HomeViewModel to the host activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(this, viewModelFactory).get(StoreViewModel::class.java)
        bottomNavigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStoreDetailsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        val flags = featureFlagsConfiguration
        // ListState derives highlightToday from showDialerAction and showAccessInfo from
        // showMapAction, so each flag feeds two properties.
        val state = ListState(
            showDialerAction = flags.isCouponsEnabled,
            showMapAction = flags.isMapActionEnabled
        )

        with(binding.contentList) {
            layoutManager = LinearLayoutManager(context)
            state.adapter = GroupAdapter()
            // Must be set before binding.listState is assigned, since ListState.vm throws
            // IllegalStateException while viewModel is null.
            state.viewModel = viewModel
            adapter = state.adapter
        }

        binding.listState = state
        requireHostActivity().setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_navigation_back_arrow)
        return binding.root
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        bottomNavigationViewModel.selectPage(-1)
    }

    override fun onPause() {
        super.onPause()
        bottomNavigationViewModel.selectPage(1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        doubleClickPreventer.visible().addTo(disposables)

        // Back presses run on the main thread, at most one per 400 ms: signals at 0 and 250 ms
        // give one back press, at 0 and 500 ms give two.
        dialogDismissRelay
            .observeOn(AndroidSchedulers.mainThread())
            .throttleFirst(400, TimeUnit.MILLISECONDS)
            .subscribeBy(onNext = {
                requireActivity().onBackPressed()
            })
            .addTo(disposables)

        // Phone numbers pushed on errorTitle by TelClickReference pass preventDoubleClick and
        // throttleClicks before the dialer opens; the address stream below does the same for
        // RouteClickReference.
        viewModel.errorTitle.preventDoubleClick(doubleClickPreventer).throttleClicks(
            resources
        ).subscribeBy(onNext = { phoneNumber ->
            navigator.openDialer(phoneNumber)
        })
            .addTo(disposables)

        viewModel.errorMessage.preventDoubleClick(doubleClickPreventer).throttleClicks(
            resources
        ).subscribeBy(onNext = { address ->
            navigator.openMapAddress(address)
        })
            .addTo(disposables)

        // A failure whose type is null, or any type other than ACCESS_RESTRICTION, goes to
        // showErrorForViewModel.
        viewModel.toUiState().observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = { failure ->
            Logger.d("error: $failure")

            when (failure.type) {
                Failure.FailureType.ACCESS_RESTRICTION -> {
                    val args = Bundle()
                    // Fails fast with IllegalStateException instead of showing the dialog when
                    // fragmentManager is null.
                    val fragmentManager = checkNotNull(this@StoreDetailsFragment.fragmentManager)
                    val lifecycleOwner = checkNotNull(this@StoreDetailsFragment.viewLifecycleOwner)
                    args.putInt("title", R.string.text_app_error_excessive_access_dialog_title)
                    val message = viewModel.businessModel.accessRestrictionMessage()
                    // An empty message from the business model falls back to the default excessive
                    // access description string.
                    args.putString(
                        "message_string",
                        message.ifEmpty { requireContext().getString(R.string.text_app_error_excessive_access_dialog_description) }
                    )
                    args.putBoolean("should_dismiss_on_touched_outside", false)
                    val dismissAction = DialogDismissAction(this@StoreDetailsFragment)
                    // Registered before the dialog is shown and tied to the view lifecycle; the
                    // positive result runs DialogDismissAction, reaching the throttled back press
                    // above.
                    fragmentManager.setFragmentResultListener("positive_listener", lifecycleOwner) { _, _ ->
                        dismissAction.invoke()
                    }
                    args.putInt("positive_label", R.string.text_ok)
                    ConfirmDialogFragment().apply {
                        arguments = args
                    }.show(fragmentManager, "")
                }
                else -> {
                    showErrorForViewModel(failure, binding.root, viewModel, networkStateObserver)
                }
            }
        }).addTo(disposables)

        // A missing storeId throws IllegalStateException; load runs last so every subscription
        // above is already in place when it starts.
        val id = arguments?.getString("storeId") ?: error("Required value was null.")
        viewModel.load(id)
    }

    override fun getAnalyticsName(): String = arguments?.getString("storeId") ?: error("Required value was null.")
    override fun getAnalyticsId(): String? = null
    override fun isReady() = true
    override fun isTrackable() = true

    companion object
}

/** The screen's failures, as the error data it shows. */
private fun StoreViewModel.toUiState() = observeErrors()

private val app.catalogue.ErrorData.type: Failure.FailureType? get() = errorType

