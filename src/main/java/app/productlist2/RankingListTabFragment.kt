/*
 * Hosts a tabbed product ranking screen: a toolbar with a title, a TabLayout, and a ViewPager with
 * one ranking list fragment per tab. Once the view exists, it subscribes to the ranking view
 * model's tab list. For each emission it builds a pager adapter and picks the starting tab, either
 * by the gender argument or by the list's selected id. After setting up these subscriptions, it
 * starts the search. Toolbar home taps pass through a throttled subject that triggers a back
 * press. All subscriptions share one composite, which is cleared when the view is destroyed.
 */
package app.productlist2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsTracker3
import app.binding.TabsToolbarBinding
import app.binding2.addOnTabSelectedListener
import app.binding2.getBooleanArgument
import app.binding2.isNotNullOrEmpty
import app.binding2.requireHostActivity
import app.binding2.setOnPageSelectedListener
import app.config.BundleArgumentDelegate
import app.config.NetworkStateObserver
import app.config.SharedHolder
import app.config.fragmentViewModels
import app.menu2.BaseMenuFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.search3.ProductRankingViewModel
import app.search3.ProductTabList.TabItem
import app.search3.ProductTabViewModel
import com.dorritor.my.catalogue.R
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RankingListTabFragment : BaseMenuFragment() {

    @Inject
    lateinit var navigator3: NetworkStateObserver

    private lateinit var viewModel: ProductRankingViewModel

    lateinit var tabListVm: ProductTabViewModel

    var binding: TabsToolbarBinding by fragmentViewModels(this)
    /**
     * Home taps are pushed into this subject, and onViewCreated turns them into one throttled back
     * press.
     */
    val backPressSubject = PublishSubject.create<SharedHolder>()
    /**
     * Holds every subscription made in onViewCreated and is cleared in onDestroyView.
     */
    private val disposables7 = CompositeDisposable()
    /**
     * Each argument is looked up by its bundle key and is null when absent. The store id, screen
     * type and filters are passed on to every tab page.
     */
    private val storeId by BundleArgumentDelegate("arg_store_id", null as String?)
    private val gender by BundleArgumentDelegate("arg_gender", null as String?)
    private val screenType by BundleArgumentDelegate("screenType", null as String?)
    private val screenTitle by BundleArgumentDelegate("screenTitle", null as String?)
    private val isDiscountFilter by lazy { this.getBooleanArgument("isDiscountFiler") }
    private val isLimitedOffer by lazy { this.getBooleanArgument("isLimitedOffer") }

    override fun getScreenName(): String =
        "ProductRanking"

    override fun isTrackable(): Boolean
        = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both view models are scoped to this fragment, so they outlive configuration changes for
        // as long as the fragment instance exists.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProductRankingViewModel::class.java)
        tabListVm = ViewModelProvider(this, viewModelFactory).get(ProductTabViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val b = DataBindingUtil.inflate<TabsToolbarBinding>(inflater, R.layout.fragment_ranking_list_tab, container, false)
        // Stored before returning, because onViewCreated reads the toolbar, tabs and pager from
        // this binding.
        this.binding = b
        var root = binding.root
        return root
    }

    override fun onDestroyView() {
        // clear disposes the current subscriptions but leaves the composite usable, so a recreated
        // view can add new ones. dispose would make later additions dispose immediately.
        disposables7.clear()
        super.onDestroyView()
    }

    override fun setupContent() {
        AnalyticsTracker3.sendUaEvent(firebaseAnalyticsManager, "header_menu", "click_cart", "sales_ranking")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // This only fires because the toolbar is set as the support action bar in onViewCreated.
        // The event is consumed, and all other items return false.
        if (item.itemId == android.R.id.home) {
            backPressSubject.onNext(SharedHolder)
            return true
        }
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireHostActivity().setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_navigation_back_arrow)

        // throttleFirst lets only the first tap in any 400 ms window through, so a double tap
        // causes a single back press.
        backPressSubject.observeOn(AndroidSchedulers.mainThread())
            .throttleFirst(400L, TimeUnit.MILLISECONDS)
            .subscribeBy(onNext = { requireActivity().onBackPressed() })
            .addTo(disposables7)

        viewModel.rankingSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { tabList ->
                fun getScreenTitle(): String {
                    // Lowercases the title and capitalizes each space-separated word, so "BEST
                    // SELLERS" becomes "Best Sellers". A null title gives "".
                    return screenTitle?.lowercase()?.split(" ")
                        ?.joinToString(" ") { it.replaceFirstChar { it.uppercase() } }
                        ?: ""
                }
                with(binding) {
                    titleText.text = getScreenTitle()
                    // A new adapter is built on every emission of the tab list, using the child
                    // fragment manager so the pages belong to this fragment.
                    val adapter = RankingTabPagerAdapter(childFragmentManager, tabList.items, storeId, isDiscountFilter, screenType
                            ?: "screen_home_best_ranking", requireContext(), isLimitedOffer)
                    viewPager.adapter = adapter
                    // Keeps every tab's page alive off screen. With 3 tabs, all 3 list fragments
                    // stay created while swiping.
                    viewPager.offscreenPageLimit = tabList.items.size
                    tabs.setupWithViewPager(viewPager)
                    tabs.addOnTabSelectedListener(ExpandAppBarOnTabSelected(this@RankingListTabFragment))

                    //select tab based on gender
                    tabList.items.forEachIndexed { index, item ->
                        if (gender.isNotNullOrEmpty()) {
                            // When a gender is given, every pass selects the tab whose genderKey
                            // matches it, and selectedId is ignored. If nothing matches, indexOf
                            // gives -1 and the null-checked getTabAt result is skipped.
                            val position = tabList.items.map { it.genderKey }.indexOf(gender)
                            val tabAt = tabs.getTabAt(position)
                            tabAt?.select()
                        } else if (item.id == tabList.selectedId) {
                            val tabAt = tabs.getTabAt(index)
                            tabAt?.select()
                            // Only the selectedId path sends the ranking screen event, using the
                            // tab name in lowercase.
                            firebaseAnalyticsManager.trackRankingScreen(this@RankingListTabFragment, tabList.items[index].tabName.lowercase(Locale.ROOT))
                        }
                    }
                    viewPager.setOnPageSelectedListener(TabLanguageListener(this@RankingListTabFragment))
                }
                tabListVm.observeFilteredItems()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onNext = ExcessiveAccessHandler(this@RankingListTabFragment))
                    .addTo(disposables7)
            })
            .addTo(disposables7)

        // Runs last, so the ranking subscription above is already in place when the search starts.
        viewModel.launchSearch(null, null, null, null, null)
    }

    companion object

    /**
     * Creates one ranking list fragment per tab item, passing each tab's genderKey along with the
     * shared store, filter and screen options. The second constructor argument, 1, is the
     * behaviour that resumes only the currently shown fragment.
     */
    class RankingTabPagerAdapter(
        fm: FragmentManager,
        private val tabItems: List<TabItem>,
        private val storeId: String?,
        private val isDiscountFilter: Boolean?,
        private val screenType: String,
        context: Context,
        private val isLimitedOffer: Boolean?
    ) : FragmentStatePagerAdapter(fm, 1) {

        override fun getCount(): Int {
            return tabItems.size
        }

        /**
         * Tab titles come straight from tabName, because setupWithViewPager reads them from this
         * method.
         */
        override fun getPageTitle(position: Int): CharSequence = tabItems[position].tabName

        override fun getItem(position: Int): Fragment {
            var tabItem = tabItems[position]
            return RankingListFragment.newInstance(tabItem.genderKey, storeId, isDiscountFilter, screenType, isLimitedOffer = isLimitedOffer)
        }
    }
}
