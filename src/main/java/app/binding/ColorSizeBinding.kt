/*
 * Binds a favorite-selection item to a row that shows a color caption and a thumbnail, with a
 * nested size list found by view id. setItems stores the item, ORs bit 1 into dirtyFlags and
 * requests a rebind. executeBindings takes and clears the flags under a lock, then pushes the text
 * and image when bit 1 or the full-refresh bit 4 is set. The constructor ends with invalidateAll,
 * so the first pass always draws.
 */
package app.binding

import app.net.concat
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.my.catalogue.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding2.ProductImageType
import app.binding2.loadImage
import app.favorites3.FavoriteSelectionItem
import app.favorites3.FavoriteViewModel

// The view lookup runs once; its result feeds both the superclass and the init block.
class ColorSizeBinding private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : ProductListBinding4(component, view, bindings[2] as TextView, bindings[1] as ImageView, bindings[3] as RecyclerView) {
    /**
     * Starts at -1, but init overwrites it with 4 through invalidateAll.
     */
    public var dirtyFlags: Long = -1

    constructor(view: View, component: DataBindingComponent?) : this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds))

init {
        this.titleText.tag = null
        (bindings[0] as LinearLayout).apply {
            tag = null
        }
        this.imageView.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    protected override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val item = this.items
        var imageUrl: String? = null
        var colorText: String? = null
        // Mask 5 is items (1) plus full refresh (4); a null item leaves both strings null.
        if ((dirtyFlags and 5L) != 0L && item != null) {
            imageUrl = item.imageUrl
            val context = root.context
            // The caption is built by concat from the color label resource and the color's name.
            colorText = concat(context.getString(R.string.text_color_colon), item.color.name)

        }

        // Checked again outside the null test so that a null item still clears the caption.
        if ((dirtyFlags and 5L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, colorText)
            loadImage(this.imageView, imageUrl, false, ProductImageType.THUMBNAIL, false, false, null)
        }

    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
        return this.dirtyFlags != 0L
    }
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending items bit is dropped, yet 4 still passes
            // every mask-5 check.
            this.dirtyFlags = 4
        }
        this.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, variable: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun setHeader(variable: FavoriteViewModel?) {

    }

    public override fun setItems(variable: FavoriteSelectionItem?) {
        this.items = variable
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1
        }
        this.notifyPropertyChanged(103)
        this.requestRebind()
    }

    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            // Slot 3 of the mapped array is the size list, which the constructor passes to the
            // superclass as the RecyclerView.
            put(R.id.size_list, 3)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (103 == variableId) {
            setItems(variable as FavoriteSelectionItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
