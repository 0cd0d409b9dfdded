/*
 * Binds one radio button in a model-height filter. The checked flag and the option's title
 * resource are pushed into the button, and a click writes that option into the view model's filter
 * state. Setters set bits in dirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the lock, then updates only the affected button properties. A click copies the
 * current filter state with the new modelHeight, stores the old state in pendingSelection, emits
 * the copy and calls persistFilter, in that order.
 */
package app.binding

import android.view.View
import android.widget.RadioButton
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import app.listener.ClickHandler
import app.product.viewmodel.RenleRiaViewModel
import app.model.review.ModelHeightFilterOption
import com.dorritor.my.catalogue.R

class FilterRadioButtonBinding private constructor(
    view: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<Any?>
) : ToggleSelectionBinding(view, bindingComponent), ClickHandler.Listener {
    /**
     * Bits: 1 checked, 2 item, 4 state, 8 full rebind set by invalidateAll.
     */
    var dirtyFlags: Long = -1L

    val radioButton: RadioButton
    val clickCallback: ClickHandler

    init {
        this.radioButton = bindings[0] as RadioButton
        this.radioButton.setTag(null)
        view.setTag(R.id.dataBinding, this)
        this.clickCallback = ClickHandler(this, 1)
        invalidateAll()
    }

    constructor(view: View, bindingComponent: DataBindingComponent?) : this(

        view,
        bindingComponent,
        mapBindings(bindingComponent, view, 1, null, null)
    )

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setItem(renleRiaViewModel: RenleRiaViewModel?) {
        this.item = renleRiaViewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2
        }
        notifyPropertyChanged(211)
        requestRebind()
    }

    override fun setState(modelHeightFilterOption: ModelHeightFilterOption?) {
        this.state = modelHeightFilterOption
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 4
        }
        notifyPropertyChanged(103)
        requestRebind()
    }

    override fun setChecked(checked: Boolean?) {
        this.checked = checked
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1
        }
        notifyPropertyChanged(93)
        requestRebind()
    }

    override fun executeBindings() {
        var currentDirtyFlags: Long
        synchronized(this) {
            currentDirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val isChecked = checked
        val modelHeightFilterOption = state
        // Mask 9 is bit 1 or bit 8. safeUnbox turns a null checked value into false, so clearing
        // the variable unchecks the button.
        val isChecked2 = currentDirtyFlags and 9 != 0L && safeUnbox(isChecked)
        // Mask 12 covers a new state or a full rebind. A null state gives 0, which the text step
        // below turns into cleared text instead of a resource lookup.
        val textId = if (currentDirtyFlags and 12 != 0L) {
            modelHeightFilterOption?.titleResId ?: 0
        } else {
            0
        }
        if (currentDirtyFlags and 9 != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, isChecked2)
        }
        if (currentDirtyFlags and 8 != 0L) {
            this.radioButton.setOnClickListener(this.clickCallback)
        }
        if (currentDirtyFlags and 12 != 0L) {
            // Zero is not a usable resource id, so 0 means no title and the text is set to null.
            if (textId != 0) this.radioButton.setText(textId) else this.radioButton.text = null
        }
    }

    override fun onClick(clickId: View?, v: Int) {
        val renleRiaViewModel = item
        val modelHeightFilterOption = state
        // The click is ignored when there is no view model or when filterStateSubject has no value
        // yet. A null state is copied in too, setting modelHeight to null.
        if (renleRiaViewModel != null) {
            val filterStateSubject = renleRiaViewModel.filterStateSubject
            val current = filterStateSubject.value
            if (current != null) {
                val copy = current.copy(
                    selectedOptions = current.selectedOptions.copy(
                        modelHeight = modelHeightFilterOption
                    )
                )
                // The state before this change is kept, not the new one
                renleRiaViewModel.pendingSelection = current
                filterStateSubject.onNext(copy)
                // This method never calls setChecked. The button's bound checked value changes
                // only when setChecked is called from outside.
                renleRiaViewModel.persistFilter()
            }
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (211 == variableId) {
            setItem(variable as RenleRiaViewModel?)
        } else if (103 == variableId) {
            setState(variable as ModelHeightFilterOption?)
        } else if (93 == variableId) {
            setChecked(variable as Boolean?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
