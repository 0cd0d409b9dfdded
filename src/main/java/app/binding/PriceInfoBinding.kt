/*
 * Binds a price-and-info row that takes no variables. A full pass clears the title, subtitle and
 * label texts and the image, sets colours to 0 and bottom margins to no_space, shows the title,
 * label and price views through animateVisibility, pins the guideline at 0 and attaches the root
 * layout's click listener. invalidateAll sets bit 8 of mDirtyFlags and requests a rebind;
 * executeBindings takes and clears the mask under the lock and applies each group whose bits are
 * set.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.dorritor.ja.catalogue.view.widget.PriceView
import com.dorritor.my.catalogue.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.core.content.ContextCompat
import app.binding2.animateVisibility
import app.binding2.loadImage
import app.binding2.setBottomMargin
import app.listener.ClickHandler

class PriceInfoBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : PriceGuidelineBinding(bindingComponent, root,
        bindings[5] as TextView,
        bindings[2] as ImageView,
        bindings[4] as TextView,
        bindings[7] as TextView,
        bindings[6] as PriceView,
        bindings[3] as Guideline
    ),
    ClickHandler.Listener {

    /**
     * Slot 8 is found through sViewsWithIds by the text_info_container id; the array size of 9
     * covers slots 0 to 8.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds)
    )

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.text_info_container, 8)
        }
    }

    /**
     * Starts as -1 so every bit reads as dirty until invalidateAll in init replaces it with 8.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val rootLayout: ConstraintLayout
    @JvmField
    val clickListener: ClickHandler

    /**
     * Tags are cleared once each view is held by the binding; the root then points back to this
     * binding under R.id.dataBinding.
     */
    init {
        titleText.setTag(null)
        productImage.setTag(null)
        subtitleText.setTag(null)
        labelText.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        rootLayout = bindings[1] as ConstraintLayout
        rootLayout.setTag(null)
        priceView.setTag(null)
        guideline.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Its id 1 reaches onClick, which does nothing, so root clicks have no action here.
        clickListener = ClickHandler(this, 1)
        invalidateAll()
    }

    override fun executeBindings() {
        // Reading and zeroing the mask in one locked step keeps a bit that another thread sets
        // mid-pass for the next pass instead of losing it.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // Bits 1 and 8; since invalidateAll sets 8, a full rebind always computes these values.
        val defaultFlags = dirtyFlags and 9L
        var priceColor = 0
        var labelColor = 0
        var labelsColor = 0
        var priceMargin = 0.0f
        var titleMargin = 0.0f
        var visible = false
        if (defaultFlags != 0L) {
            // safeUnbox gives 0 for a null Int, so all three resource ids are 0 and each colour
            // below stays 0 without a getColor call.
            val priceColorRes = ViewDataBinding.safeUnbox(null as Int?)
            val labelColorRes = ViewDataBinding.safeUnbox(null as Int?)
            val labelsColorRes = ViewDataBinding.safeUnbox(null as Int?)
            if (defaultFlags != 0L) {
                dirtyFlags = dirtyFlags or 0x100L
            }
            if ((dirtyFlags and 9L) != 0L) {
                dirtyFlags = dirtyFlags or 0x10L or 0x40L
            }
            priceColor = if (priceColorRes != 0) ContextCompat.getColor(root.context, priceColorRes) else 0
            labelColor = if (labelColorRes != 0) ContextCompat.getColor(root.context, labelColorRes) else 0
            labelsColor = if (labelsColorRes != 0) ContextCompat.getColor(root.context, labelsColorRes) else 0
            priceMargin = priceView.resources.getDimension(R.dimen.no_space)
            titleMargin = titleText.resources.getDimension(R.dimen.no_space)
            visible = true
        }
        // Bits 2 and 8 (0xa); bit 8 alone is enough, so font padding is turned off on every full
        // rebind.
        val fontPaddingFlags = dirtyFlags and 0xaL
        if ((9L and dirtyFlags) != 0L) {
            setBottomMargin(titleText, titleMargin)
            TextViewBindingAdapter.setText(titleText, null)
            animateVisibility(titleText, visible, null, null)
            loadImage(productImage, null, false, null, false, false, null)
            TextViewBindingAdapter.setText(subtitleText, null)
            TextViewBindingAdapter.setText(labelText, null)
            labelText.setTextColor(labelColor)
            animateVisibility(labelText, visible, null, null)
            setBottomMargin(priceView, priceMargin)
            PriceView.setPriceColor(priceView, priceColor)
            priceView.setVisibility(View.VISIBLE)
            PriceView.bindLabels(priceView, labelsColor, null, null)
            animateVisibility(priceView, visible, null, null)
            // Editing guidePercent and then reassigning layoutParams makes the view request a new
            // layout; changing the field alone would not.
            val view: View = guideline
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.guidePercent = 0.0f
            view.layoutParams = layoutParams
        }
        if (fontPaddingFlags != 0L) {
            labelText.setIncludeFontPadding(false)
        }
        // Only bit 8 attaches the listener, so it is set once per invalidateAll rather than on
        // every pass.
        if ((dirtyFlags and 8L) != 0L) {
            rootLayout.setOnClickListener(clickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces the whole mask with 8, which satisfies every group check in executeBindings (9, 0xa
     * and 8).
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    override fun onClick(view: View?, clickHandlerId: Int) {}

    /**
     * No observable is registered, so no field change ever marks this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return false
    }
}
