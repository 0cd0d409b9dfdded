/*
 * Binds a store-selection view model to a search field with a clear button, in both directions.
 * The field text follows searchKeyword and the clear button's visibility follows isRefreshing;
 * both are observed as local fields 0 and 1, whose changes set dirty bits 1 and 2. User input
 * flows the other way through listeners installed on the first binding pass. Typing, focus
 * changes, the enter key and the clear button each update the view model or emit on its
 * refreshRelay. Those changes return to the views on the next executeBindings.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding2.animateVisibility
import app.config.SharedHolder
import app.dialog2.KeyEnterListener
import app.listener.CheckedChangeListener2
import app.listener.EnterKeyListener
import app.listener.OnClickCallback
import app.listener.TextChangeListener
import app.storeselection2.StoreSelectionViewModel
import com.dorritor.my.catalogue.R

class SearchBarBinding3 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : EditTextBinding(bindingComponent, view, bindings[1] as EditText), OnClickCallback.ClickHandler, TextChangeListener.Listener, EnterKeyListener.EnterKeyHandler, CheckedChangeListener2.FocusHandler {

    /**
     * Views without a binding tag are found through viewIdIndices, which places search_view at
     * index 3 and search_icon at index 4.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndices)
    )

    // 1 = keyword field, 2 = clear button visibility field, 4 = view model, 8 = first binding
    var dirtyFlags: Long = -1
    val clearButton: ImageButton
    val clearListener: OnClickCallback
    val queryListener: TextChangeListener
    val enterKeyListener: EnterKeyListener
    val focusListener: CheckedChangeListener2

    init {
        bindings[4] as ImageView
        bindings[3] as LinearLayout
        (bindings[0] as FrameLayout).tag = null
        this.clearButton = bindings[2] as ImageButton
        this.clearButton.tag = null
        this.editText.tag = null
        view.setTag(R.id.dataBinding, this)
        // The numbers given to these listener objects are not read by any of the handlers in this
        // class.
        this.clearListener = OnClickCallback(this, 4)
        this.queryListener = TextChangeListener(this, 2)
        this.enterKeyListener = EnterKeyListener(this)
        this.focusListener = CheckedChangeListener2(this, 1)
        // Leaves only bit 8, which lies in both 0xd and 0xe, so the first pass registers both
        // fields, sets text and visibility, and installs all listeners.
        this.invalidateAll()
    }

    override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            flags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.mViewModel
        var keyword: String? = null
        var clearVisible = false
        // 0xf means any bit is set. 0xd is the keyword field, view model or first binding; 0xe is
        // the visibility field, view model or first binding. For example, a keyword change (bit 1)
        // reruns only the text step, and an isRefreshing change (bit 2) reruns only the
        // clear-button step.
        if ((0xfL and flags) != 0L) {
            if ((flags and 0xdL) != 0L) {
                var keywordField: ObservableField<String>? = null
                if (viewModel != null) {
                    keywordField = viewModel.searchKeyword
                }
                // Moves observation to the current view model's keyword field, or drops it when
                // there is no view model.
                this.updateRegistration(0, keywordField)
                if (keywordField != null) {
                    keyword = keywordField.get()
                }
            }
            if ((flags and 0xeL) != 0L) {
                var visibleField: ObservableBoolean? = null
                if (viewModel != null) {
                    visibleField = viewModel.isRefreshing
                }
                this.updateRegistration(1, visibleField)
                if (visibleField != null) {
                    clearVisible = visibleField.get()
                }
            }
        }
        if ((flags and 8L) != 0L) {
            this.clearButton.setOnClickListener(this.clearListener)
            this.editText.setOnFocusChangeListener(this.focusListener)
            this.editText.setOnKeyListener(KeyEnterListener(this.enterKeyListener, 0))
            // Only the on-text-changed callback is supplied; the before and after callbacks are
            // null.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, this.queryListener, null, null)
        }
        if ((flags and 0xeL) != 0L) {
            animateVisibility(this.clearButton, clearVisible, null, null)
        }
        if ((flags and 0xdL) != 0L) {
            // While the user types, onQueryChanged sets searchKeyword to the text already in the
            // field, so this rebind writes the same contents. TextViewBindingAdapter.setText skips
            // unchanged text, which keeps the field and its cursor from being reset.
            TextViewBindingAdapter.setText(this.editText, keyword)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.dirtyFlags != 0L) true else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8
        }
        this.requestRebind()
    }

    /**
     * Local field 0 (keyword) maps to dirty bit 1 and local field 1 (clear-button visibility) maps
     * to bit 2. Any other id or fieldId leaves the flags alone and returns false.
     */
    override fun onFieldChange(mLocalFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var flag = false
        when (mLocalFieldId) {
            0 -> if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags = 1L or this.dirtyFlags
                }
                flag = true
            }
            1 -> if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags = 2L or this.dirtyFlags
                }
                flag = true
            }
        }
        return flag
    }

    /**
     * Empties the query and keyword and reruns the store search with false. The clear button hides
     * by another path: the rebind writes the empty keyword into the field, the text watcher calls
     * onQueryChanged with an empty string, and that sets isRefreshing to false.
     */
    override fun onClick(view: View, mLocalFieldId: Int) {
        val viewModel = this.mViewModel
        if (viewModel != null) {
            viewModel.searchQuery = ""
            viewModel.searchKeyword.set("")
            viewModel.searchStores(false)
        }
    }

    /**
     * Copies each edit into searchQuery and searchKeyword, and shows the clear button only for
     * non-empty text. For example, "ab" sets isRefreshing to true, and deleting back to "" sets it
     * to false.
     */
    override fun onQueryChanged(view: Int, letter: CharSequence) {
        val viewModel = this.mViewModel
        if (viewModel != null) {
            viewModel.searchQuery = letter.toString()
            viewModel.searchKeyword.set(viewModel.searchQuery)
            viewModel.isRefreshing.set(viewModel.searchQuery.length > 0)
        }
    }

    /**
     * isEmpty takes the focus state. Losing focus emits SharedHolder on refreshRelay, while
     * gaining focus emits nothing.
     */
    override fun onFocusChange(view: Int, hasFocus: Boolean) {
        val viewModel = this.mViewModel
        if (viewModel != null) {
            viewModel.isEmpty.set(hasFocus)
            if (!hasFocus) {
                viewModel.refreshRelay.onNext(SharedHolder)
            }
        }
    }

    /**
     * The enter key runs the store search, as leaving the field does.
     */
    override fun onEnterKey() {
        this.mViewModel?.refreshRelay?.onNext(SharedHolder)
    }

    /**
     * Marks bit 4, which is in both 0xd and 0xe, so the next pass re-registers both fields of the
     * new view model and refreshes the text and visibility.
     */
    override fun setViewModel(viewModel: StoreSelectionViewModel?) {

        this.mViewModel = viewModel
        synchronized(this) {
            this.dirtyFlags = 4L or this.dirtyFlags
        }
        this.notifyPropertyChanged(207)
        this.requestRebind()
    }

    companion object {
        @JvmField
        val viewIdIndices: SparseIntArray = SparseIntArray()

        init {
            viewIdIndices.put(R.id.search_view, 3)
            viewIdIndices.put(R.id.search_icon, 4)
        }
    }

    /**
     * Only id 207 sets the view model; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (207 == variableId) {
            setViewModel(variable as StoreSelectionViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
