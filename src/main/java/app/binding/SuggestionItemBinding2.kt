/*
 * Binds a suggestion row with two text views: a CategoryItem supplies the text, and a
 * SuggestViewModel turns it into a category label and a highlighted match. Setters store into base
 * fields through the m-prefixed properties, set a dirty bit and request a rebind. executeBindings
 * snapshots and clears the bits, recomputes both texts on any change, and attaches the click
 * listener only on a full pass. A row click sends the bound item to the view model's keyword data
 * subject.
 */
package app.binding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.listener.ClickHandler
import em.OrderSummaries
import search.suggest.SuggestViewModel
import com.dorritor.my.catalogue.R

/**
 * Slots 2 and 1 go to the base's two text views; slot 0 is the container taken in init.
 */
class SuggestionItemBinding2 private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : DualTextBinding2(bindingComponent, root,  bindings[2] as TextView, bindings[1] as TextView), ClickHandler.Listener {
    /**
     * Bits are 0x1 item, 0x2 view model and 0x4 full pass.
     */
    var mDirtyFlags = -1L
    val rootClickListener: ClickHandler
    val container: ConstraintLayout
    private var mDateInfo: OrderSummaries.CategoryItem?
        get() = dateInfo
        set(value) { dateInfo = value }
    private var mDetailInfo: SuggestViewModel?
        get() = detailInfo
        set(value) { detailInfo = value }

    /**
     * Three slots and no extra ids, so null is passed for the id map.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    init {
        leftText.setTag(null)
        container = bindings[0] as ConstraintLayout
        container.setTag(null)
        rightText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        rootClickListener = ClickHandler(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 with 0x4, which falls inside mask 7, so both texts still
            // refresh.
            mDirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setDateInfo(dateInfo: OrderSummaries.CategoryItem?) {
        mDateInfo = dateInfo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(192)
        requestRebind()
    }

    override fun setDetailInfo(detailInfo: SuggestViewModel?) {
        mDetailInfo = detailInfo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(207)
        requestRebind()
    }

    override fun executeBindings() {
        val item: OrderSummaries.CategoryItem?
        val suggestViewModel: SuggestViewModel?
        val leftViewVisibility: CharSequence?
        val rightViewVisibility: CharSequence?
        var dirtyFlags: Long = 0
        // Snapshot and clear under the lock; a bit set by a concurrent setter stays for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        item = mDateInfo
        suggestViewModel = mDetailInfo
        // 7 covers all three bits. Example: only setDateInfo ran, so flags are 1; both texts are
        // recomputed, but 1 and 4 is zero, so the listener is not attached again.
        if (dirtyFlags and 7L != 0L) {
            val str: String?
            if (item != null) {
                str = item.displayText()
            } else {
                str = null
            }
            // Both texts need the view model: without one they are null even when an item is
            // bound, while the label is built from the item, which may itself be null.
            rightViewVisibility = if (suggestViewModel != null) SuggestViewModel.buildCategoryLabel(item) else null
            if (suggestViewModel != null) {
                leftViewVisibility = suggestViewModel.highlightMatch(str)
            } else {
                leftViewVisibility = null
            }
        } else {
            leftViewVisibility = null
            rightViewVisibility = null
        }
        if (dirtyFlags and 7L != 0L) {
            // leftText receives the category label, and rightText receives the highlighted display
            // text.
            TextViewBindingAdapter.setText(leftText, rightViewVisibility)
            TextViewBindingAdapter.setText(rightText, leftViewVisibility)
        }
        if (dirtyFlags and 4L != 0L) {
            container.setOnClickListener(rootClickListener)
        }
    }

    override fun onClick(view: View, mode: Int) {
        val item = mDateInfo
        val viewModel = mDetailInfo
        if (viewModel != null) {
            // With no view model bound the click is dropped; otherwise the item must be bound and
            // is passed on.
            viewModel.getKeywordDataSubject().accept((item)!!)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (192 == variableId) {
            setDateInfo(variable as OrderSummaries.CategoryItem?)
        } else if (207 == variableId) {
            setDetailInfo(variable as SuggestViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
