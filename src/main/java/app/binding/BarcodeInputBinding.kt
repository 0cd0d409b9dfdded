/*
 * Binds a search field, a clear button and an included progress binding to a
 * BarcodeHistoryViewModel, in both directions. executeBindings registers the view model's loading,
 * loadingState and searchQuery observables. It feeds them into the progress binding's flag, the
 * clear button's visibility and the field's text, and onFieldChange turns later changes into dirty
 * bits for the next pass. Typing flows back through onQueryChanged, which updates the view model
 * and passes long enough input to useCase.scanBarcode. onClick empties the query. The
 * constructor's invalidateAll queues the first full pass.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.config.SharedHolder
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.dorritor.my.catalogue.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.analytics.AnalyticsTracker
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding2.animateVisibility
import app.listener.ClickHandler
import app.listener.TextChangeListener
import app.barcode.BarcodeHistoryViewModel

class BarcodeInputBinding : AppBarSearchBinding, TextChangeListener.Listener, ClickHandler.Listener {
    /**
     * Bits: 0x1 loading, 0x2 loadingState, 0x4 progressBinding, 0x8 searchQuery, 0x10 viewModel,
     * and 0x20, which only invalidateAll() sets.
     */
    @JvmField
    var dirtyFlags: Long
    @JvmField
    val clearButton: ImageButton
    @JvmField
    val queryWatcher: TextChangeListener
    @JvmField
    val clickListener: ClickHandler

    /**
     * Maps the inflated tree into nine slots using the include and id tables in the companion
     * object, then hands the array to the private constructor.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds))

    /**
     * The indices come from the 9-slot array built by ViewDataBinding.b0. Slot 4 is the view_progressbar
     * include and slots 5 to 8 are the ids in sViewsWithIds, so the layout and these casts must
     * change together.
     */
    private constructor(view: View, bindingComponent: DataBindingComponent?, objects: Array<Any?>) : super(bindingComponent, view, objects[1] as AppBarLayout, objects[5] as Toolbar, objects[0] as LinearLayout, objects[2] as EditText, objects[4] as ToggleFlagBinding, objects[6] as CoordinatorLayout) {
        // -1 marks every bit until invalidateAll, called last in this constructor, replaces it
        // with 0x20.
        dirtyFlags = -1
        val textView9 = objects[7] as TextView
        val imageView5 = objects[8] as ImageView
        appBar.tag = null
        searchContainer.tag = null
        searchInput.tag = null
        clearButton = objects[3] as ImageButton
        clearButton.tag = null
        // Links the included progress binding to this one, so its pending work is reported and run
        // from this binding's passes.
        val containedBinding = filterBinding
        if (containedBinding != null) {
            setContainedBinding(containedBinding)
        }
        view.setTag(R.id.dataBinding, this)
        // The ids 1 and 2 come back as the cursor argument of onQueryChanged and onClick; neither
        // method reads it.
        queryWatcher = TextChangeListener(this, 1)
        clickListener = ClickHandler(this, 2)
        invalidateAll()
    }

    /**
     * Reports pending work when any local bit is set or when the included progress binding still
     * has its own, so the parent is not treated as settled while the child is dirty.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (filterBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun executeBindings() {
        var j = 0L
        synchronized(this) {
            j = dirtyFlags
            dirtyFlags = 0L
        }
        val viewModels = viewModel
        var text: String?
        var progressText: Boolean
        var isEmptyInput: Boolean
        // Every read group's mask contains 0x20 and 0x10, so invalidateAll or setViewModel
        // re-reads and writes all three observables. A single change touches only its group: a
        // loading change (0x1) matches 0x31 but not 0x32 or 0x38, so only filterBinding.setFlag
        // runs.
        if (j and 0x3bL != 0L) {
            if (j and 0x31L != 0L) {
                val stateObservable = viewModels?.loading
                // updateRegistration ties local field id 0 to this observable, replacing any
                // earlier one, so its changes reach onFieldChange case 0; with no view model it
                // receives null and drops the old listener.
                updateRegistration(0, stateObservable)
                // A missing view model or unset observable value reads as false.
                isEmptyInput = stateObservable?.get() ?: false
            } else {
                isEmptyInput = false
            }
            if (j and 0x32L != 0L) {
                val stateObservable2 = viewModels?.loadingState
                updateRegistration(1, stateObservable2)
                progressText = stateObservable2?.get() ?: false
            } else {
                progressText = false
            }
            if (j and 0x38L != 0L) {
                val queryObservable = viewModels?.searchQuery
                updateRegistration(3, queryObservable)
                // Null when there is no view model, which empties the search field below.
                text = queryObservable?.get()
            } else {
                text = null
            }
        } else {
            text = null
            progressText = false
            isEmptyInput = false
        }
        // TextViewBindingAdapter.setText skips a write whose contents equal the current text, so
        // echoing back what the watcher just stored does not fire the watcher again.
        if (j and 0x38L != 0L) {
            TextViewBindingAdapter.setText(searchInput, text)
        }
        // Listeners are attached only on the pass flagged by invalidateAll; later passes leave
        // them in place.
        if (j and 0x20L != 0L) {
            TextViewBindingAdapter.setTextWatcher(searchInput, null, queryWatcher, null, null)
            clearButton.setOnClickListener(clickListener)
        }
        if (j and 0x32L != 0L) {
            // onQueryChanged sets loadingState true exactly while the query is non-empty, so this
            // shows the clear button only when there is text to clear.
            animateVisibility(clearButton, progressText, null, null)
        }
        if (j and 0x31L != 0L) {
            filterBinding.setFlag(isEmptyInput)
        }
        // Runs the included binding's own pending work after this binding's writes, including the
        // flag just set.
        executeBindingsOn(filterBinding)
    }

    /**
     * Replaces all bits with 0x20 rather than OR-ing, and invalidates the included binding too, so
     * both rebuild fully on the next pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32L
        }
        filterBinding.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings; ids outside 0 to 3
     * report no change.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelLoading(`object`, fieldId)
            }
            1 -> {
                return onChangeViewModelLoadingState(`object`, fieldId)
            }
            2 -> {
                return onChangeProgressBinding(`object`, fieldId)
            }
            3 -> {
                return onChangeViewModelSearchQuery(`object`, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelLoading(`object`: Any?, fieldId: Int): Boolean {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the bits
        // untouched. The three handlers below keep the same rule.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
        }
        return true
    }

    private fun onChangeViewModelLoadingState(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2
        }
        return true
    }

    private fun onChangeProgressBinding(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4
        }
        return true
    }

    private fun onChangeViewModelSearchQuery(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8
        }
        return true
    }

    /**
     * Passing null still flags 0x10 and forces a full read, which empties the field, passes false
     * for the clear button and sets the progress flag false.
     */
    override fun setViewModel(viewModel: BarcodeHistoryViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10
        }
        // 211 is the variable id that setVariable routes back to this setter; the two must stay
        // equal.
        notifyPropertyChanged(211)
        requestRebind()
    }

    override fun onQueryChanged(cursor: Int, cursor1: CharSequence) {
        val _viewModel = viewModel
        if (_viewModel != null) {
            // pendingCode is written first and searchQuery and loadingState are derived from it,
            // so an empty field leaves loadingState false.
            _viewModel.pendingCode = cursor1.toString()
            _viewModel.searchQuery.set(_viewModel.pendingCode)
            _viewModel.loadingState.set(_viewModel.pendingCode.length > 0)
            // a full-length barcode has been typed
            if (_viewModel.pendingCode.length >= 13) {
                _viewModel.useCase.scanBarcode(_viewModel.pendingCode)
                _viewModel.eventRelay.onNext(SharedHolder)
                _viewModel.firebaseAnalyticsManager.sendUaEvent("scan_product", "input_by_customer", cursor1.toString())
            }
        }
    }

    /**
     * Only searchQuery is cleared here. pendingCode and loadingState keep their values until the
     * text listener fires.
     */
    override fun onClick(view: View, cursor: Int) {
        val _viewModel = viewModel
        if (_viewModel != null) {
            // This flags bit 0x8, so the next pass writes an empty string into the field, which
            // then fires onQueryChanged.
            _viewModel.searchQuery.set("")
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(9)
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // The view_progressbar include sits inside slot 1, the AppBarLayout, and binds into
            // slot 4.
            sIncludes.setIncludes(1, arrayOf("view_progressbar"), intArrayOf(4), intArrayOf(R.layout.view_progressbar))
            sViewsWithIds = SparseIntArray()
            // Each id maps to the slot the private constructor casts; slots 7 and 8 are only read
            // into locals there.
            sViewsWithIds.put(R.id.app_toolbar, 5)
            sViewsWithIds.put(R.id.snackbar_container, 6)
            sViewsWithIds.put(R.id.barcode_input_text, 7)
            sViewsWithIds.put(R.id.guide_image, 8)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Any other variable id is rejected by returning false.
        if (211 == variableId) {
            setViewModel(variable as BarcodeHistoryViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
