/*
 * Binds one radio-style menu row for a VideoAutoPlaySetting: the label and the radio state come
 * from the menu item, while two separate Boolean variables drive a selected indicator and a badge.
 * Setters OR in bits 0x1 (menuItem), 0x2 (isChecked), 0x4 (isVisible) or 0x8 (presenter).
 * invalidateAll sets 0x10, which is part of every mask in executeBindings. A tap on the root
 * layout passes the current menu item to the presenter's onMenuSelected.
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
import app.binding2.ViewBindings
import app.listener.OnClickCallback
import app.menu.AnalyticsViewModel
import app.menu.VideoAutoPlaySetting

/**
 * The base constructor takes root first and bindingComponent last; slot 0 is the root layout and
 * slots 1 to 4 are the child views.
 */
class RadioMenuItemBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : BaseRadioMenuItemBinding(root, bindings[3] as View, bindings[4] as View, bindings[2] as RadioButton, bindings[1] as TextView, bindingComponent), OnClickCallback.ClickHandler {
    var dirtyFlags: Long = -1
    /**
     * Kept as a field because executeBindings sets its focusability and click handling, not just
     * its tag.
     */
    val rootLayout: ConstraintLayout
    val clickCallback: OnClickCallback

    constructor(view: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null))

    override fun setMenuItem(menuItem: VideoAutoPlaySetting?) {
        this.menuItem = menuItem
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(103)
        requestRebind()
    }

    override fun setIsChecked(isChecked: Boolean?) {
        this.isChecked = isChecked
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(167)
        requestRebind()
    }

    override fun setIsVisible(isVisible: Boolean?) {
        this.isVisible = isVisible
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(176)
        requestRebind()
    }

    override fun setPresenter(presenter: AnalyticsViewModel?) {
        this.presenter = presenter
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        notifyPropertyChanged(207)
        requestRebind()
    }

    init {
        this.selectedIndicator.setTag(null)
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.labelText.setTag(null)
        this.radioButton.setTag(null)
        this.badgeView.setTag(null)
        setRootTag(root)
        // Id 1 belongs to this row's only callback, and onClick ignores the index.
        clickCallback = OnClickCallback(this, 1)
        invalidateAll()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var isCheckedBoolean: Boolean
        var dirtyFlags: Long = 0
        var labelTextResName: Int
        var isFocusableBoolean: Boolean
        var isCheckedBoolean2: Boolean
        var isVisibleBoolean: Boolean
        synchronized(this) {
            // Copy and clear under the lock, so that bits set by a setter in the meantime are
            // kept.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val menuItem = this.menuItem
        val isChecked = this.isChecked
        val isVisible = this.isVisible
        if (dirtyFlags and 0x11L != 0L) {
            if (menuItem != null) {
                labelTextResName = menuItem.label
                isCheckedBoolean2 = menuItem.selected
            } else {
                // With no menu item, the radio is unchecked and the label resource id is 0.
                isCheckedBoolean2 = false
                labelTextResName = 0
            }
            // A selected item is neither focusable nor clickable, so tapping the current choice
            // does nothing. Example: selected true gives false here, and setOnClick below receives
            // false as its clickable flag; selected false, or no item, gives true.
            isFocusableBoolean = !isCheckedBoolean2
        } else {
            isCheckedBoolean2 = false
            labelTextResName = 0
            isFocusableBoolean = false
        }
        // safeUnbox turns a null Boolean into false, so an unset isChecked or isVisible passes
        // false to animateVisibility.
        isCheckedBoolean = if (dirtyFlags and 0x12L != 0L) ViewDataBinding.safeUnbox(isChecked) else false
        isVisibleBoolean = if (dirtyFlags and 0x14L != 0L) ViewDataBinding.safeUnbox(isVisible) else false
        if (dirtyFlags and 0x12L != 0L) {
            ViewBindings.animateVisibility(this.selectedIndicator, isCheckedBoolean, null, null)
        }
        if (dirtyFlags and 0x11L != 0L) {
            // Focus, click handling, label and radio state are written together whenever the menu
            // item changes or on a full refresh.
            this.rootLayout.setFocusable(isFocusableBoolean)
            ViewBindingAdapter.setOnClick(this.rootLayout, clickCallback, isFocusableBoolean)
            this.labelText.setText(labelTextResName)
            // The radio reflects menuItem.selected, which can differ from the separate isChecked
            // variable that drives selectedIndicator.
            CompoundButtonBindingAdapter.setChecked(this.radioButton, isCheckedBoolean2)
        }
        if (dirtyFlags and 0x14L != 0L) {
            ViewBindings.animateVisibility(this.badgeView, isVisibleBoolean, null, null)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun onClick(view: View?, index: Int) {
        val menuItem = this.menuItem
        val handler = presenter
        // Both presenter and menu item must be set; otherwise the tap is dropped.
        if (handler != null && menuItem != null) {
            handler.onMenuSelected(menuItem)
        }
    }

    /**
     * Ids match those the setters send to notifyPropertyChanged; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (103 == variableId) {
            setMenuItem(variable as VideoAutoPlaySetting?)
        } else if (167 == variableId) {
            setIsChecked(variable as Boolean?)
        } else if (176 == variableId) {
            setIsVisible(variable as Boolean?)
        } else if (207 == variableId) {
            setPresenter(variable as AnalyticsViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
