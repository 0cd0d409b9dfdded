/*
 * Binds one search suggestion row to a CategoryNode, showing its label and path. A click pushes
 * that node to the categoryDataSubject of the SuggestViewModel held in reviewSummary.
 * setReviewItem sets bit 0x1 and setReviewSummary sets 0x2, while invalidateAll overwrites all
 * bits with 0x4. executeBindings snapshots and clears them, updates the two texts on 0x1 or a full
 * refresh, and sets the row's listener only on a full refresh.
 */
package app.binding

import android.view.View
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.listener.OnClickListener
import em.OrderSummaries.CategoryNode
import com.dorritor.my.catalogue.R
import search.suggest.SuggestViewModel

class SuggestionItemBinding3 private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ReviewRowBinding(component, root, bindings[2] as TextView, bindings[1] as TextView),
    OnClickListener.Listener {
    var dirtyFlags: Long = -1

    // views
    @NonNull
    val mboundView0: ConstraintLayout
    /**
     * mboundView1 and mboundView2 are the same views the base constructor receives, which takes
     * bindings[2] first and bindings[1] second.
     */
    @NonNull
    val mboundView1: TextView = bindings[1] as TextView
    @NonNull
    val mboundView2: TextView = bindings[2] as TextView
    val mCallback: OnClickListener

    constructor(root: View, component: DataBindingComponent?) :
        this(component, root, mapBindings(component, root, 3, null, null))

    init {
        mboundView1.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView2.setTag(null)
        root.setTag(R.id.dataBinding, this)
        mCallback = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshot and clear under the lock, so a bit set during this pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val reviewItem = reviewItem
        val itemFlags = dirtyFlags and 0x5L
        var reviewItemLabelString: String? = null
        var reviewItemPath: String? = null
        // With no item bound, both texts are set to null.
        if (itemFlags != 0L && reviewItem != null) {
            reviewItemLabelString = reviewItem.label
            reviewItemPath = reviewItem.path
        }
        if (itemFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView1, reviewItemLabelString)
            TextViewBindingAdapter.setText(mboundView2, reviewItemPath)
        }
        if (dirtyFlags and 0x4L != 0L) {
            mboundView0.setOnClickListener(mCallback)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return if (dirtyFlags != 0L) { true } else false }
    }

    override fun setReviewItem(reviewItem: CategoryNode?) {
        this.reviewItem = reviewItem
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
        }
        notifyPropertyChanged(192)
        super.requestRebind()
    }

    /**
     * 0x2 is in no mask of executeBindings, so a new view model refreshes no view; only onClick
     * reads it.
     */
    override fun setReviewSummary(reviewSummary: SuggestViewModel?) {
        this.reviewSummary = reviewSummary
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2
        }
        notifyPropertyChanged(207)
        super.requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        aObject: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * Needs reviewItem set whenever reviewSummary is set, because !! throws on a null node. With
     * no view model bound, the click does nothing.
     */
    override fun onClick(sourceView: View?, clickedViewId: Int) {
        val reviewItem = reviewItem
        val reviewSummary = reviewSummary
        if (reviewSummary != null) {
            reviewSummary.categoryDataSubject
                .onNext(reviewItem!!)
        }
    }

    /**
     * Returns true only for ids 192 and 207, the ids the two setters notify.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (192 == variableId) {
            setReviewItem(variable as CategoryNode?)
        } else if (207 == variableId) {
            setReviewSummary(variable as SuggestViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
