/*
 * Binds a product list screen's view tree to three view models and keeps the views in step with
 * their observable fields. Setting feed, cart or store marks a bit in mDirtyFlags and schedules a
 * rebind, and changes to observable fields reach onFieldChange, which marks further bits.
 * executeBindings then takes and clears the flags under the lock and updates only the views whose
 * masks intersect them. Swipe-to-refresh and list scroll events come back through the two
 * callbacks as onRefresh and onScroll, which call into cart and store. Four included bindings
 * receive their view models here and are executed, invalidated and polled together with this one.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.binding2.animateVisibility
import app.binding2.setRefreshListener
import app.binding2.setScrollListener
import app.home.HomeViewModel
import app.listener.ListCallback
import app.listener.ScrollCallback
import app.search3.ProductListViewModel2
import app.search3.SearchViewModel
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import com.dorritor.my.catalogue.R
import search.suggest.SuggestViewModel

/**
 * Receives the 25 slots found by mapBindings and passes them to MainScreenBinding by slot index.
 * Slots 8 to 11 hold the bindings of included layouts, so these casts throw if sIncludes changes
 * without this list changing with it.
 */
class ProductListBinding3 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : MainScreenBinding(
    bindingComponent,
    view,
    bindings[14] as ConstraintLayout,
    bindings[2] as LinearLayout,
    bindings[16] as LinearLayout,
    bindings[18] as FrameLayout,
    bindings[11] as HomeMenuBinding2,
    bindings[6] as ConstraintLayout,
    bindings[9] as ConstraintRecyclerBinding,
    bindings[8] as TitledItemBinding,
    bindings[10] as ItemDetailBinding,
    bindings[5] as RecyclerView,
    bindings[3] as LinearLayout,
    bindings[13] as ConstraintLayout,
    bindings[15] as RecyclerView,
    bindings[24] as FrameLayout,
    bindings[23] as FrameLayout,
    bindings[7] as RecyclerView,
    bindings[4] as SwipeRefreshLayout,
    bindings[20] as TabLayout,
    bindings[22] as ViewPager
), ListCallback.Listener, ScrollCallback.Listener {

    /**
     * Walks the inflated view tree once to fill 25 slots, using sIncludes for included layouts and
     * sViewsWithIds for views that only carry an id.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds)
    )

    /**
     * Bit set of pending work: 0x100 feed, 0x200 cart, 0x400 store, 0x800 listener setup and full
     * refresh, with the low bits set by the onFieldChange handlers. It starts with every bit set,
     * but invalidateAll in init replaces it with 0x800 before any pass runs.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Slot 1 is not passed to the superclass, so this binding keeps its own reference for the
     * toolbar's feature-off visibility.
     */
    val collapsingToolbar: CollapsingToolbarLayout
    val refreshCallback: ListCallback
    val selectionCallback: ScrollCallback

    /**
     * The mapped views have their tags cleared, and the included bindings are registered as
     * contained so their rebind requests go through this binding. The root is tagged with this
     * binding so it can be looked up from the view. The callbacks must exist before invalidateAll,
     * because the 0x800 pass attaches them.
     */
    init {
        storeInventoryContainer.setTag(null)
        setContainedBinding(banner)
        headerLayout.setTag(null)
        (bindings[0] as CoordinatorLayout).setTag(null)
        collapsingToolbar = bindings[1] as CollapsingToolbarLayout
        collapsingToolbar.setTag(null)
        setContainedBinding(navBar)
        setContainedBinding(searchBar)
        setContainedBinding(filterBar)
        productList.setTag(null)
        filterSortContainer.setTag(null)
        secondaryList.setTag(null)
        swipeRefresh.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // The numbers 1 and 2 come back as sourceId to onRefresh and onScroll.
        refreshCallback = ListCallback(this, 1)
        selectionCallback = ScrollCallback(this, 2)
        invalidateAll()
    }

    /**
     * Each setter stores the field, sets its bit under the lock, notifies the property id and then
     * schedules a rebind. The bit must be set before requestRebind so that the scheduled pass sees
     * it.
     */
    override fun setFeed(viewModel: SuggestViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(211)
        requestRebind()
    }

    override fun setCart(viewModel: SearchViewModel?) {
        // The cast throws if a SearchViewModel other than ProductListViewModel2 is passed; null
        // passes through.
        cart = viewModel as ProductListViewModel2?
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(111)
        requestRebind()
    }

    override fun setStore(viewModel: HomeViewModel?) {
        store = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(15)
        requestRebind()
    }

    /**
     * sourceId is ignored; with no cart this does nothing.
     */
    override fun onRefresh(sourceId: Int) {
        cart?.scheduleTimerReset()
    }

    /**
     * Forwards oldPos to store.selectPage; without a store nothing happens.
     */
    override fun onScroll(pos: Int, oldPos: Int) {
        store?.selectPage(oldPos)
    }

    override fun executeBindings() {
        var dirtyRemains: Long
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyRemains = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Local copies keep one set of view models for the whole pass, even if a setter runs
        // meanwhile.
        val feed = viewModel
        val cart = cart
        val store = store

        var feedFeatureEnabled = false
        var collapsingToolbarVisible = false
        // Mask 0x982 covers a full refresh and changes to feed, isFeatureEnabled or hasQuery.
        // Registering again on each pass moves the listener to the current feed's field, and a
        // null feed leaves the feature off.
        if ((dirtyRemains and 0x982L) != 0L) {
            val featureEnabled = feed?.isFeatureEnabled
            updateRegistration(7, featureEnabled)
            if (featureEnabled != null) {
                feedFeatureEnabled = featureEnabled.get()
            }
            // Remember which side of the feature check was taken so the query state is only read when needed
            dirtyRemains = if (feedFeatureEnabled) {
                dirtyRemains or 0x2000L or 0x8000L
            } else {
                dirtyRemains or 0x1000L or 0x4000L
            }
            // Only a full, feed or feature change (0x980) computes the toolbar value. A change to
            // hasQuery alone leaves it false, and the toolbar update below is skipped for that
            // case too.
            collapsingToolbarVisible = if ((dirtyRemains and 0x980L) != 0L) !feedFeatureEnabled else false
        }

        var cartSearchLoading = false
        var cartRefreshEnabled = false
        // Cart masks: 0xa08 covers isSearchLoading and 0xa40 covers isRefreshEnabled, and a cart
        // swap or a full refresh sets both.
        if ((dirtyRemains and 0xa48L) != 0L) {
            if ((dirtyRemains and 0xa08L) != 0L) {
                val searchLoading = cart?.isSearchLoading
                updateRegistration(3, searchLoading)
                if (searchLoading != null) {
                    cartSearchLoading = searchLoading.get()
                }
            }
            if ((dirtyRemains and 0xa40L) != 0L) {
                val refreshEnabled = cart?.isRefreshEnabled
                updateRegistration(6, refreshEnabled)
                if (refreshEnabled != null) {
                    cartRefreshEnabled = refreshEnabled.get()
                }
            }
        }

        var feedHasQuery = false
        var secondaryListVisible = false
        // Bits 0x2000 and 0x8000 come only from the feature-on branch above, so hasQuery is read
        // and observed only while the feature is enabled.
        if ((dirtyRemains and 0xa000L) != 0L) {
            val hasQuery = feed?.hasQuery
            updateRegistration(1, hasQuery)
            if (hasQuery != null) {
                feedHasQuery = hasQuery.get()
            }
            secondaryListVisible = if ((dirtyRemains and 0x2000L) != 0L) !feedHasQuery else false
        }

        // Worked cases: with the feature on and a query present, the header shows and the
        // secondary list hides. With the feature on and no query, the header hides and the list
        // shows. With the feature off, both hide and the toolbar shows instead.
        val headerVisible: Boolean
        if ((dirtyRemains and 0x982L) != 0L) {
            if (!feedFeatureEnabled) {
                secondaryListVisible = false
            }
            headerVisible = if (feedFeatureEnabled) feedHasQuery else false
        } else {
            // These defaults are never applied, since the view updates below use the same 0x982
            // guard.
            headerVisible = false
            secondaryListVisible = false
        }

        // Mask 0xc00 is a store swap or a full refresh.
        if ((dirtyRemains and 0xc00L) != 0L) {
            banner.setStore(store)
        }
        if ((dirtyRemains and 0x982L) != 0L) {
            headerLayout.animateVisibility(headerVisible, null, null)
            secondaryList.animateVisibility(secondaryListVisible, null, null)
        }
        if ((dirtyRemains and 0x980L) != 0L) {
            collapsingToolbar.animateVisibility(collapsingToolbarVisible, null, null)
        }
        // All three bars share the cart view model.
        if ((dirtyRemains and 0xa00L) != 0L) {
            navBar.setViewModel(cart)
            searchBar.setViewModel(cart)
            filterBar.setViewModel(cart)
        }
        // Listeners are attached only on the 0x800 pass, which invalidateAll sets.
        if ((dirtyRemains and 0x800L) != 0L) {
            productList.setScrollListener(selectionCallback)
            swipeRefresh.setRefreshListener(refreshCallback)
        }
        if ((dirtyRemains and 0xa40L) != 0L) {
            swipeRefresh.isEnabled = cartRefreshEnabled
        }
        // isRefreshing follows the cart's loading state, so the spinner stops once loading is
        // false.
        if ((dirtyRemains and 0xa08L) != 0L) {
            swipeRefresh.isRefreshing = cartSearchLoading
        }
        // The included bindings run after their variables are set above, so they bind against the
        // current cart and store.
        executeBindingsOn(searchBar)
        executeBindingsOn(navBar)
        executeBindingsOn(filterBar)
        executeBindingsOn(banner)
    }

    /**
     * Also invalidates the four included bindings, so a full rebind reaches them.
     */
    override fun invalidateAll() {
        synchronized(this) {
            // Only the one-time listener setup bit is pending after a full invalidation
            mDirtyFlags = 0x800L
        }
        searchBar.invalidateAll()
        navBar.invalidateAll()
        filterBar.invalidateAll()
        banner.invalidateAll()
        requestRebind()
    }

    /**
     * Checks its own flags under the lock first, then each included binding in order, stopping at
     * the first one with pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (searchBar.hasPendingBindings()) {
            true
        } else if (navBar.hasPendingBindings()) {
            true
        } else if (filterBar.hasPendingBindings()) {
            true
        } else {
            banner.hasPendingBindings()
        }
    }

    /**
     * Local ids 1, 3, 6 and 7 are the ones registered in executeBindings. Returning true makes the
     * framework schedule a rebind, and an unknown id returns false.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeFilterBar(`object`, fieldId)
            }
            1 -> {
                return onChangeFeedHasQuery(`object`, fieldId)
            }
            2 -> {
                return onChangeBanner(`object`, fieldId)
            }
            3 -> {
                return onChangeCartIsSearchLoading(`object`, fieldId)
            }
            4 -> {
                return onChangeSearchBar(`object`, fieldId)
            }
            5 -> {
                return onChangeNavBar(`object`, fieldId)
            }
            6 -> {
                return onChangeCartIsRefreshEnabled(`object`, fieldId)
            }
            7 -> {
                return onChangeFeedFeatureEnabled(`object`, fieldId)
            }
        }
        return false
    }

    /**
     * Each handler reacts only to fieldId 0, the whole-object change, by setting its own bit. Any
     * other field id returns false and marks nothing.
     */
    private fun onChangeFilterBar(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x2 reaches only the 0x982 block, so a query change recomputes the header and secondary
     * list but not the toolbar.
     */
    private fun onChangeFeedHasQuery(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeBanner(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x8 refreshes only swipeRefresh.isRefreshing.
     */
    private fun onChangeCartIsSearchLoading(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeSearchBar(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeNavBar(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x40 refreshes only swipeRefresh.isEnabled.
     */
    private fun onChangeCartIsRefreshEnabled(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x80 reruns the feature-dependent visibility of the header, the secondary list and the
     * toolbar.
     */
    private fun onChangeFeedFeatureEnabled(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    companion object {
        /**
         * Slot 0 includes the search history layout into slot 11, slot 2 includes the store
         * inventory layout into slot 8, and slot 3 includes the filter and sort layouts into slots
         * 9 and 10. These are the slots the primary constructor casts to binding types.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes = ViewDataBinding.IncludedLayouts(25)
            sIncludes.setIncludes(
                0,
                arrayOf("view_search_history"),
                intArrayOf(11),
                intArrayOf(R.layout.view_search_history)
            )
            sIncludes.setIncludes(
                2,
                arrayOf("view_product_list_store_inventory"),
                intArrayOf(8),
                intArrayOf(R.layout.view_product_list_store_inventory)
            )
            sIncludes.setIncludes(
                3,
                arrayOf("view_product_list_filter", "view_product_list_sort"),
                intArrayOf(9, 10),
                intArrayOf(
                    R.layout.view_product_list_filter, R.layout.view_product_list_sort
                )
            )
            // Views found by id alone fill slots 12 to 24.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.app_bar, 12)
            sViewsWithIds.put(R.id.rootView, 13)
            sViewsWithIds.put(R.id.bannerView, 14)
            sViewsWithIds.put(R.id.rvBanner, 15)
            sViewsWithIds.put(R.id.filterPopupBg, 16)
            sViewsWithIds.put(R.id.topShadow, 17)
            sViewsWithIds.put(R.id.frameLayout, 18)
            sViewsWithIds.put(R.id.view1, 19)
            sViewsWithIds.put(R.id.tab, 20)
            sViewsWithIds.put(R.id.view2, 21)
            sViewsWithIds.put(R.id.view_pager, 22)
            sViewsWithIds.put(R.id.sortPopupBg, 23)
            sViewsWithIds.put(R.id.sortFrameLayout, 24)
        }
    }

    /**
     * Routes by property id to the matching setter, using the same ids those setters pass to
     * notifyPropertyChanged. Any other id returns false, so the caller knows this layout has no
     * such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (211 == variableId) {
            setFeed(variable as SuggestViewModel?)
        } else if (111 == variableId) {
            setCart(variable as SearchViewModel?)
        } else if (15 == variableId) {
            setStore(variable as HomeViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
