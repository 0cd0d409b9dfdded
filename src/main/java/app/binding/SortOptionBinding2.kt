/*
 * Binds one row of a sort-order list. The label is the text, the flagFirst row gets bold text and
 * a visible icon, a divider is hidden by flagSecond, and a tap applies the row's order. Each of
 * five setters stores a variable, ORs one bit into dirtyFlags and requests a rebind, and
 * invalidateAll sets 0x20 for the full pass made at construction. executeBindings copies and
 * clears the bits under the lock and updates only the views whose bits are set. The view model and
 * the sort order update no view and are read only in onClick.
 */
package app.binding

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding2.animateVisibility
import app.catalogue.SortOrder
import app.listener.OnClickCallback
import app.search3.ProductListViewModel2
import app.config.SharedHolder
import com.dorritor.my.catalogue.R

class SortOptionBinding2 private constructor(
    containingBinding: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ImageTextBinding8(
    root,
    bindings[2] as ImageView,
    bindings[1] as TextView,
    containingBinding
), OnClickCallback.Listener {
    /**
     * Bits: 0x1 label, 0x2 flagFirst, 0x4 view model, 0x8 flagSecond, 0x10 sort order, 0x20
     * everything.
     */
    var dirtyFlags: Long = -1

    val mboundView0: ConstraintLayout
    val divider: View

    // The bound variables, held in the base's fields.
    private var sortItem: SortOrder?
        get() = imageModel
        set(value) { imageModel = value }
    private var viewModel: ProductListViewModel2?
        get() = priceModel
        set(value) { priceModel = value }

    constructor(root: View, containingBinding: DataBindingComponent?) : this(
        containingBinding,
        root,
        ViewDataBinding.mapBindings(containingBinding, root, 4, null, null)
    )

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var androidFlagFirstIsFalse: Boolean = false
        var androidFlagFirst: Boolean = false
        var androidFlagFirstAsIntTypeface: Typeface? = null
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val label = this.label
        val flagFirst = this.flagFirst
        val flagSecond = this.flagSecond
        // A true flagFirst gives a bold typeface, and false or null gives normal, since safeUnbox
        // turns null into false.
        if (dirtyFlags and 0x22L != 0L) {
            androidFlagFirst = safeUnbox(flagFirst)
            dirtyFlags = dirtyFlags or (if (androidFlagFirst) 0x80L else 0x40L)
            androidFlagFirstAsIntTypeface = Typeface.defaultFromStyle(if (androidFlagFirst) Typeface.BOLD else Typeface.NORMAL)
        }
        if (dirtyFlags and 0x28L != 0L) {
            // The divider is visible unless flagSecond is true. Null unboxes to false, so an unset
            // flagSecond shows the divider.
            androidFlagFirstIsFalse = safeUnbox(!safeUnbox(flagSecond))
        }
        if (dirtyFlags and 0x20L != 0L) {
            // The listener never changes, so it is attached only on a full pass.
            mboundView0.setOnClickListener(this.clickListener)
        }
        if (dirtyFlags and 0x28L != 0L) {
            animateVisibility(divider, androidFlagFirstIsFalse, null, null)
        }
        if (dirtyFlags and 0x21L != 0L) {
            // The label serves both as the text and as the icon's content description.
            TextViewBindingAdapter.setText(textView, label)
            if (getBuildSdkInt() >= 4) {
                imageView.contentDescription = label
            }
        }
        if (dirtyFlags and 0x22L != 0L) {
            textView.setTypeface(androidFlagFirstAsIntTypeface)
            // The icon is shown only in the flagFirst row, matching the bold text.
            animateVisibility(imageView, androidFlagFirst, null, null)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20
        }
        requestRebind()
    }

    /**
     * sortEvents fires last, after the option is stored in sortOrderState and onSortChanged has
     * run.
     */
    override fun onClick(view: View, viewId: Int) {
        val data = sortItem
        val model = viewModel
        // With no view model bound, a tap does nothing. Otherwise the state is set before
        // onSortChanged runs, and the private extension below forwards only a non-null order.
        if (model != null) {
            model.sortOrderState.set(data)
            model.onSortChanged(data)
            model.dismissEvents
                .onNext(SharedHolder)
        }
    }

    override fun setFlagFirst(Flag: Boolean?) {
        this.flagFirst = Flag
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun setFlagSecond(Flag: Boolean?) {
        this.flagSecond = Flag
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8
        }
        notifyPropertyChanged(85)
        super.requestRebind()
    }

    /**
     * Bit 0x4 matches no mask in executeBindings, so storing the view model changes no view.
     */
    override fun setPriceModel(Model: ProductListViewModel2?) {
        this.viewModel = Model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4
        }
        notifyPropertyChanged(111)
        super.requestRebind()
    }

    override fun setLabel(label: String?) {
        this.label = label
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
        }
        notifyPropertyChanged(125)
        super.requestRebind()
    }

    /**
     * Bit 0x10 also matches no mask; only onClick reads the stored sort order.
     */
    override fun setImageModel(Model: SortOrder?) {
        this.sortItem = Model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10
        }
        notifyPropertyChanged(181)
        super.requestRebind()
    }

    val clickListener: OnClickCallback

    init {
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.tag = null
        this.divider = bindings[3] as View
        this.divider.tag = null
        this.textView.tag = null
        this.imageView.tag = null
        root.setTag(R.id.dataBinding, this)
        // Built with this binding as its listener and id 1.
        clickListener = OnClickCallback(this, 1)
        invalidateAll()
    }

    /**
     * Returns false for an id outside 20, 85, 111, 125 and 181.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (20 == variableId) {
            setFlagFirst(variable as Boolean?)
        } else if (85 == variableId) {
            setFlagSecond(variable as Boolean?)
        } else if (111 == variableId) {
            setPriceModel(variable as ProductListViewModel2?)
        } else if (125 == variableId) {
            setLabel(variable as String?)
        } else if (181 == variableId) {
            setImageModel(variable as SortOrder?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}

/** A row without a sort order (none is bound yet) changes nothing. */
private fun ProductListViewModel2.onSortChanged(sort: SortOrder?) {
    if (sort != null) onSortChanged(sort)
}
