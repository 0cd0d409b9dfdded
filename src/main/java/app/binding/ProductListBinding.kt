/*
 * Binds a screen with two swipe-to-refresh lists, a progress bar and popup frames to two models: a
 * ProductListViewModel2 set through setPageModel and a HomeViewModel set through setFilter. Three
 * ObservableBoolean fields of the page model (loadingState, refreshing and refreshEnabled) are
 * registered under local ids 0 to 2. Their changes, the two setters and invalidateAll each OR a
 * bit into mDirtyFlags and request a rebind. executeBindings re-reads only the fields whose masks
 * match and pushes them into the progress bar and both refresh layouts. Scroll and refresh events
 * return through four callbacks whose ids route to selectPage on the filter model or
 * scheduleTimerReset on the page model.
 */
package app.binding

import app.binding2.ViewBindings as ViewBindingsKt
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorritor.my.catalogue.R
import app.home.HomeViewModel
import app.listener.ListCallback
import app.listener.ScrollCallback
import app.search3.ProductListViewModel2

/**
 * Casts the mapBindings slots in order to the superclass views; slot 9 is left for the init block.
 */
class ProductListBinding private constructor(
        _bindingComponent: DataBindingComponent?,
        _root: View,
        bindings: Array<Any?>
) : SwipeRefreshBinding(
        _bindingComponent, _root,
        bindings[8] as FrameLayout,
        bindings[10] as FrameLayout,
        bindings[2] as RecyclerView,
        bindings[4] as RecyclerView,
        bindings[5] as ProgressBar,
        bindings[0] as FrameLayout,
        bindings[12] as FrameLayout,
        bindings[11] as FrameLayout,
        bindings[6] as LinearLayout,
        bindings[7] as LinearLayout,
        bindings[1] as SwipeRefreshLayout,
        bindings[3] as SwipeRefreshLayout
), ListCallback.Listener, ScrollCallback.Listener {
    /**
     * Dirty bits: 0x1 loadingState, 0x2 refreshing, 0x4 refreshEnabled, 0x8 page model set, 0x10
     * filter set, 0x20 full invalidation. The value is all ones until init calls invalidateAll.
     */
    var mDirtyFlags: Long = -1L
    /**
     * Ids 1 and 3 are the refresh listeners for primaryRefresh and secondaryRefresh; ids 2 and 4
     * are the scroll listeners for primaryList and secondaryList. These ids match the cases in
     * onRefresh and onScroll.
     */
    val refreshListenerSecondary: ListCallback
    val refreshListenerPrimary: ListCallback
    val scrollListenerFirst: ScrollCallback
    val scrollListenerSecond: ScrollCallback

    /**
     * There are no included layouts, so the include table is null. Slots 0 to 5 hold the tagged
     * bound views and slots 6 to 12 the views found by id through sViewsWithIds.
     */
    constructor(_root: View, _bindingComponent: DataBindingComponent?) : this(
            _bindingComponent, _root,
            ViewDataBinding.mapBindings(_bindingComponent, _root, 13, null, sViewsWithIds))

    init {
        val topShadow = bindings[9] as View
        this.primaryList.setTag(null)
        this.secondaryList.setTag(null)
        this.progressBar.setTag(null)
        this.headerFrame.setTag(null)
        this.primaryRefresh.setTag(null)
        this.secondaryRefresh.setTag(null)
        // Stores this binding on the root under R.id.dataBinding so it can be fetched from the
        // view.
        _root.setTag(R.id.dataBinding, this)
        this.refreshListenerSecondary = ListCallback(this, 3)
        this.refreshListenerPrimary = ListCallback(this, 1)
        this.scrollListenerFirst = ScrollCallback(this, 2)
        this.scrollListenerSecond = ScrollCallback(this, 4)
        // Runs after the four callbacks are built, so the first pass can attach them.
        invalidateAll()
    }

    /**
     * Replaces the flags with 0x20, which lies inside every mask below, so the next pass reads all
     * three fields and attaches all listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L
        }
        requestRebind()
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Local ids follow the updateRegistration calls in executeBindings: 0 is loadingState, 1 is
     * refreshing and 2 is refreshEnabled. The handler names are kept as they stand.
     */
    override fun onFieldChange(localFieldId: Int, object_: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeFilterState(object_ as ObservableBoolean?, fieldId)
            }
            1 -> {
                return onChangeFilterStateRefreshSignal(object_ as ObservableBoolean?, fieldId)
            }
            2 -> {
                return onChangeFilterStateIsPersonalized(object_ as ObservableBoolean?, fieldId)
            }
        }
        return false
    }
    /**
     * Marks 0x1 only for fieldId 0, the whole-value change ObservableBoolean.set reports;
     * returning true asks for a rebind.
     */
    private fun onChangeFilterState(
            FilterState: ObservableBoolean?,
            fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeFilterStateRefreshSignal(FilterStateRefreshSignal: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeFilterStateIsPersonalized(FilterStateIsPersonalized: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Flags are copied and zeroed under the lock, so bits set during the pass wait for the next
     * one.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val adminBinding = mViewModel
        var androidDatabindingObservableObservableLoadingStateInt: Boolean = false
        var androidDatabindingObservableObservableRefreshSignalGet = false
        var androidDatabindingObservableObservableIsPersonalizedGet = false
        // Mask 0x2f covers any of the three field bits, the page-model bit or invalidation. 0x10
        // is absent because the filter model is read only inside onScroll.
        if ((dirtyFlags and 0x2fL) != 0L) {
            // Mask 0x29 covers a loadingState change, a new page model or invalidation. For
            // example, when refreshing flips to true the flags are 0x2. Since 0x2 and 0x29 is
            // zero, loadingState is not re-read and the progress bar is left alone. Since 0x2 and
            // 0x2a is nonzero, both layouts get setRefreshing(true).
            if ((dirtyFlags and 0x29L) != 0L) {
                // read pageModel.loadingState
                var androidDatabindingObservableObservableLoadingState: ObservableBoolean? = null
                if (adminBinding != null) {
                    androidDatabindingObservableObservableLoadingState = adminBinding.loadingState
                }
                // Moves observer slot 0 to this model's field, or drops it when the model is null,
                // so a replaced model stops triggering rebinds here.
                updateRegistration(0, androidDatabindingObservableObservableLoadingState)
                if (androidDatabindingObservableObservableLoadingState != null) {
                    androidDatabindingObservableObservableLoadingStateInt = androidDatabindingObservableObservableLoadingState.get()
                }
            }
            if ((dirtyFlags and 0x2aL) != 0L) {
                // read pageModel.refreshSignal
                var androidDatabindingObservableObservableRefreshSignal: ObservableBoolean? = null
                if (adminBinding != null) {
                    androidDatabindingObservableObservableRefreshSignal = adminBinding.refreshing
                }
                updateRegistration(1, androidDatabindingObservableObservableRefreshSignal)
                if (androidDatabindingObservableObservableRefreshSignal != null) {
                    androidDatabindingObservableObservableRefreshSignalGet = androidDatabindingObservableObservableRefreshSignal.get()
                }
            }
            if ((dirtyFlags and 0x2cL) != 0L) {
                // read pageModel.isPersonalized
                var androidDatabindingObservableObservableIsPersonalized: ObservableBoolean? = null
                if (adminBinding != null) {
                    // This value drives setEnabled on both refresh layouts further down.
                    androidDatabindingObservableObservableIsPersonalized = adminBinding.refreshEnabled
                }
                updateRegistration(2, androidDatabindingObservableObservableIsPersonalized)
                if (androidDatabindingObservableObservableIsPersonalized != null) {
                    androidDatabindingObservableObservableIsPersonalizedGet = androidDatabindingObservableObservableIsPersonalized.get()
                }
            }
        }
        // 0x20 is only set by invalidateAll, so listeners are bound once
        if ((dirtyFlags and 0x20L) != 0L) {
                ViewBindingsKt.setScrollListener(this.primaryList, this.scrollListenerFirst)
                ViewBindingsKt.setScrollListener(this.secondaryList, this.scrollListenerSecond)
                ViewBindingsKt.setRefreshListener(this.primaryRefresh, this.refreshListenerPrimary)
                ViewBindingsKt.setRefreshListener(this.secondaryRefresh, this.refreshListenerSecondary)
        }
        // With no page model the locals keep their false defaults. The progress bar is faded with
        // false, and both layouts end up disabled and not refreshing.
        if ((dirtyFlags and 0x29L) != 0L) {
                ViewBindingsKt.fadeVisibility(this.progressBar, androidDatabindingObservableObservableLoadingStateInt, null, null)
        }
        if ((dirtyFlags and 0x2cL) != 0L) {
                this.primaryRefresh.setEnabled(androidDatabindingObservableObservableIsPersonalizedGet)
                this.secondaryRefresh.setEnabled(androidDatabindingObservableObservableIsPersonalizedGet)
        }
        if ((dirtyFlags and 0x2aL) != 0L) {
                this.primaryRefresh.setRefreshing(androidDatabindingObservableObservableRefreshSignalGet)
                this.secondaryRefresh.setRefreshing(androidDatabindingObservableObservableRefreshSignalGet)
        }
    }

    /**
     * Bit 0x8 makes the next pass re-read all three fields from the new model; 111 is the id
     * setVariable accepts for it.
     */
    override fun setPageModel (pageModel: ProductListViewModel2?) {
        this.mViewModel = pageModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(111)
        super.requestRebind()
    }
    /**
     * Bit 0x10 matches no mask in executeBindings, so this call changes no view; the new filter is
     * used at the next scroll callback.
     */
    override fun setFilter (homeViewModel: HomeViewModel?) {
        this.mFilterState = homeViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }
    /**
     * Maps views with plain ids to slots 6 to 12. Slot 9 is fetched by name in init and the rest
     * go to the superclass.
     */
    companion object {
        private val sViewsWithIds : SparseIntArray
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.stickyHeaderField, 6)
            sViewsWithIds.put(R.id.stickyHeaderFieldFeaturedPLP, 7)
            sViewsWithIds.put(R.id.filterPopupBg, 8)
            sViewsWithIds.put(R.id.topShadow, 9)
            sViewsWithIds.put(R.id.frameLayout, 10)
            sViewsWithIds.put(R.id.sortPopupBg, 11)
            sViewsWithIds.put(R.id.sortFrameLayout, 12)
        }
    }
    /**
     * Both scroll callbacks forward the value to selectPage on the filter model, read at event
     * time; nothing happens before setFilter.
     */
    override fun onScroll(callbackId: Int, value: Int) {
        when(callbackId) {
            2 -> {
                // filter
                val filter = mFilterState
                // filter != null
                if (filter != null) {
                    filter.selectPage(value)
                }
            }
            4 -> {
                // filter
                val filter = mFilterState
                // filter != null
                if (filter != null) {
                    filter.selectPage(value)
                }
            }
        }
    }
    /**
     * Both refresh gestures call scheduleTimerReset on the page model read at event time, so a
     * replaced model receives later gestures.
     */
    override fun onRefresh(callbackId: Int) {
        when(callbackId) {
            1 -> {
                // pageModel
                val adminPageModel = mViewModel
                // pageModel != null
                val adminPageModelJavaLangObjectNull = (adminPageModel != null)

                if (adminPageModelJavaLangObjectNull) {
                    adminPageModel.scheduleTimerReset()
                }
            }
            3 -> {
                // pageModel
                val adminPageModel = mViewModel
                // pageModel != null
                val adminPageModelJavaLangObjectNull = (adminPageModel != null)

                if (adminPageModelJavaLangObjectNull) {
                    adminPageModel.scheduleTimerReset()
                }
            }
        }
    }

    /**
     * Accepts id 111 for the page model and 15 for the filter; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (111 == variableId) {
            setPageModel(variable as ProductListViewModel2?)
        } else if (15 == variableId) {
            setFilter(variable as HomeViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
