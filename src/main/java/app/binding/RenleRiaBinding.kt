/*
 * Binds a section layout that includes an empty-state layout as its header and shows a view-more
 * button whose visibility follows the checked variable. Setters record checked (bit 0x2) or
 * product (bit 0x4), and invalidateAll sets 0x8 and also invalidates the included header. Every
 * pass ends by running the header's own bindings. A tap on the button asks product to handle a
 * view-more click for ContentType.HINT.
 */
package app.binding

import app.product6.ContentType
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.my.catalogue.R
import app.binding2.ViewBindings
import app.listener.OnClickCallback
import app.product5.ProductDetailViewModel2

/**
 * Slot 3 holds the included header binding, slot 1 holds the RelativeLayout that contains it, and
 * slots 7 and 8 hold the two RecyclerViews listed in sViewsWithIds.
 */
class RenleRiaBinding private constructor(bindingComponent: DataBindingComponent?, root: View, _bindings: Array<Any?>) : BaseRenleRiaBinding(bindingComponent, root, _bindings[3] as EmptyStateBinding, _bindings[8] as RecyclerView, _bindings[1] as RelativeLayout, _bindings[7] as RecyclerView), OnClickCallback.ClickHandler {
    var dirtyFlags: Long = -1
    val viewMoreButton: Button
    val clickCallback: OnClickCallback

    constructor(view: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds))

    override fun setChecked(checked: Boolean?) {
        this.checked = checked
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(41)
        requestRebind()
    }

    override fun setProduct(product: ProductDetailViewModel2?) {
        this.product = product
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(207)
        requestRebind()
    }

    init {
        // Registers header as a child binding of this one before any binding runs.
        setContainedBinding(this.header)
        (_bindings[0] as ConstraintLayout).setTag(null)
        this.viewMoreButton = _bindings[2] as Button
        this.viewMoreButton.setTag(null)
        this.footer.setTag(null)
        setRootTag(root)
        clickCallback = OnClickCallback(this, 1)
        invalidateAll()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                // Only fieldId 0 on local field 0 sets bit 0x1 and returns true to report the
                // change; any other field or id returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Copy and clear under the lock, so that later setter bits are kept.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var checkedBoolean: Boolean
        val checked = this.checked
        // Mask 0xa matches a checked change or a full refresh; a null checked unboxes to false.
        checkedBoolean = if (dirtyFlags and 0xaL != 0L) ViewDataBinding.safeUnbox(checked) else false
        if (dirtyFlags and 0x8L != 0L) {
            this.viewMoreButton.setOnClickListener(this.clickCallback)
        }
        if (dirtyFlags and 0xaL != 0L) {
            ViewBindings.animateVisibility(this.viewMoreButton, checkedBoolean, null, null)
        }
        // Runs on every pass, so the header's pending bindings are applied in the same pass as
        // this layout's.
        executeBindingsOn(this.header)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included header also counts as pending here.
        if (this.header.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L
        }
        // Invalidating the header as well means both layouts are fully refreshed on the next pass.
        this.header.invalidateAll()
        requestRebind()
    }

    override fun onClick(view: View?, index: Int) {
        val handler = product
        // Only product must be set; checked does not gate the click.
        if (handler != null) {
            handler.onStylingViewMoreClick(ContentType.HINT)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(10)
        private val sViewsWithIds: SparseIntArray?

        init {
            // Declares that the view in slot 1 includes one layout, whose binding mapBindings
            // builds into slot 3 as the header.
            sIncludes.setIncludes(1, arrayOf("cell_style_hint_result_empty_description"), intArrayOf(3), intArrayOf(R.layout.cell_style_hint_result_empty_description))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.header_layout, 4)
            sViewsWithIds.put(R.id.title_text, 5)
            sViewsWithIds.put(R.id.subtitle_text, 6)
            sViewsWithIds.put(R.id.sub_filter_chips, 7)
            sViewsWithIds.put(R.id.content_layout, 8)
            sViewsWithIds.put(R.id.space, 9)
        }
    }

    /**
     * Ids 41 and 207 match the setters' notifyPropertyChanged ids; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (41 == variableId) {
            setChecked(variable as Boolean?)
        } else if (207 == variableId) {
            setProduct(variable as ProductDetailViewModel2?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
