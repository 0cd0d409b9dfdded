/*
 * Shows the video auto-play options as a radio list and saves the chosen one. onAttach injects
 * dependencies and takes the activity-wide home view model. onCreateView marks page 1 as selected,
 * routes selections to the handler, builds the list and fills it from stored preferences. The
 * adapter and the preference subscription last as long as the fragment, while the selection
 * subscription and the page mark end with the view.
 */
package app.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentVideoSettingBinding
import app.binding2.requireHostActivity
import app.config.viewDataBinding
import app.di.FragmentInjectable
import app.di.inject
import app.di.TrackableScreen
import app.home.HomeViewModel
import app.menu.AnalyticsViewModel
import app.preferences.AppPreferencesRx
import com.dorritor.my.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

open class VideoSettingFragment : Fragment(), FragmentInjectable, TrackableScreen {

    companion object

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var commonPreferencesDataManager: AppPreferencesRx

    /** The view model factory, under the name its injector sets it by. */
    var injectorMap: ViewModelProvider.Factory
        get() = viewModelFactory
        set(value) { viewModelFactory = value }

    /** The app preferences, under the name its injector sets them by. */
    var colors: AppPreferencesRx
        get() = commonPreferencesDataManager
        set(value) { commonPreferencesDataManager = value }

    var binding by viewDataBinding<FragmentVideoSettingBinding>()

    /**
     * Holds the view-scoped subscriptions and is cleared in onDestroyView; the selection handler
     * adds its save calls here too.
     */
    val disposables = CompositeDisposable()

    /**
     * Holds the preference subscription, which feeds the adapter that lives as long as the
     * fragment, so it lasts until onDestroy.
     */
    private val sectionDisposables = CompositeDisposable()

    lateinit var viewModel: AnalyticsViewModel

    lateinit var bottomNavigationViewModel: HomeViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to come first, because it sets the factory used on the next line.
        inject()
        bottomNavigationViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Marks page 1 in the bottom navigation while this view exists; onDestroyView resets it to
        // -1.
        bottomNavigationViewModel.selectPage(1)

        viewModel = ViewModelProvider(this, viewModelFactory).get(AnalyticsViewModel::class.java)
        // Only the first tap in each 400 ms window passes; it then waits the ripple delay so the
        // touch animation can play before the handler redraws the list.
        viewModel.settingRelay
            .throttleFirst(400, TimeUnit.MILLISECONDS)
            .delay(resources.getInteger(R.integer.delay_ripple).toLong(), TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = VideoSettingSelectedHandler(this))
            .addTo(disposables)

        binding = FragmentVideoSettingBinding.inflate(inflater, container, false)

        binding.apply {
            requireHostActivity().setSupportActionBar(toolbar)
            toolbar.setNavigationIcon(R.drawable.ic_navigation_back_arrow)

            // The adapter outlives the view, so a recreated view reattaches the same cells.
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

            // An empty adapter means this is the first creation; on later views the section is
            // already there, and adding it again would duplicate both the section and its
            // subscription.
            if (adapter.itemCount == 0) {
                val section = Section()

                commonPreferencesDataManager.observeVideoSettings()
                    .subscribeBy(onNext = PopulateVideoSettingsAction(section, viewModel))
                    .addTo(sectionDisposables)

                adapter.add(section)
            }
        }

        return binding.root
    }

    /**
     * Initialized when the fragment is constructed, before onCreateView runs, even though it is
     * declared below it.
     */
    val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onDestroyView() {
        disposables.clear()

        bottomNavigationViewModel.selectPage(-1)

        super.onDestroyView()
    }

    override fun onDestroy() {
        sectionDisposables.clear()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's back arrow acts as the back button.
            android.R.id.home -> {
                requireHostActivity().onBackPressed()
                true
            }
            else -> false
        }
    }

    /**
     * Reported as trackable and ready, with a null analytics id and name.
     */
    override fun isTrackable(): Boolean {
        return true
    }

    override fun isReady(): Boolean {
        return true
    }

    override fun getAnalyticsId(): String? {
        return null
    }

    override fun getAnalyticsName(): String? {
        return null
    }
}
