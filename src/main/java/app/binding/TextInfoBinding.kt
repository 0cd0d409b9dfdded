/*
 * Binds a text info row that takes no variables. Each pass clears the header, label and both
 * texts, loads no image, shows the texts, sets zero bottom margins, puts the guideline at the
 * start and turns off font padding on the two main texts. Only invalidateAll marks a bit here (bit
 * 3), so every pass follows the same path. The inner container gets a click handler that routes
 * into onClick.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding2.loadImage
import app.binding2.setBottomMargin
import app.binding2.setVisible
import app.listener.ClickHandler
import com.dorritor.my.catalogue.R
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Hands six mapped views to the base by slot. The containers at slots 0 and 1 are kept out of it.
 */
class TextInfoBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ProductDetailBinding3(
    bindingComponent, root,
    bindings[5] as TextView, bindings[2] as ImageView, bindings[4] as TextView,
    bindings[7] as TextView, bindings[6] as TextView, bindings[3] as Guideline
), ClickHandler.Listener {

    /**
     * Maps nine slots, one of which is found by the text_info_container id through viewIds.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds))

    @JvmField
    var mDirtyFlags = -1L
    /**
     * The inner container at slot 1, which receives the click listener.
     */
    @JvmField
    val mboundView1: ConstraintLayout
    @JvmField
    val mCallback25: ClickHandler

    init {
        textHeader.setTag(null)
        imageThumbnail.setTag(null)
        textLabel.setTag(null)
        textPrimary.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        mboundView1 = bindings[1] as ConstraintLayout
        mboundView1.setTag(null)
        textSecondary.setTag(null)
        guideline.setTag(null)
        root.setTag(R.id.dataBinding, this)
        mCallback25 = ClickHandler(this, 1)
        // Replaces the starting -1 with bit 3, so the first pass writes every view and attaches
        // the listener.
        invalidateAll()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        // The bits are taken and cleared in one locked step, so an invalidateAll that runs
        // meanwhile marks a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Bits 0 and 3; of these, only bit 3 is ever set here, by invalidateAll.
        val itemFlags = dirtyFlags and 9L
        val primaryColor: Int
        val secondaryColor: Int
        val secondaryMargin: Float
        val headerMargin: Float
        val visible: Boolean
        if (itemFlags != 0L) {
            // Unboxing null gives 0, so both color ids are 0 and each text keeps its current text
            // color.
            val primaryColorRes = ViewDataBinding.safeUnbox(null as Int?)
            val secondaryColorRes = ViewDataBinding.safeUnbox(null as Int?)
            if (itemFlags != 0L) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            if (dirtyFlags and 9L != 0L) {
                dirtyFlags = dirtyFlags or 0x10L or 0x100L
            }
            primaryColor = if (primaryColorRes != 0) ContextCompat.getColor(root.context, primaryColorRes) else textPrimary.currentTextColor
            secondaryColor = if (secondaryColorRes != 0) ContextCompat.getColor(root.context, secondaryColorRes) else textSecondary.currentTextColor
            // Both bottom margins use the no_space dimension.
            secondaryMargin = textSecondary.resources.getDimension(R.dimen.no_space)
            headerMargin = textHeader.resources.getDimension(R.dimen.no_space)
            visible = true
        } else {
            secondaryMargin = 0.0f
            headerMargin = 0.0f
            primaryColor = 0
            secondaryColor = 0
            visible = false
        }
        // Bits 1 and 3 gate the font padding change.
        val paddingFlags = dirtyFlags and 0xaL
        if (dirtyFlags and 9L != 0L) {
            setBottomMargin(textHeader, headerMargin)
            TextViewBindingAdapter.setText(textHeader, null)
            setVisible(textHeader, visible, null, null)
            loadImage(imageThumbnail, null, false, null, false, false, null)
            TextViewBindingAdapter.setText(textLabel, null)
            TextViewBindingAdapter.setText(textPrimary, null)
            textPrimary.setTextColor(primaryColor)
            setVisible(textPrimary, visible, null, null)
            setBottomMargin(textSecondary, secondaryMargin)
            TextViewBindingAdapter.setText(textSecondary, null)
            textSecondary.setTextColor(secondaryColor)
            textSecondary.visibility = View.VISIBLE
            // Runs after the direct VISIBLE and decides the final visibility.
            setVisible(textSecondary, visible, null, null)
            // Moves the guideline to the start of the layout.
            val view: View = guideline
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.guidePercent = 0.0f
            view.layoutParams = layoutParams
        }
        if (paddingFlags != 0L) {
            textPrimary.includeFontPadding = false
            textSecondary.includeFontPadding = false
        }
        // The listener is attached once per full rebind.
        if (dirtyFlags and 8L != 0L) {
            mboundView1.setOnClickListener(mCallback25)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) true else false
        }
    }

    /**
     * Bit 3 serves here as the full-rebind bit, where the other bindings use bit 2.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    override fun onClick(sourceView: View, callbackId: Int) {}

    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        @JvmField
        val viewIds = SparseIntArray()

        init {
            // The container has no binding tag, so its id is registered for slot 8.
            viewIds.put(R.id.text_info_container, 8)
        }
    }

    /**
     * No variables are declared, so every id is refused.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return false
    }
}
