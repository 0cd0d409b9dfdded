/*
 * Binds one region row. The label shows the country's name, the image is shown only while the row
 * is selected, and a click stores the country through the view model's regionRepository. Each
 * setter records a bit in dirtyFlags and asks for a rebind; executeBindings snapshots and clears
 * the bits and updates only the views whose mask matches. The click's subscription is added to the
 * view model's disposables, so it is disposed along with them.
 */
package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding2.setInvisible
import app.config.CountryCode
import app.listener.OnClickListener
import app.region.setting.VelmeNiaViewModel
import app.region.setting.SetRegionAction
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.dorritor.my.catalogue.R

/**
 * Row for one CountryCode in the region list. colorOption holds the country and sizeOption the
 * VelmeNiaViewModel.
 */
class RegionItemBinding private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ColorSizeBinding2(root, bindings[1] as ImageView, bindings[2] as TextView, component),
    OnClickListener.Listener {
    /**
     * Bits: 0x1 is mColorOption, 0x2 mSelected, 0x4 mSizeOption and 0x8 a full refresh.
     * invalidateAll overwrites all of them with 0x8.
     */
    var dirtyFlags: Long = -1

    // views
    @NonNull
    val mboundView0: ConstraintLayout
    val mCallback: OnClickListener

    constructor(root: View, component: DataBindingComponent?) :
        this(component, root, mapBindings(component, root, 3, null, null))

    init {
        imageView.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        labelView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        mCallback = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val colorOption = mColorOption
        val memberGet0Boolean: Boolean = mSelected
        // 0x9 means a country change or a full refresh. With no country bound, the label is
        // cleared to null.
        val colorOptionFlags = dirtyFlags and 0x9L
        val colorOptionNameString: String? =
            if (colorOptionFlags != 0L && colorOption != null) colorOption.name else null
        // 0xa means a selection change or a full refresh. For example, setSelected(false) sets
        // 0x2; the negated value is true, so setInvisible hides the image.
        val selectedFlags = dirtyFlags and 0xaL
        // imageView is hidden but keeps its space while the row is not selected.
        val colorOptionNotSelectedBoolean = if (selectedFlags != 0L) !memberGet0Boolean else false
        if (selectedFlags != 0L) {
            setInvisible(imageView, colorOptionNotSelectedBoolean)
        }
        if (dirtyFlags and 0x8L != 0L) {
            mboundView0.setOnClickListener(mCallback)
        }
        if (colorOptionFlags != 0L) {
            TextViewBindingAdapter.setText(labelView, colorOptionNameString)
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

    /**
     * 0x4 is in no mask of executeBindings, so the view model matters only to onClick.
     */
    override fun setSizeOption(sizeOption: VelmeNiaViewModel?) {
        this.mSizeOption = sizeOption
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4
        }
        notifyPropertyChanged(52)
        super.requestRebind()
    }

    override fun setColorOption(colorOption: CountryCode?) {
        this.mColorOption = colorOption
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
        }
        notifyPropertyChanged(156)
        super.requestRebind()
    }

    override fun setSelected(selected: Boolean) {
        this.mSelected = selected
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2
        }
        notifyPropertyChanged(162)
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
     * Needs mColorOption set whenever mSizeOption is set, because !! throws on a null country.
     * SetRegionAction is built with the view model and the country at click time, and runs only
     * when setRegion completes.
     */
    override fun onClick(sourceView: View?, clickedViewId: Int) {
        val colorOption = mColorOption
        val velmeNiaViewModel = mSizeOption
        if (velmeNiaViewModel != null) {
            val region = colorOption!!
            velmeNiaViewModel.regionRepository.setRegion(region)
                .subscribeBy(onComplete = SetRegionAction(velmeNiaViewModel, region)::invoke)
                .addTo(velmeNiaViewModel.disposables)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (52 == variableId) {
            setSizeOption(variable as VelmeNiaViewModel?)
        } else if (156 == variableId) {
            setColorOption(variable as CountryCode?)
        } else if (162 == variableId) {
            // selected is a non-null Boolean, so a null variable fails this cast.
            setSelected(variable as Boolean)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
