/*
 * Binds a header card's title and subtitle from an item model and sends title clicks to a separate
 * detail view model. executeBindings reads the item's title, subtitle, enable and clickable values
 * and writes margin, texts and visibility flags. The detail is never drawn; it is only read in
 * onClick. setItem, setDetail and invalidateAll set dirty bits and request a rebind, and the
 * constructor's invalidateAll queues the first pass, which also attaches the click listener.
 * Neither model is observed, so changes inside the item show only after setItem or invalidateAll
 * runs again.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import app.config.SharedHolder
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.dorritor.my.catalogue.R
import app.cms.layout.ProductsHeaderLayoutData as CardItem
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding2.animateVisibility
import app.binding2.setStartMargin
import app.listener.ClickHandler
import app.search3.ProductListViewModel2

class GuidedTextBinding : TwoTextBinding, ClickHandler.Listener {
    /**
     * Bits: 0x1 item, 0x4 detail, 0x8 set by invalidateAll(). A detail change alone updates no view, because
     * detail is read only in onClick.
     */
    @JvmField
    var dirtyFlags: Long
    @JvmField
    val clickListener: ClickHandler

    // The two texts in the order the base takes them: the title, then the subtitle.
    private val mboundView0: TextView get() = firstText
    private val mboundView1: TextView get() = secondText

    constructor(view: View, bindingComponent: DataBindingComponent?) : this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds))

    /**
     * Slot 2 becomes firstText and slot 1 secondText; the guideline in slot 3 is cast but only
     * kept as a local.
     */
    private constructor(view: View, bindingComponent: DataBindingComponent?, objects: Array<Any?>) : super(bindingComponent, view, objects[2] as TextView, objects[1] as TextView) {
        dirtyFlags = -1
        val guideline = objects[3] as Guideline
        mboundView0.tag = null
        mboundView1.tag = null
        (objects[0] as ConstraintLayout).tag = null
        view.setTag(R.id.dataBinding, this)
        clickListener = ClickHandler(this, 1)
        invalidateAll()
    }

    /**
     * Only local bits are checked; this binding holds no included bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun executeBindings() {
        var j = 0L
        synchronized(this) {
            j = dirtyFlags
            dirtyFlags = 0L
        }
        val switchViewModel3 = item
        var booleanValue = false
        val textView2: String?
        val textViewPaddingStart: Float
        val itemClickable: Boolean
        val text: String?
        if (j and 0x9L != 0L) {
            var booleanValue2 = false
            // A null item leaves both texts null and both flags false.
            if (switchViewModel3 != null) {
                text = switchViewModel3.title
                booleanValue = switchViewModel3.enable.value
                booleanValue2 = switchViewModel3.clickable.value
                textView2 = switchViewModel3.subtitle
            } else {
                textView2 = null
                text = null
            }
            if (j and 0x9L != 0L) {
                j = j or (if (booleanValue) 0x20L else 0x10L)
            }
            textViewPaddingStart = mboundView0.resources.getDimension(if (booleanValue) R.dimen.xm_spacing else R.dimen.no_space)
            // clickable drives the title's visibility flag, not whether it takes clicks; the
            // listener is attached either way.
            itemClickable = booleanValue2
        } else {
            textViewPaddingStart = 0.0f
            itemClickable = false
            textView2 = null
            text = null
        }
        if (j and 0x9L != 0L) {
            setStartMargin(mboundView0, textViewPaddingStart)
            TextViewBindingAdapter.setText(mboundView0, text)
            animateVisibility(mboundView0, itemClickable, null, null)
            TextViewBindingAdapter.setText(mboundView1, textView2)
            animateVisibility(mboundView1, booleanValue, null, null)
        }
        // Attached once, on the invalidateAll pass; setItem never reattaches it.
        if (j and 0x8L != 0L) {
            mboundView0.setOnClickListener(clickListener)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * No observables are registered, so there are no field changes to track.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setItem(item: CardItem?) {
        this.item = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
        }
        // setVariable routes 107 to setItem and 207 to setDetail; each setter must notify with the
        // same id.
        notifyPropertyChanged(107)
        requestRebind()
    }

    override fun setDetail(detail: ProductListViewModel2?) {
        this.detail = detail
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4
        }
        notifyPropertyChanged(207)
        requestRebind()
    }

    /**
     * Does nothing unless both item and detail are set. It emits on itemClickSignal first and then
     * passes the item's current action value to promoEvents.
     */
    override fun onClick(view: View, cursor: Int) {
        val cardItem = item
        val _detail = detail
        if (_detail != null && cardItem != null) {
            val data = cardItem.action.value
            _detail.itemClickSignal.onNext(SharedHolder)
            _detail.promoEvents.onNext(data)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // The guideline is the only view found by id, in slot 3.
            sViewsWithIds.put(R.id.guide_line, 3)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (107 == variableId) {
            setItem(variable as CardItem?)
        } else if (207 == variableId) {
            setDetail(variable as ProductListViewModel2?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
