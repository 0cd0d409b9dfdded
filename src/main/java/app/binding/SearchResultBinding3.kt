/*
 * Binds a refreshable search result list: a header row, a RecyclerView, a SwipeRefreshLayout, a
 * title TextView and an included view_progressbar layout held as toolbarBinding. Six observable
 * fields of the view model are registered in slots 0 to 5. A change in a slot sets one low bit of
 * dirtyFlags, and setListViewModel and invalidateAll set their own bits. executeBindings takes and
 * clears those bits, then derives bits 512 to 16384 in its local copy to choose the visible or
 * non-visible path. It then applies padding, refresh state, the title and the included layout's
 * flag. Header clicks, pull-to-refresh and scrolls come back through three listener callbacks.
 */
package app.binding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.listener.ClickHandler
import app.listener.ScrollCallback
import app.listener.ListCallback
import app.binding2.setScrollListener
import app.binding2.setRefreshListener
import app.event.HeaderClickEvent
import app.favorites.BackInStockViewModel
import app.favorites.ClearFlagOnTick as RefreshTimerCallback
import com.dorritor.my.catalogue.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

class SearchResultBinding3 private constructor(
    view: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<Any?>
) : RefreshableListBinding(
    bindingComponent,
    view,
    bindings[5] as ToggleFlagBinding,
    bindings[1] as ConstraintLayout,
    bindings[4] as RecyclerView,
    bindings[3] as SwipeRefreshLayout,
    bindings[2] as TextView
), ClickHandler.Listener,
    ScrollCallback.Listener,
    ListCallback.Listener {
    /**
     * Stored bits: 1 to 32 are slots 0 to 5, 64 is the view model and 256 is a full rebind. Bits
     * 512 and above are never stored; they exist only inside executeBindings.
     */
    var dirtyFlags: Long = -1L

    val clickCallback: ClickHandler
    val refreshCallback: ListCallback
    val searchCallback: ScrollCallback

    /**
     * Alias for the base class's contentLayout, which is built from bindings[1].
     */
    private val headerLayout: ConstraintLayout get() = contentLayout

    init {
        // Links the included view_progressbar binding to this one. hasPendingBindings and
        // invalidateAll below also forward to it.
        setContainedBinding(this.toolbarBinding)
        this.headerLayout.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        this.recyclerView.setTag(null)
        this.swipeRefresh.setTag(null)
        this.titleView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        this.clickCallback = ClickHandler(this, 1)
        this.searchCallback = ScrollCallback(this, 3)
        this.refreshCallback = ListCallback(this, 2)
        invalidateAll()
    }

    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        view,
        bindingComponent,
        mapBindings(bindingComponent, view, 6, includes, null)
    )

    companion object {
        private val includes = IncludedLayouts(6)

        init {
            // Layout index 1 gets one include, view_progressbar, stored at bindings index 5. The
            // constructor casts that entry to ToggleFlagBinding.
            includes.setIncludes(
                1,
                arrayOf<String>("view_progressbar"),
                intArrayOf(5),
                intArrayOf(R.layout.view_progressbar)
            )
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included binding also counts, so this binding reports pending even
        // when its own flags are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 256
        }
        toolbarBinding.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Slot n maps to bit 1 shl n. Each handler sets its bit only for fieldId 0, the
        // whole-object change, and returns false for any other property id.
        when (localFieldId) {
            0 -> {
                return onChangeListViewModelEmptyFlag(obj as ObservableBoolean?, fieldId)
            }
            1 -> {
                return onChangeListViewModelItemCount(obj as ObservableInt?, fieldId)
            }
            2 -> {
                return onChangeListViewModelSRefreshedState(obj as ToggleFlagBinding?, fieldId)
            }
            3 -> {
                return onChangeListViewModelLoadingFlag(obj as ObservableBoolean?, fieldId)
            }
            4 -> {
                return onChangeListViewModelLoadingState(obj as ObservableInt?, fieldId)
            }
            5 -> {
                return onChangeListViewModelVisibleFlag(obj as ObservableBoolean?, fieldId)
            }
            else -> return false
        }
    }

    private fun onChangeListViewModelEmptyFlag(observableBoolean: ObservableBoolean?, flag: Int): Boolean {
        if (flag == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 1
            }
            return true
        }
        return false
    }

    private fun onChangeListViewModelItemCount(countField: ObservableInt?, flag: Int): Boolean {
        if (flag == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 2
            }
            return true
        }
        return false
    }

    private fun onChangeListViewModelSRefreshedState(toggleFlagBinding: ToggleFlagBinding?, flag: Int): Boolean {
        if (flag == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 4
            }
            return true
        }
        return false
    }

    private fun onChangeListViewModelLoadingFlag(observableBoolean: ObservableBoolean?, flag: Int): Boolean {
        if (flag == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 8
            }
            return true
        }
        return false
    }

    private fun onChangeListViewModelLoadingState(countField: ObservableInt?, flag: Int): Boolean {
        if (flag == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 16
            }
            return true
        }
        return false
    }

    private fun onChangeListViewModelVisibleFlag(observableBoolean: ObservableBoolean?, flag: Int): Boolean {
        if (flag == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 32
            }
            return true
        }
        return false
    }

    override fun setListViewModel(backInStockViewModel: BackInStockViewModel?) {
        this.viewModel = backInStockViewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 64
        }
        notifyPropertyChanged(207)
        requestRebind()
    }

    override fun executeBindings() {
        var currentDirtyFlags: Long
        synchronized(this) {
            currentDirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.viewModel
        var bottomPadding = 0
        var isRefreshing = false
        var isVisible = false
        // 379 is 1, 2, 8, 16, 32, 64 and 256 combined: every stored bit that feeds one of the
        // three reads below.
        if (currentDirtyFlags and 379 != 0L) {
            // 322 is bit 2 (slot 1), 64 or 256. viewModel.emptyFlag, registered in slot 1, becomes
            // the list's bottom padding, or 0 with no view model.
            if (currentDirtyFlags and 322 != 0L) {
                val loadingFlag = viewModel?.emptyFlag
                updateRegistration(1, loadingFlag)
                bottomPadding = loadingFlag?.get() ?: 0
            }
            // 328 uses bit 8 instead. viewModel.loadingFlag in slot 3 drives isRefreshing, which
            // is false with no view model.
            if (currentDirtyFlags and 328 != 0L) {
                val emptyFlag = viewModel?.loadingFlag
                updateRegistration(3, emptyFlag)
                isRefreshing = emptyFlag?.get() ?: false
            }
            if (currentDirtyFlags and 369 != 0L) {
                val visibleFlag = viewModel?.visibleFlag
                updateRegistration(5, visibleFlag)
                isVisible = visibleFlag?.get() ?: false
                // 353 and 368 decide which later reads run. Example after setListViewModel:
                // visibleFlag false sets 512 and 8192, so syncFlag and itemCount are read.
                // visibleFlag true sets 1024 and 16384, which no later step tests, so both reads
                // are skipped and their slots are not re-registered in that pass.
                if (currentDirtyFlags and 353 != 0L) {
                    currentDirtyFlags = currentDirtyFlags or if (isVisible) 1024L else 512L
                }
                if (currentDirtyFlags and 368 != 0L) {
                    currentDirtyFlags = currentDirtyFlags or if (isVisible) 16384L else 8192L
                }
            }
        }
        var showProgress = false
        // Reached only when visibleFlag is false; showProgress then follows syncFlag in slot 0.
        if (currentDirtyFlags and 512 != 0L) {
            val sRefreshedState = viewModel?.syncFlag
            updateRegistration(0, sRefreshedState)
            showProgress = sRefreshedState?.get() ?: false
        }
        var itemCount: ObservableInt? = null
        var count = 0
        var isSearching = false
        // With no view model, count stays 0 and the title becomes the result text for 0.
        if (currentDirtyFlags and 8192 != 0L) {
            itemCount = viewModel?.itemCount
            updateRegistration(4, itemCount)
            count = itemCount?.get() ?: 0
            // An item count of -1 shows the searching text
            isSearching = count == -1
        }
        // When visible, the progress flag is forced on. When none of the 353 bits are set, the
        // included layout is not touched below, so this false is never applied.
        if (currentDirtyFlags and 353 != 0L) {
            if (isVisible) {
                showProgress = true
            }
        } else {
            showProgress = false
        }
        // Visible forces the searching title; otherwise isSearching keeps the count test. Bit 4096
        // marks the searching title and 2048 the count title; only 2048 is tested below.
        if (currentDirtyFlags and 368 != 0L) {
            if (isVisible) {
                isSearching = true
            }
            currentDirtyFlags = currentDirtyFlags or if (isSearching) 4096L else 2048L
        } else {
            isSearching = false
        }
        var resultText: String? = null
        if (currentDirtyFlags and 2048 != 0L) {
            if (viewModel != null) {
                itemCount = viewModel.itemCount
            }
            updateRegistration(4, itemCount)
            // Example: visibleFlag false and itemCount 12 reach here and format
            // text_search_result_num with 12. A null view model falls back to count, which is 0.
            val resultCount = itemCount?.get() ?: count
            resultText = this.titleView.resources.getString(R.string.text_search_result_num, resultCount)
        }
        val title = if (currentDirtyFlags and 368 != 0L) {
            if (isSearching) this.titleView.resources.getString(R.string.text_searching) else resultText
        } else {
            null
        }
        if (currentDirtyFlags and 353 != 0L) {
            this.toolbarBinding.setFlag(showProgress)
        }
        // Listeners are attached only on a full rebind (bit 256), which invalidateAll sets during
        // construction.
        if (currentDirtyFlags and 256 != 0L) {
            this.headerLayout.setOnClickListener(this.clickCallback)
            this.recyclerView.setScrollListener(this.searchCallback)
            this.swipeRefresh.setRefreshListener(this.refreshCallback)
        }
        if (currentDirtyFlags and 322 != 0L) {
            this.recyclerView.setPadding(0, 0, 0, bottomPadding)
        }
        if (currentDirtyFlags and 328 != 0L) {
            this.swipeRefresh.isRefreshing = isRefreshing
        }
        if (currentDirtyFlags and 368 != 0L) {
            TextViewBindingAdapter.setText(this.titleView, title)
        }
        // Runs the included layout's pending bindings in this same pass, after setFlag may have
        // changed it.
        executeBindingsOn(this.toolbarBinding)
    }

    override fun onClick(clickId: View?, v: Int) {
        val viewModel = this.viewModel
        // Without a view model the header click is dropped.
        if (viewModel != null) {
            viewModel.eventRelay.onNext(HeaderClickEvent)
        }
    }

    /**
     * Nothing happens without a view model. loadingFlag is set before loading, and it drives
     * swipeRefresh.isRefreshing through slot 3.
     */
    override fun onRefresh(sourceId: Int) {
        val viewModel = this.viewModel
        if (viewModel != null) {
            viewModel.loadingFlag.set(true)
            // toList hands removeItems a new list copied from selectedProductItems rather than the
            // live collection.
            viewModel.removeItems(viewModel.selectedProductItems.toList(), true)
            // After one second on viewModel.scheduler, the tick is handled on the main thread by
            // RefreshTimerCallback. The subscription is added to viewModel.disposables.
            val timer = Observable.timer(1L, TimeUnit.SECONDS, viewModel.scheduler)
                .observeOn(AndroidSchedulers.mainThread())
            timer.subscribeBy(onNext = RefreshTimerCallback(viewModel)).addTo(viewModel.disposables)
        }
    }

    override fun onScroll(sourceId: Int, offset: Int) {}

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 207 is the id setListViewModel passes to notifyPropertyChanged; every other id returns
        // false.
        if (207 == variableId) {
            setListViewModel(variable as BackInStockViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
