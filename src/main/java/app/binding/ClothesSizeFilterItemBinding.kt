/*
 * Binds one clothes size filter option to a CheckBox row. The checked state comes from
 * mPromoEnabled and the label from the option's name. A click passes the option to the
 * RenleRiaViewModel in mVariant. Each setter stores its value, sets one bit in dirtyFlags and asks
 * for a rebind; executeBindings then takes and clears the bits and refreshes only the views whose
 * mask matches.
 */
package app.binding

import android.view.View
import android.widget.CheckBox
import androidx.annotation.NonNull
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding2.toggle
import app.listener.OnClickListener
import app.model.review.ClothesSizeFilterOption
import app.product.viewmodel.RenleRiaViewModel
import com.dorritor.my.catalogue.R

class ClothesSizeFilterItemBinding private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : PromotionBinding(root, component), OnClickListener.Listener {
    /**
     * Pending-change bits: 0x1 is mPromoEnabled, 0x2 mVariant, 0x4 mPromotion and 0x8 a full
     * refresh from invalidateAll. The -1 start value is replaced when init calls invalidateAll.
     */
    var dirtyFlags: Long = -1

    // views
    @NonNull
    val mboundView0: CheckBox
    /**
     * Routes clicks on the CheckBox back to onClick, which does not read the id 1.
     */
    val mCallback: OnClickListener

    constructor(root: View, component: DataBindingComponent?) :
        this(component, root, mapBindings(component, root, 1, null, null))

    init {
        mboundView0 = bindings[0] as CheckBox
        mboundView0.setTag(null)
        root.setTag(R.id.dataBinding, this)
        mCallback = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshot and clear under the lock, so a bit that a setter sets during this pass stays
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val promoEnabled: Boolean? = mPromoEnabled
        val option = mPromotion
        // 0x8 is in every mask, so a full refresh also sets the checked state and the text. For
        // example, after invalidateAll, 0x8 and 0x9 gives 0x8, which is non-zero.
        val promoFlags = dirtyFlags and 0x9L
        val promoEnabledBoolean = if (promoFlags != 0L) safeUnbox(promoEnabled) else false
        val optionFlags = dirtyFlags and 0xcL
        val optionNameString: String? = if (optionFlags != 0L && option != null) option.name else null
        if (promoFlags != 0L) {
            CompoundButtonBindingAdapter.setChecked(mboundView0, promoEnabledBoolean)
        }
        if (dirtyFlags and 0x8L != 0L) {
            mboundView0.setOnClickListener(mCallback)
        }
        if (optionFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView0, optionNameString)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return if (dirtyFlags != 0L) { true } else false }
    }

    override fun setPromoEnabled(promoEnabled: Boolean?) {
        this.mPromoEnabled = promoEnabled
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
        }
        notifyPropertyChanged(93)
        super.requestRebind()
    }

    override fun setPromotion(option: ClothesSizeFilterOption?) {
        this.mPromotion = option
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4
        }
        notifyPropertyChanged(103)
        super.requestRebind()
    }

    /**
     * 0x2 is in no mask of executeBindings, so a new view model refreshes no view; only onClick
     * reads it.
     */
    override fun setVariant(viewModel: RenleRiaViewModel?) {
        this.mVariant = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2
        }
        notifyPropertyChanged(211)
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
     * Needs mPromotion set whenever mVariant is set, because !! on a null option throws
     * NullPointerException. With no view model bound, the click does nothing.
     */
    override fun onClick(sourceView: View?, clickedViewId: Int) {
        val renleRiaViewModel = mVariant
        val clothesSizeFilterOption = mPromotion
        if (renleRiaViewModel != null) {
            val selectedOption = clothesSizeFilterOption!!
            renleRiaViewModel.applyClothesSizeFilter(selectedOption)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (93 == variableId) {
            setPromoEnabled(variable as Boolean?)
        } else if (103 == variableId) {
            setPromotion(variable as ClothesSizeFilterOption?)
        } else if (211 == variableId) {
            setVariant(variable as RenleRiaViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
