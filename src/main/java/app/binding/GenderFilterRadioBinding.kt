/*
 * Binds one radio button of a gender filter: its checked state, its text and its click handler,
 * with a tap handing the bound gender to the view model. Each setter stores a variable, ORs one
 * bit into dirtyFlags, notifies the property id and requests a rebind. executeBindings later
 * copies and clears those bits under the lock and refreshes only the views whose bits are set. Bit
 * 0x10 stands for a full pass, which is set at construction so the first pass wires the listener
 * and fills every view; option and detail update no view and are read only in onClick.
 */
package app.binding

import android.view.View
import android.widget.RadioButton
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.listener.OnClickCallback
import app.model.review.FilterState
import app.model.review.Gender
import app.product.viewmodel.RenleRiaViewModel
import com.dorritor.my.catalogue.R

class GenderFilterRadioBinding private constructor(
    containingBinding: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ModelBinding3(root, containingBinding), OnClickCallback.Listener {
    /**
     * Starts with every bit set, then invalidateAll in the init block narrows it to 0x10. Bits:
     * 0x1 enabled, 0x2 option, 0x4 detail, 0x8 label, 0x10 everything.
     */
    var dirtyFlags: Long = -1

    val radioButton: RadioButton

    constructor(root: View, containingBinding: DataBindingComponent?) : this(
        containingBinding,
        root,
        ViewDataBinding.mapBindings(containingBinding, root, 1, null, null)
    )

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass marks its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var androidCheckedIsTrue: Boolean = false
        val enabled = this.enabled
        val label = this.label
        // 0x11 is enabled or a full pass; safeUnbox turns a null enabled into false, so the button
        // shows unchecked.
        if (dirtyFlags and 0x11L != 0L) {
            androidCheckedIsTrue = safeUnbox(enabled)
        }
        if (dirtyFlags and 0x11L != 0L) {
            CompoundButtonBindingAdapter.setChecked(radioButton, androidCheckedIsTrue)
        }
        if (dirtyFlags and 0x10L != 0L) {
            radioButton.setOnClickListener(this.clickListener)
        }
        // 0x18 is label or a full pass. For example, setLabel leaves 0x8, which matches here but
        // not 0x11, so the text changes and the checked state stays.
        if (dirtyFlags and 0x18L != 0L) {
            TextViewBindingAdapter.setText(radioButton, label)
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
            dirtyFlags = 0x10
        }
        requestRebind()
    }

    /**
     * With no option bound, a tap does nothing; a null detail is passed on to applyGenderFilter as
     * it is.
     */
    override fun onClick(view: View, viewId: Int) {
        val filterModel = this.option
        val genderOption = this.detail
        if (filterModel != null) {
            filterModel.applyGenderFilter(genderOption)
        }
    }

    override fun setDetail(Detail: Gender?) {
        detail = Detail
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4
        }
        notifyPropertyChanged(103)
        super.requestRebind()
    }

    override fun setLabel(label: String?) {
        this.label = label
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8
        }
        notifyPropertyChanged(194)
        super.requestRebind()
    }

    override fun setOption(Option: RenleRiaViewModel?) {
        this.option = Option
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2
        }
        notifyPropertyChanged(211)
        super.requestRebind()
    }

    override fun setEnabled(enabled: Boolean?) {
        this.enabled = enabled
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
        }
        notifyPropertyChanged(93)
        super.requestRebind()
    }

    val clickListener: OnClickCallback

    init {
        this.radioButton = bindings[0] as RadioButton
        this.radioButton.tag = null
        root.setTag(R.id.dataBinding, this)
        // Built with this binding as its listener and id 1; it is attached to the button only in a
        // pass with bit 0x10.
        clickListener = OnClickCallback(this, 1)
        invalidateAll()
    }

    /**
     * An unknown id returns false, so the caller learns that the variable is not one of this
     * layout's.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (103 == variableId) {
            setDetail(variable as Gender?)
        } else if (194 == variableId) {
            setLabel(variable as String?)
        } else if (211 == variableId) {
            setOption(variable as RenleRiaViewModel?)
        } else if (93 == variableId) {
            setEnabled(variable as Boolean?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
