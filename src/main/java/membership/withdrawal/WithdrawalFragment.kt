/*
 * Wires a fragment-scoped StartupViewModel to three handler classes: loadingEvents to
 * TermsOfUseClickHandler, dialogEvents to WithdrawClickHandler and state to StateChangeHandler.
 * Order matters: injection must be done before onAttach uses viewModelFactory, and onCreate must
 * create viewModel before onCreateView binds it.
 */
package membership.withdrawal

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker
import app.binding.AppBarBinding2 as FragmentWithdrawalFromAppMembershipBinding
import app.binding2.requireHostActivity
import app.config.NetworkStateObserver
import app.config.fragmentViewModels
import app.di.FragmentInjectable
import app.di.TrackableScreen
import app.home.HomeViewModel
import com.dorritor.my.catalogue.R
import javax.inject.Inject
import navigation.Navigator
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import session.startup.StartupViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Withdrawal screen. It subscribes to two view-model streams until onDestroy and to the state
 * stream while its view exists, and marks the bottom navigation while it is resumed.
 */
class WithdrawalFragment : Fragment(), FragmentInjectable, TrackableScreen {

    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var analyticsManager: AnalyticsTracker
    @Inject
    lateinit var networkStateObserver: NetworkStateObserver
    lateinit var viewModel: StartupViewModel
    lateinit var bottomNavigationViewModel: HomeViewModel

    var binding by fragmentViewModels<FragmentWithdrawalFromAppMembershipBinding>()
    private val disposables = CompositeDisposable()
    private val viewDisposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoped to the activity, so fragments that share this activity and factory get the same
        // HomeViewModel instance.
        bottomNavigationViewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory
            ).get(HomeViewModel::class.java)
        setHasOptionsMenu(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so it outlives view re-creation; StateChangeHandler reaches it
        // through this property.
        viewModel =
            ViewModelProvider(
                this,
                viewModelFactory
            ).get(StartupViewModel::class.java)

        // observeOn moves each event to the main thread before the handler opens a web page or
        // starts an activity.
        viewModel.loadingEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = TermsOfUseClickHandler(this))
            .addTo(disposables)

        viewModel.dialogEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = WithdrawClickHandler(this))
            .addTo(disposables)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWithdrawalFromAppMembershipBinding.inflate(
            inflater,
            container,
            false
        )

        binding.model = viewModel

        requireHostActivity().setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_navigation_back_arrow)

        // Subscribed per view into viewDisposables because StateChangeHandler reads binding.root,
        // which must not be used after the view is gone.
        viewModel.state
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = StateChangeHandler(this))
            .addTo(viewDisposables)
        return binding.root
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the composite usable, so the next onCreateView can add a
        // fresh subscription.
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // dispose also makes the composite dispose anything added afterwards at once, which suits
        // the end of the fragment's life.
        disposables.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = false
        when (item.itemId) {
            // The toolbar's navigation icon set in onCreateView arrives as android.R.id.home and
            // is treated as a back press; other items return false.
            android.R.id.home -> {
                requireHostActivity().onBackPressed()
                handled = true
            }
        }
        return handled
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume: the page is set to 1 while this screen is in front and reset to -1
        // when it leaves.
        bottomNavigationViewModel.selectPage(-1)
    }

    override fun onResume() {
        super.onResume()
        bottomNavigationViewModel.selectPage(1)
    }

    override fun isTrackable() = true
    override fun isReady(): Boolean {
        return false
    }

    override fun getAnalyticsId(): String? {
        return null
    }

    override fun getAnalyticsName(): String? {
        return null
    }

    companion object
}
