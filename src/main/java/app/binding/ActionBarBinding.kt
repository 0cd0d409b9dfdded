/*
 * Binds an action bar, made of a root RelativeLayout, two image buttons and a label, to a
 * CmsTicker state, two Boolean flags and a ProductDetailViewModel2. Each setter stores its value,
 * sets its own bit in dirtyFlags under the instance lock and requests a rebind. executeBindings
 * later takes and clears those bits, then updates only the views whose masks match. Taps arrive in
 * onClick through three numbered OnClickCallback objects and forward the current state to the view
 * model.
 */
package app.binding

import android.content.res.Resources
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import app.binding2.ViewBindings as ViewBindingsKt
import com.dorritor.my.catalogue.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.listener.OnClickCallback
import app.product5.ProductDetailViewModel2
import app.product6.PdpBannerBusinessModel

class ActionBarBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    objArr: Array<Any?>
) : ActionBarBindingBase(bindingComponent, view, objArr[3] as ImageButton, objArr[1] as ImageButton, objArr[2] as TextView), OnClickCallback.ClickHandler {

    /**
     * Pending-change bits are 1 for state, 2 for viewModel, 4 from setSelectedFlag, 8 from
     * setEnabledFlag and 16 for everything. invalidateAll in init replaces the -1 start value with
     * 16.
     */
    var dirtyFlags: Long = -1L

    val rootLayout: RelativeLayout

    val callback2: OnClickCallback

    val callback3: OnClickCallback

    val callback1: OnClickCallback

    /**
     * mapBindings fills four slots. Slot 0 becomes rootLayout here, and slots 1 to 3 go to the
     * base class.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null))

    init {
        this.firstButton.setTag(null)
        this.secondButton.setTag(null)
        this.rootLayout = objArr[0] as RelativeLayout
        this.rootLayout.setTag(null)
        this.label.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Each callback's number is the id onClick switches on: 1 for the root layout, 2 for the
        // second button and 3 for the first button, as wired in executeBindings.
        this.callback2 = OnClickCallback(this, 2)
        this.callback3 = OnClickCallback(this, 3)
        this.callback1 = OnClickCallback(this, 1)
        // This must run last, so the first executeBindings sees bit 16 and sets every view and
        // listener.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            } else {
                return false
            }
        }
    }

    /**
     * The value is stored in enabledFlag under bit 4. It drives the first button's visibility, the
     * root's enabled state and the label's end margin.
     */
    override fun setSelectedFlag(bool: Boolean?) {
        this.enabledFlag = bool
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }

        super.notifyPropertyChanged(22)
        super.requestRebind()
    }

    /**
     * The value is stored in selectedFlag under bit 8. It drives the second button's visibility
     * and the label's start margin.
     */
    override fun setEnabledFlag(bool: Boolean?) {
        this.selectedFlag = bool
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8
        }

        super.notifyPropertyChanged(23)
        super.requestRebind()
    }

    override fun setState(cmsTicker: PdpBannerBusinessModel.CmsTicker?) {
        this.state = cmsTicker
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }

        super.notifyPropertyChanged(103)
        super.requestRebind()
    }

    /**
     * Bit 2 is in no mask of executeBindings, so a new view model changes no view and is read only
     * on click.
     */
    override fun setViewModel(productDetailViewModel2: ProductDetailViewModel2?) {
        this.viewModel = productDetailViewModel2
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }

        super.notifyPropertyChanged(211)
        super.requestRebind()
    }

    public override fun onFieldChange(i: Int, observable: Any?, i2: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        // Copying and clearing the bits under the lock means a setter running during the pass is
        // kept for the next pass.
        var dirty: Long = synchronized(this) {
            val pending = dirtyFlags
            this.dirtyFlags = 0L
            pending
        }
        val cmsTicker = this.state
        val enabledFlag = this.enabledFlag
        val selectedFlag = this.selectedFlag
        val str = if ((dirty and 17L) != 0L && cmsTicker != null) cmsTicker.message else null
        val enabledDirty = dirty and 20L
        var visibility2 = false
        var startMargin = 0.0f
        val visibility: Boolean
        val endMargin: Float
        // Mask 20 means bit 4 or a full rebind. For example, dirty 4 with true shows the first
        // button, enables the root and uses no_space. A false or null value, since safeUnbox turns
        // null into false, uses m_spacing instead.
        if (enabledDirty != 0L) {
            visibility = ViewDataBinding.safeUnbox(enabledFlag)
            if (enabledDirty != 0L) {
                dirty = dirty or (if (visibility) 64L else 32L)
            }
            val resources: Resources = this.label.getResources()
            endMargin = if (visibility) resources.getDimension(R.dimen.no_space) else resources.getDimension(R.dimen.m_spacing)
        } else {
            visibility = false
            endMargin = 0.0f
        }
        val selectedDirty = dirty and 24L
        if (selectedDirty != 0L) {
            visibility2 = ViewDataBinding.safeUnbox(selectedFlag)
            if (selectedDirty != 0L) {
                dirty = dirty or (if (visibility2) 256L else 128L)
            }
            val resources: Resources = this.label.getResources()
            startMargin = if (visibility2) resources.getDimension(R.dimen.no_space) else resources.getDimension(R.dimen.m_spacing)
        }
        // Listeners are attached only on a full rebind, because the callback objects never change.
        if ((dirty and 16L) != 0L) {
            this.firstButton.setOnClickListener(this.callback3)
            this.secondButton.setOnClickListener(this.callback2)
            this.rootLayout.setOnClickListener(this.callback1)
        }
        if ((dirty and 20L) != 0L) {
            ViewBindingsKt.animateVisibility(this.firstButton, visibility, null, null)
            this.rootLayout.setEnabled(visibility)
            ViewBindingsKt.setEndMargin(this.label, endMargin)
        }
        if ((dirty and 24L) != 0L) {
            ViewBindingsKt.animateVisibility(this.secondButton, visibility2, null, null)
            ViewBindingsKt.setStartMargin(this.label, startMargin)
        }
        if ((dirty and 17L) != 0L) {
            TextViewBindingAdapter.setText(this.label, str)
        }
    }

    /**
     * Ids 1 and 3 pass a possibly null state to onBannerClick. Id 2 needs a non-null state, or the
     * !! throws. Nothing happens while no view model is set.
     */
    override fun onClick(view: View, i: Int) {
        when (i) {
            2 -> {
                val productDetailViewModel2 = this.viewModel
                val cmsTicker3 = this.state
                if (productDetailViewModel2 != null) {
                    productDetailViewModel2.secondItemStream.onNext(cmsTicker3!!)
                }
            }
            1 -> {
                val productDetailViewModel22 = this.viewModel
                val cmsTicker4 = this.state
                if (productDetailViewModel22 != null) {
                    productDetailViewModel22.onBannerClick(cmsTicker4)
                }
            }
            3 -> {
                val productDetailViewModel23 = this.viewModel
                val cmsTicker5 = this.state
                if (productDetailViewModel23 != null) {
                    productDetailViewModel23.onBannerClick(cmsTicker5)
                }
            }
        }
    }

    /**
     * These ids match the ones the setters send to notifyPropertyChanged. Any other id returns
     * false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (22 == variableId) {
            setSelectedFlag(variable as Boolean?)
        } else if (23 == variableId) {
            setEnabledFlag(variable as Boolean?)
        } else if (103 == variableId) {
            setState(variable as PdpBannerBusinessModel.CmsTicker?)
        } else if (211 == variableId) {
            setViewModel(variable as ProductDetailViewModel2?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
