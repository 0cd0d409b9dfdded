/*
 * Binds one menu row: a SettingItem supplies the title's string resource, a SettingsViewModel
 * together with that item decides whether the subtitle shows, and two Boolean flags drive the
 * divider and footer divider. Each setter stores its value, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits and updates only the
 * views whose inputs changed. A row click reaches onClick, which emits the bound item to the view
 * model's settingSelections, and setVariable routes generic variable ids to the same setters.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.binding2.animateVisibility
import app.listener.ClickHandler
import app.menu.SettingItem
import app.menu.SettingsViewModel
import com.dorritor.my.catalogue.R

/**
 * Slots 1 to 4 of the mapped view array go to the base's view fields; slot 0, the root
 * ConstraintLayout, is taken in init.
 */
class MenuItemBinding2 private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : SummaryBinding(bindingComponent, root,  bindings[3] as View, bindings[1] as TextView, bindings[2] as TextView, bindings[4] as View), ClickHandler.Listener {
    /**
     * Bits are 0x1 item, 0x2 selected, 0x4 enabled, 0x8 view model and 0x10 full pass.
     * invalidateAll, called from init, replaces the initial -1 with 0x10, and every mask in
     * executeBindings includes 16, so the first pass still refreshes every view.
     */
    var mDirtyFlags = -1L
    val container: ConstraintLayout
    val mCallback2: ClickHandler

    /**
     * mapBindings fills a 6-slot array from the root's views, and sViewsWithIds places the
     * linearLayout id at slot 5.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

    init {
        divider.setTag(null)
        container = bindings[0] as ConstraintLayout
        container.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        footerDivider.setTag(null)
        // Registers this binding on the root view so it can be found from that view later.
        root.setTag(R.id.dataBinding, this)
        // onClick does not test its mode, so the 1 given here has no effect on what a click does.
        mCallback2 = ClickHandler(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        // The lock is needed because setters can run on a different thread from executeBindings;
        // any nonzero bit means a rebind is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, dropping the per-variable bits; 0x10 alone is enough
            // because every mask below includes 16.
            mDirtyFlags = 0x10
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setStockInfo(stockInfo: SettingItem?) {
        this.stockInfo = stockInfo
        synchronized(this) {
            // Each setter stores its value before setting its bit, so a pass that sees the bit
            // also sees the new value; 103 and the ids in the setters below are the same ids
            // setVariable dispatches on.
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(103)
        requestRebind()
    }

    override fun setIsSelected(isSelected: Boolean?) {
        this.isSelected = isSelected
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(167)
        requestRebind()
    }

    override fun setIsEnabled(isEnabled: Boolean?) {
        this.isEnabled = isEnabled
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(176)
        requestRebind()
    }

    override fun setPriceInfo(priceInfo: SettingsViewModel?) {
        this.priceInfo = priceInfo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8
        }
        notifyPropertyChanged(207)
        requestRebind()
    }

    override fun executeBindings() {
        val stockInfo: SettingItem?
        val isSelected: Boolean?
        val isEnabled: Boolean?
        val priceInfo: SettingsViewModel?
        var textId = 0
        var divider: Boolean
        var subtitle: Boolean
        var footer = false
        var dirtyFlags: Long = 0
        synchronized(this) {
            // A setter running concurrently either lands before this snapshot and is bound now, or
            // after it and leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        stockInfo = this.stockInfo
        isSelected = this.isSelected
        isEnabled = this.isEnabled
        priceInfo = this.priceInfo
        // 25 is 16|8|1 because the subtitle depends on both the item and the view model. Example:
        // only setPriceInfo ran, so flags are 8; 8 and 25 is nonzero and the subtitle is
        // recomputed, while 8 and 17 is zero and the title is left alone.
        if (dirtyFlags and 25L != 0L) {
            if (dirtyFlags and 17L != 0L) {
                if (stockInfo != null) {
                    textId = stockInfo.label
                }
            }
            if (priceInfo != null) {
                // The subtitle shows only for PUSH_NOTIFICATIONS_AND_PRIVACY_SETTINGS while
                // progressRelay holds false.
                if (stockInfo!! == SettingItem.PUSH_NOTIFICATIONS_AND_PRIVACY_SETTINGS && !priceInfo.progressRelay.get()) {
                    subtitle = true
                } else {
                    subtitle = false
                }
            } else {
                subtitle = false
            }
        } else {
            subtitle = false
        }
        if (dirtyFlags and 18L != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset isSelected hides the divider.
            divider = ViewDataBinding.safeUnbox(isSelected)
        } else {
            divider = false
        }
        if (dirtyFlags and 20L != 0L) {
            footer = ViewDataBinding.safeUnbox(isEnabled)
        }
        if (dirtyFlags and 18L != 0L) {
            // The local Boolean named divider is passed as the visibility; this.divider is the
            // view.
            animateVisibility(this.divider, divider, null, null)
        }
        if (dirtyFlags and 16L != 0L) {
            // Runs only when bit 0x10 is set, so the listener is attached on a full pass and not
            // on each variable change.
            container.setOnClickListener(mCallback2)
        }
        if (dirtyFlags and 17L != 0L) {
            titleText.setText(textId)
        }
        if (dirtyFlags and 25L != 0L) {
            animateVisibility(subtitleText, subtitle, null, null)
        }
        if (dirtyFlags and 20L != 0L) {
            animateVisibility(footerDivider, footer, null, null)
        }
    }

    override fun onClick(view: View, mode: Int) {
        val stockInfo = this.stockInfo
        val priceInfo = this.priceInfo
        if (priceInfo != null) {
            // With no view model bound, the click does nothing.
            priceInfo.settingSelections.onNext((stockInfo)!!)
        }
    }

    companion object {
        val sViewsWithIds = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.linearLayout, 5)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Any id not listed here returns false, telling the caller that this layout has no such
        // variable.
        if (103 == variableId) {
            setStockInfo(variable as SettingItem?)
        } else if (167 == variableId) {
            setIsSelected(variable as Boolean?)
        } else if (176 == variableId) {
            setIsEnabled(variable as Boolean?)
        } else if (207 == variableId) {
            setPriceInfo(variable as SettingsViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
