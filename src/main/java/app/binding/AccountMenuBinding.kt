/*
 * Binds one account settings row. The label text, badge, value text, divider and root click target
 * are driven by four variables (action handler, expanded, selected, view model) plus the view
 * model's observable accountError. Each setter stores its value, sets its own bit in dirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * updates only the views whose mask matches. A click on the root reaches the view model through
 * onClick, and changes to accountError come back through onFieldChange as bit 1.
 */
package app.binding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import account.settings.AccountSettingItem
import account.settings.AccountSettingsViewModel
import app.binding2.setVisibilityAnimated
import app.listener.ClickHandler
import com.dorritor.my.catalogue.R

class AccountMenuBinding private constructor(
    view: View,
    component: DataBindingComponent?,
    bindings: Array<Any?>
) : SortOptionBinding(
    view,
    bindings[3] as View,
    bindings[4] as View,
    bindings[2] as TextView,
    bindings[1] as TextView,
    bindings[0] as ConstraintLayout,
    component
), ClickHandler.Listener {

    // The bindings are mapped once and shared by the super call.
    constructor(view: View, component: DataBindingComponent?) : this(
        view,
        component,
        ViewDataBinding.mapBindings(component, view, 5, null, null)
    )

    /**
     * Bits are 1 for accountError content, 2 for the action handler, 4 for expanded, 8 for
     * selected, 16 for the view model and 32 for a full rebind. The field starts with every bit
     * set, and the init block replaces that with 32 through invalidateAll.
     */
    var dirtyFlags: Long = -1

    val clickListener: ClickHandler

    init {

        this.badgeView.tag = null


        this.labelView.tag = null


        this.valueView.tag = null


        this.mboundView0.tag = null


        this.dividerView.tag = null


        view.setTag(R.id.dataBinding, this)
        // The id 1 comes back as the index in onClick, which ignores it because this row has a
        // single click target.
        this.clickListener = ClickHandler(this, 1)
        // This call comes after clickListener is assigned because the first full pass attaches
        // that listener under bit 32.
        invalidateAll()
    }

    override fun setActionHandler(actionHandler: AccountSettingItem?) {
        this.mActionHandler = actionHandler
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2
        }

        notifyPropertyChanged(103)
        requestRebind()
    }

    override fun setExpanded(expanded: Boolean?) {
        this.mExpanded = expanded
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 4
        }

        notifyPropertyChanged(167)
        requestRebind()
    }

    override fun setSelected(selected: Boolean?) {
        this.mSelected = selected
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 8
        }

        notifyPropertyChanged(176)
        requestRebind()
    }

    override fun setViewModel(viewModel: AccountSettingsViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 16
        }

        notifyPropertyChanged(207)
        requestRebind()
    }

    /**
     * Any bit still set counts as pending, including one set after the last pass took its
     * snapshot.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (false or (this.dirtyFlags != 0.toLong())) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 32 rather than or-ing it in is enough, because every mask tested in
            // executeBindings contains 0x20, so one full pass refreshes every view.
            this.dirtyFlags = 32
        }

        requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        val intText: Int
        val isCensored: Boolean
        val isCensored2: Boolean
        var labelVisible = false
        var accountError: String? = null
        // The snapshot and the clear happen together under the lock. A setter that runs during the
        // pass sets its bit in the fresh field, so the next pass picks it up and it is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val actionHandler = this.mActionHandler
        val expanded = this.mExpanded
        val selected = this.mSelected
        val viewModel = this.mViewModel

        // 0x22 is the action handler (2) or a full pass (32). The label is read from the handler
        // only then and applied to valueView below.
        if (false or (0x0022L and dirtyFlags != 0L) && actionHandler != null) {
            intText = actionHandler.label

        } else {
            intText = 0
        }

        // safeUnbox turns a null Boolean into false, so an unset expanded value passes false to
        // the badge.
        isCensored2 = 0x0024L and dirtyFlags != 0L && ViewDataBinding.safeUnbox(
            expanded
        )

        isCensored = 0x0028L and dirtyFlags != 0L && ViewDataBinding.safeUnbox(
            selected
        )

        // 0x31 covers accountError content (1), the view model (16) and a full pass (32).
        // updateRegistration watches the field in slot 0 and replaces any field watched before, so
        // a later change reaches onFieldChange with index 0. For example, if only the text
        // changes, the dirty value is 1: this block and the label update run, and every other
        // block is skipped.
        if (0x0031L and dirtyFlags != 0L) {
            val accountErrorField = viewModel?.accountError
            updateRegistration(0, accountErrorField)
            accountError = accountErrorField?.get()
            // Hidden only for an empty text; a missing text keeps the view visible.
            labelVisible = !(accountError != null && accountError.isEmpty())
        }

        if (0x0024L and dirtyFlags != 0L) {
            this.badgeView.setVisibilityAnimated(
                isCensored2,
                null,
                null
            )
        }

        if (0x0031L and dirtyFlags != 0L) {
            TextViewBindingAdapter.setText(
                this.labelView,
                accountError
            )
            this.labelView.setVisibilityAnimated(
                labelVisible,
                null,
                null
            )
        }

        if (false or (0x0022L and dirtyFlags != 0L)) {
            this.valueView.setText(intText)
        }

        // Only a full pass attaches the listener; later passes keep the same ClickHandler.
        if (0x0020L and dirtyFlags != 0L) {
            this.mboundView0.setOnClickListener(this.clickListener)
        }

        if (0x0028L and dirtyFlags != 0L) {
            this.dividerView.setVisibilityAnimated(
                isCensored,
                null,
                null
            )
        }
    }

    /**
     * Without a view model the click is dropped. A null action handler is passed on unchanged.
     */
    override fun onClick(view: View, index: Int) {
        val actionHandler = this.mActionHandler
        val viewModel = this.mViewModel
        if (viewModel != null) {
            viewModel.onItemClicked(actionHandler)
        }
    }

    override fun onFieldChange(index: Int, obj: Any?, fieldId: Int): Boolean {
        if (index != 0) {
            return false
        }
        return onChangeViewModelAccountError(
            obj as ObservableField<*>?,
            fieldId
        )
    }

    private fun onChangeViewModelAccountError(
        accountError: ObservableField<*>?,
        fieldId: Int
    ): Boolean {
        // Only field id 0 is handled. It marks bit 1 and returns true, so the next pass rebinds
        // the label.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 1
            }
            return true
        }

        return false
    }

    /**
     * An unknown id returns false, telling the caller the variable does not belong to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (103 == variableId) {
            setActionHandler(variable as AccountSettingItem?)
        } else if (167 == variableId) {
            setExpanded(variable as Boolean?)
        } else if (176 == variableId) {
            setSelected(variable as Boolean?)
        } else if (207 == variableId) {
            setViewModel(variable as AccountSettingsViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
