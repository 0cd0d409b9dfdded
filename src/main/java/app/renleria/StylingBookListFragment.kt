/*
 * Shows the style books for the product id from the fragment arguments as a paged grid.
 * onCreateView builds the binding and a PagingAdapter fed by the view model's styleBooks stream.
 * Each adapter event asks for more data, and each selected style is matched to its position in the
 * latest list before StyleBookClickHandler receives it. onViewCreated then requests the first
 * fetch, and onDestroyView clears every subscription from the shared CompositeDisposable.
 * Injection must finish before onCreateView, since the view model is built from the injected
 * factory.
 */
package app.renleria

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import binding.FragmentStyleBookListBinding
import com.quamenix.design.paging.PagingAdapter
import com.dorritor.my.catalogue.R
import app.di.FragmentInjectable
import app.di.TrackableScreen
import app.binding2.requireHostActivity
import app.binding2.toPx
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import navigation.Navigator
import app.product6.DefaultStyleItem2
import shared.NetworkStateObserver
import app.product.viewmodel.IqChatViewModel

class StylingBookListFragment :
    Fragment(),
    FragmentInjectable,
    TrackableScreen {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    private lateinit var binding: FragmentStyleBookListBinding

    /**
     * Created on first access from the injected factory and scoped to this fragment, so it
     * outlives view recreation and keeps its loaded list.
     */
    private val viewModelLazy: IqChatViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(IqChatViewModel::class.java)
    }

    init {
        lazy {
            ViewModelProvider(requireActivity(), viewModelFactory).get(NetworkStateObserver::class.java)
        }
    }

    /**
     * Holds every view-bound subscription made in onCreateView. Clearing it rather than disposing
     * it lets the same container take new subscriptions when the view is created again.
     */
    private val disposables = CompositeDisposable()

    override fun isTrackable(): Boolean = true

    override fun isReady(): Boolean = true

    override val isInjectable: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStyleBookListBinding.inflate(inflater, container, false)
        // Reading viewModel here is its first access, so viewModelFactory must already be
        // injected.
        binding.viewModel = viewModel

        requireHostActivity().setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_navigation_back_arrow)

        // Wraps the style cell factory with auto-scroll on and a threshold of 10.
        val adapter = PagingAdapter(
            StylingListAdapter(viewModel, resources),
            isAutoScroll = true,
            threshold = 10
        )
        // Shows any list the view model already holds, for example after the view is recreated,
        // before the stream subscription below delivers updates.
        viewModel.styleBooks.value?.let { adapter.submitContents(it, true) }

        binding.list.let {
            adapter.attachTo(it)
            it.addItemDecoration(GridSpacingItemDecoration(1.toPx(resources.displayMetrics).toInt()))
        }

        // Registers the product id with the view model before the stream and fetch calls that use
        // it.
        viewModel.subscribeStyleBooks(productId)

        viewModel.styleBooks
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                adapter.submitContents(it, true)
            })
            .addTo(disposables)

        // Every adapter event requests another load for the same product with the flag set to
        // true. The first load in onViewCreated passes false.
        adapter.events
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                viewModel.fetchStyleBooks(productId, true)
            })
            .addTo(disposables)

        // Each selection opens the selected style with the current style id list
        viewModel.selectedStyle.withLatestFrom(
            viewModel.styleBooks
        ) { t2: DefaultStyleItem2, t1: List<DefaultStyleItem2> ->
            val styleIdList = t1.map { it.styleId }
            // indexOf uses equals on the latest list, so the index is -1 when the selected item is
            // not in that list.
            val index = t1.indexOf(t2)

            // Runs the click handler on the main thread, since it navigates and reads fragment
            // state.
            Observable.just(t2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = StyleBookClickHandler(this, styleIdList, index))
                .addTo(disposables)
        }
            .subscribe()
            .addTo(disposables)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops list updates, paging requests and selection handling while no view exists.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Starts the first load, with false, after onCreateView has set up the subscriptions that
        // will receive its result.
        viewModel.fetchStyleBooks(productId, false)
    }

    override fun getAnalyticsId(): String? = null

    override fun getAnalyticsName(): String? = null

    val productId: String
        get() = requireNotNull(arguments?.getString("productId"))

    private val viewModel: IqChatViewModel
        get() = viewModelLazy

    companion object {

        const val INITIAL_INDEX = 0
    }
}
