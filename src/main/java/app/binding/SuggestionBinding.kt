/*
 * Binds one suggestion row: the label shows the summary's label after the suggest view model
 * highlights a match in it, and a tap hands the summary back to that view model. Setting summary
 * or price ORs bit 1 or 2 into dirtyFlags, and bit 4 means a full refresh. executeBindings then
 * takes and clears those bits under a lock and rebuilds the label. The click listener is attached
 * only on a full refresh.
 */
package app.binding

import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.listener.OnClickCallback
import search.suggest.SuggestViewModel
import em.OrderSummaries
import com.dorritor.my.catalogue.R

class SuggestionBinding private constructor(view: View,
bindingComponent: DataBindingComponent?, bindings: Array<Any>) :
BaseSummaryBinding(bindingComponent, view, bindings[1] as TextView), OnClickCallback.ClickHandler {

    /**
     * No id table is given, so both mapped views are found by their binding tags.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) :
            this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null))
        
    /**
     * Every bit is set until the init block's invalidateAll stores the full-refresh bit.
     */
    var dirtyFlags: Long = -1L
        val rootLayout: ConstraintLayout = bindings[0] as ConstraintLayout
        /**
         * Source id 1 is passed back to onClick; there is only one clickable view.
         */
        val clickListener: OnClickCallback = OnClickCallback(this, 1)

        init {
            rootLayout.setTag(null)
            labelView.setTag(null)
            view.setTag(R.id.dataBinding, this)

            invalidateAll()
        }

        override fun invalidateAll() {
            synchronized(this) {
                dirtyFlags = 4L
            }
            requestRebind()
        }

        /**
         * No observable fields are registered, so changes inside summary or price do not trigger a
         * rebind; only the setters do.
         */
        override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false

        override fun executeBindings() {
            var dirtyBits = 0L
            var highlightedLabel : SpannableString? = null

            synchronized(this) {
                dirtyBits = this.dirtyFlags
                this.dirtyFlags = 0L
            }

            val summary = this.summary
            val price = this.price

            // 7 = 1|2|4. If price is null, highlightedLabel stays null and the label is set to
            // null, even when summary has a label.
            if (((7L) and dirtyBits) != 0L) {
                var label : String? = null
                if (summary != null) {
                    label = summary.label
                }
                if (price != null) {
                    highlightedLabel = price.highlightMatch(label)
                }
            }

            // Set only on a full refresh, which is after construction or invalidateAll.
            if (((4L) and dirtyBits) != 0L) {
                this.rootLayout.setOnClickListener(this.clickListener)
            }
            if (((7L) and dirtyBits) != 0L) {
                TextViewBindingAdapter.setText(this.labelView, highlightedLabel)
            }
        }

        override fun hasPendingBindings(): Boolean = synchronized(this) {
            dirtyFlags != 0L
        }

        /**
         * Sets bit 1; 192 is this variable's id.
         */
        override fun setSummary(summary: OrderSummaries.FeatureItem?) {
            this.summary = summary
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(192)
        requestRebind()
        }

        /**
         * Sets bit 2; 207 is this variable's id.
         */
        override fun setPrice(price: SuggestViewModel?) {
            this.price = price
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            notifyPropertyChanged(207)
            requestRebind()
        }

        /**
         * sourceId is not checked. When price is set, summary must be non-null, because it is
         * force-unwrapped before being passed to suggestionDataSubject.
         */
        override fun onClick(view: View?, sourceId: Int) {
            val summary = this.summary
            val price = this.price
            
            if (price != null) {
                price.suggestionDataSubject.accept(summary!!)
            }
        }
    

    /**
     * 192 selects the summary and 207 the price; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (192 == variableId) {
            setSummary(variable as OrderSummaries.FeatureItem?)
        } else if (207 == variableId) {
            setPrice(variable as SuggestViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
