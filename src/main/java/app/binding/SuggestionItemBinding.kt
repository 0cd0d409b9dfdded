/*
 * Binds a single search suggestion row to a keyword item and a SuggestViewModel. The superclass
 * fields detail and summary hold both values, and the private properties mKeyword and mViewModel
 * alias them. The overridden setDetail and setSummary route through setKeyword and setViewModel,
 * so every assignment through them marks a dirty bit. executeBindings asks the view model to
 * highlight the keyword text and shows the result, and a tap sends the keyword to
 * onSuggestionClicked.
 */
package app.binding

import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.dorritor.my.catalogue.R
import app.listener.ClickHandler
import em.OrderSummaries as SearchSuggestion
import search.suggest.SuggestViewModel

class SuggestionItemBinding private constructor(
        _bindingComponent: DataBindingComponent?,
        _root: View,
        bindings: Array<Any?>
) : ItemSummaryBinding(_bindingComponent, _root, bindings[1] as TextView), ClickHandler.Listener {
    var mDirtyFlags: Long = -1L
    /**
     * Initialized at its declaration, which Kotlin runs before the init block that clears its tag.
     */
    val rootLayout: ConstraintLayout = bindings[0] as ConstraintLayout
    val clickCallback: ClickHandler
    /**
     * Reads and writes go straight to the superclass field detail, so both sides always see the
     * same value.
     */
    private var mKeyword: SearchSuggestion.KeywordItem?
        get() = detail
        set(value) { detail = value }
    private var mViewModel: SuggestViewModel?
        get() = summary
        set(value) { summary = value }

    /**
     * A value given through either superclass setter also marks its dirty bit and requests a
     * rebind.
     */
    override fun setDetail(detail: SearchSuggestion.KeywordItem?) = setKeyword(detail)

    override fun setSummary(summary: SuggestViewModel?) = setViewModel(summary)

    /**
     * Two slots, both tagged bound views, with no includes and no id-only views.
     */
    constructor(_root: View, _bindingComponent: DataBindingComponent?) : this(
            _bindingComponent, _root,
            ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, null))

    init {
        this.rootLayout.setTag(null)
        this.titleText.setTag(null)
        _root.setTag(R.id.dataBinding, this)
        this.clickCallback = ClickHandler(this, 1)
        invalidateAll()
    }

    /**
     * 0x4 lies inside mask 0x7, so the next pass rebuilds the text and attaches the click
     * listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L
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

    override fun onFieldChange(localFieldId: Int, object_: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val adminKeyword = mKeyword
        val adminViewModel = mViewModel
        var spannableString: SpannableString? = null
        // Mask 0x7 covers a keyword change, a view model change or invalidation, since the text
        // depends on both values. For example, a new keyword gives flags 0x1, so highlightMatch
        // runs on its text. Since 0x1 and 0x4 is zero, the listener is left as it is.
        if ((dirtyFlags and 0x7L) != 0L) {
            var adminKeywordText: String? = null
            if (adminKeyword != null) {
                // read admin.keyword.text
                adminKeywordText = adminKeyword.text
            }
            // With no view model the text stays null and the title is cleared, even when a keyword
            // is set.
            if (adminViewModel != null) {
                // read admin.viewModel.highlightMatch(admin.keyword.text)
                spannableString = adminViewModel.highlightMatch(adminKeywordText)
            }
        }
        if ((dirtyFlags and 0x4L) != 0L) {
                this.rootLayout.setOnClickListener(this.clickCallback)
        }
        if ((dirtyFlags and 0x7L) != 0L) {
                TextViewBindingAdapter.setText(this.titleText, spannableString)
        }
    }
    fun setKeyword (keyword: SearchSuggestion.KeywordItem?) {
        this.mKeyword = keyword
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(192)
        super.requestRebind()
    }
    fun setViewModel (viewModel: SuggestViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(207)
        super.requestRebind()
    }
    /**
     * Passes the keyword as read at tap time, which may be null, and does nothing while no view
     * model is set.
     */
    override fun onClick(view: View, callbackId: Int) {
        // keyword
        val adminKeyword = mKeyword
        // viewModel
        val adminViewModel = mViewModel
        // viewModel != null
        val adminViewModelJavaLangObjectNull = (adminViewModel != null)

        if (adminViewModelJavaLangObjectNull) {
            adminViewModel.onSuggestionClicked(adminKeyword)
        }
    }

    /**
     * Ids 192 and 207 select the keyword and view model setters; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (192 == variableId) {
            setKeyword(variable as SearchSuggestion.KeywordItem?)
        } else if (207 == variableId) {
            setViewModel(variable as SuggestViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
