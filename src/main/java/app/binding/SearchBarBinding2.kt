/*
 * Binds a search field to a store filter view model. Its text, clear-button visibility and focus
 * background follow the model's observables. Typing, focus changes, taps on the clear button and
 * the enter key all flow back into the model. executeBindings registers the three observables at
 * local ids 0 to 2, so their changes return through onFieldChange as dirty bits and cause another
 * pass. The bits are 0x1 clear visible, 0x2 focused, 0x4 query text, 0x8 view model and 0x10 full
 * rebind.
 */
package app.binding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding2.ViewBindings as BindingAdapters
import app.config.SharedHolder
import app.dialog2.KeyEnterListener
import app.listener.CheckedChangeListener2
import app.listener.ClickHandler
import app.listener.TextChangeListener
import app.model.selection.StoreFilterViewModel3
import androidx.appcompat.content.res.AppCompatResources
import com.dorritor.my.catalogue.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

class SearchBarBinding2 private constructor(
        view: View,
        f: DataBindingComponent?,
        os: Array<Any?>) : TextInputBinding(f, view, os[2] as EditText?, os[1] as LinearLayout?)
        , ClickHandler.Listener, CheckedChangeListener2.FocusHandler, TextChangeListener.Listener {

    var dirtyFlags: Long = -1
    @NonNull
    val clearButton: ImageButton
    val clearClickListener: ClickHandler
    val focusListener: CheckedChangeListener2
    val keyListener: TextChangeListener

    /** The bound view model, held in the base's field. */
    @get:JvmName("boundViewModel") @set:JvmName("bindViewModel")
    private var viewModel: StoreFilterViewModel3?
        get() = mViewModel
        set(value) { mViewModel = value }

    constructor(@NonNull view: View, f: DataBindingComponent?) :
            this(view, f, ViewDataBinding.mapBindings(f, view, 5, null, sViewsWithIds))

    init {

        (os[0] as FrameLayout).setTag(null)
        clearButton = os[3] as ImageButton
        clearButton.setTag(null)
        input.setTag(null)
        inputLayout.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Ids 3, 1 and 2 are handed back to the callbacks below.
        this.clearClickListener = ClickHandler(this, 3)
        this.focusListener = CheckedChangeListener2(this, 1)
        this.keyListener = TextChangeListener(this, 2)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val storeFilterViewModel = viewModel
        var clearButtonVisible = false
        var drawable: Drawable? = null
        var mDataGetFGetB: String? = null

        if ((dirtyFlags and 0x1fL) != 0L) {
            // Runs for a clear-visible change, a new view model or a full rebind. A missing view
            // model or field hides the clear button.
            if ((dirtyFlags and 0x19L) != 0L) {
                val viewModelF = if (storeFilterViewModel != null) storeFilterViewModel.clearVisible else null
                updateRegistration(0, viewModelF)

                clearButtonVisible = if (viewModelF != null) viewModelF.get() else false
            }
            if ((dirtyFlags and 0x1aL) != 0L) {
                val viewModelE = if (storeFilterViewModel != null) storeFilterViewModel.focused else null
                updateRegistration(1, viewModelE)

                val focused = if (viewModelE != null) viewModelE.get() else false
                dirtyFlags = dirtyFlags or if (focused) 0x40L else 0x20L

                // A focused field picks the focus-in background, otherwise focus-out; both are
                // resolved against the input layout's context.
                val arrayResId = if (focused) R.drawable.product_search_bar_focus_in else R.drawable.product_search_bar_focus_out

                drawable = AppCompatResources.getDrawable(inputLayout.context, arrayResId)
            }
            if ((dirtyFlags and 0x1cL) != 0L) {
                val viewModelJ = if (storeFilterViewModel != null) storeFilterViewModel.queryText else null
                updateRegistration(2, viewModelJ)

                mDataGetFGetB = if (viewModelJ != null) viewModelJ.get() else null
            }
        }

        // Listeners are attached only on a full rebind, because they read the current view model
        // when they fire.
        if ((dirtyFlags and 0x10L) != 0L) {
            clearButton.setOnClickListener(clearClickListener)
            input.setOnFocusChangeListener(focusListener)
            TextViewBindingAdapter.setTextWatcher(input, null, keyListener, null, null)
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            BindingAdapters.setVisible(clearButton, clearButtonVisible, null, null)
        }
        if ((dirtyFlags and 0x1cL) != 0L) {
            // Typing sets queryText, which sets this same text back. The adapter skips text equal
            // to what the field already shows, so the watcher does not fire again.
            TextViewBindingAdapter.setText(input, mDataGetFGetB)
        }
        if ((dirtyFlags and 0x18L) != 0L) {
            // A new key listener is built whenever the view model changes, so it always holds the
            // current one.
            input.setOnKeyListener(KeyEnterListener(storeFilterViewModel, 1))
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            inputLayout.background = drawable
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelF(observable, fieldId)
            1 -> return onChangeViewModelE(observable, fieldId)
            2 -> return onChangeViewModelJ(observable, fieldId)
        }
        return false
    }

    override fun onClick(view: View, id: Int) {
        val viewModel = viewModel
        if (viewModel != null) {
            // Both the plain query and its observable are emptied before results are updated and
            // the search is reset.
            viewModel.query = ""
            viewModel.queryText.set("")
            viewModel.updateResults()
            viewModel.resetSearch()
        }
    }

    override fun onFocusChange(id: Int, isChecked: Boolean) {
        val viewModel = viewModel
        if (viewModel != null) {
            viewModel.focused.set(isChecked)
            // Only a loss of focus emits focusLostSignal.
            if (!isChecked) {
                viewModel.focusLostSignal.onNext(SharedHolder)
            }
        }
    }

    override fun onQueryChanged(id: Int, text: CharSequence) {
        val viewModel = viewModel
        if (viewModel != null) {
            val query = text.toString()
            viewModel.query = query
            viewModel.queryText.set(query)
            // The clear button follows the query: "ab" shows it and an empty query hides it.
            // updateResults runs last, so it sees the new query.
            viewModel.clearVisible.set(viewModel.query.length > 0)
            viewModel.updateResults()
        }
    }

    private fun onChangeViewModelF(ViewModelF: Any?, fieldId: Int): Boolean {
        // Only fieldId 0, a change of the whole observable, marks the bit and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelE(ViewModelE: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelJ(ViewModelJ: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4
            }
            return true
        }
        return false
    }

    override fun setViewModel(@Nullable viewModel: StoreFilterViewModel3?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8
        }
        notifyPropertyChanged(211)
        requestRebind()
    }

    companion object {

        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            // The search icon takes slot 4 only so it is mapped; no expression binds it.
            sViewsWithIds.put(R.id.search_icon, 4)
        }
    }

    /**
     * Returns false for every id; the view model is set only through setViewModel.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return false
    }
}
