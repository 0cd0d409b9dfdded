/*
 * Binds one radio-style option row for an IqChatViewModel setting. The row has a radio button, the
 * option's label in valueView, and labelView and dividerView, whose visibility follows two Boolean
 * variables. Each setter stores its value, sets a bit and requests a rebind. executeBindings
 * snapshots and clears those bits under the lock and applies only the matching updates. The root
 * layout is clickable only while the option is not selected, and a click forwards the option to
 * the view model's selectOption.
 */
package app.binding

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import app.binding2.setVisibilityAnimated
import app.listener.ClickHandler
import app.menu.IqChatSettingOption
import app.menu.IqChatViewModel
import com.dorritor.my.catalogue.R

class MenuItemBinding private constructor(
    view: View,
    component: DataBindingComponent?,
    bindings: Array<Any?>
) : RadioOptionsBinding(
    view,
    bindings[3] as View,
    bindings[4] as View,
    bindings[2] as RadioButton,
    bindings[1] as TextView,
    component
), ClickHandler.Listener {

    // The bindings are mapped once and shared by the super call and the init block.
    constructor(view: View, component: DataBindingComponent?) : this(
        view,
        component,
        ViewDataBinding.mapBindings(component, view, 5, null, null)
    )

    /**
     * Bits are 1 for the option, 2 for the selected value, 4 for the default value, 8 for the view
     * model and 16 for a full rebind. No mask tests bit 8, so the view model is read only in
     * onClick.
     */
    var dirtyFlags: Long = -1

    val rootLayout: ConstraintLayout
    val clickListener: ClickHandler

    init {
        this.labelView.tag = null
        this.radioButton.tag = null
        // The root at binding 0 is kept in a field because executeBindings sets its focus and
        // click state.
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.tag = null
        this.valueView.tag = null
        this.dividerView.tag = null
        view.setTag(R.id.dataBinding, this)
        this.clickListener = ClickHandler(this, 1)
        invalidateAll()
    }

    override fun setState(menuItem: IqChatSettingOption?) {
        this.stateListener = menuItem
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1
        }

        notifyPropertyChanged(103)
        requestRebind()
    }

    override fun setViewModel(menuViewModel: IqChatViewModel?) {
        this.radioGroupListener = menuViewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 8
        }

        notifyPropertyChanged(207)
        requestRebind()
    }

    override fun setSelectedValue(selected: Boolean?) {
        this.selectedValue = selected
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2
        }

        notifyPropertyChanged(167)
        requestRebind()
    }

    override fun setDefaultValue(enabled: Boolean?) {
        this.defaultValue = enabled
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 4
        }

        notifyPropertyChanged(176)
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return false or (this.dirtyFlags != 0.toLong())
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Every mask tested in executeBindings (0x11, 0x12, 0x14) contains 16, so this single
            // bit refreshes all views.
            this.dirtyFlags = 16
        }
        requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val menuItem = this.stateListener
        val selected = this.selectedValue
        val enabled = this.defaultValue
        var label: Int
        var itemSelected: Boolean
        var radioButtonEnabled: Boolean
        // 0x11 is the option (1) or a full pass (16). An option with selected set to true gives
        // itemSelected true and radioButtonEnabled false. With no option, the button is unchecked
        // and the row is enabled.
        if (false or (0x0011L and dirtyFlags != 0L)) {
            if (menuItem != null) {
                label = menuItem.label
                itemSelected = menuItem.selected
            } else {
                itemSelected = false
                label = 0
            }
            // The option stays clickable only while it is not the selected one.
            radioButtonEnabled = !itemSelected
        } else {
            // These fallback values are never applied, because the only block that reads them
            // needs the same 0x11 bit.
            itemSelected = false
            label = 0
            radioButtonEnabled = false
        }

        // safeUnbox makes a null Boolean false. The selected value drives labelView visibility,
        // and the default value drives dividerView visibility.
        val isSelected = 0x0012L and dirtyFlags != 0L && ViewDataBinding.safeUnbox(
            selected
        )

        val isEnabled = 0x0014L and dirtyFlags != 0L && ViewDataBinding.safeUnbox(
            enabled
        )

        if (0x0012L and dirtyFlags != 0L) {
            this.labelView.setVisibilityAnimated(
                isSelected,
                null,
                null
            )
        }
        // setOnClick from the data binding adapters attaches the listener and sets clickable to
        // its third argument. A selected option therefore ignores taps and cannot take focus.
        if (0x0011L and dirtyFlags != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, itemSelected)
            this.rootLayout.isFocusable = radioButtonEnabled
            ViewBindingAdapter.setOnClick(
                this.rootLayout,
                this.clickListener,
                radioButtonEnabled
            )
            this.valueView.setText(label)
        }
        if (0x0014L and dirtyFlags != 0L) {
            this.dividerView.setVisibilityAnimated(
                isEnabled,
                null,
                null
            )
        }
    }

    override fun onFieldChange(index: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The index is unused, and nothing happens without a view model.
     */
    override fun onClick(view: View, index: Int) {
        val menuItem = this.stateListener
        val menuViewModel = this.radioGroupListener
        if (menuViewModel != null) {
            menuViewModel.selectOption(menuItem)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (103 == variableId) {
            setState(variable as IqChatSettingOption?)
        } else if (207 == variableId) {
            setViewModel(variable as IqChatViewModel?)
        } else if (167 == variableId) {
            setSelectedValue(variable as Boolean?)
        } else if (176 == variableId) {
            setDefaultValue(variable as Boolean?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
