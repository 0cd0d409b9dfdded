/*
 * Binds a list section that has a view-more button. A loading flag controls the button's
 * visibility, and a tap on the button asks the ProductDetailViewModel2 to handle a view-more for
 * ContentType.BOOK. setLoading marks 0x1, setItems marks 0x2 and invalidateAll marks 0x4. The
 * button's listener is attached only under 0x4, and its visibility is refreshed under 0x1 or 0x4.
 * The view model is read only at click time, so setting it causes no view update.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.my.catalogue.R
import app.binding2.ViewBindings as ViewBindingAdapter
import app.listener.ClickHandler
import app.product5.ProductDetailViewModel2
import app.product6.ContentType
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Slot 5 goes to ListItemsBinding as its RecyclerView. Slot 1 is the view-more button, and the
 * header, title, relative layout and space slots are not read here.
 */
class ViewMoreBinding private constructor(
    root: View,
    bindingComponent: DataBindingComponent?,
    views: Array<Any?>
) :
    ListItemsBinding(
        bindingComponent,
        root,
        views[5] as RecyclerView?
    ), ClickHandler.Listener {

    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds))

    val viewMoreButton: Button
    /**
     * Starts all set, then init's invalidateAll replaces it with 0x4.
     */
    var dirtyFlags = -0x1L
    /**
     * Source 1; onClick handles every source the same way, since this is the only listener.
     */
    val viewMoreListener: ClickHandler

    override fun setLoading(items: Boolean?) {
        // Stored in the base's mLoading field, which drives the button's visibility.
        this.mLoading = items
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x1L
        }
        this.notifyPropertyChanged(41)
        this.requestRebind()
    }

    override fun setItems(vm: ProductDetailViewModel2?) {
        this.mItems = vm
        synchronized(this) {
            // executeBindings tests no guard with 0x2, so this mark only requests a pass.
            this.dirtyFlags = this.dirtyFlags or 0x2L
        }
        this.notifyPropertyChanged(207)
        this.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x4
        }
        this.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, changed: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val nonRemoteDyItems = this.mLoading
        val andLong: Long = dirtyFlags and 0x5L
        // Example: loading true shows the button, while false or null hides it. With neither 0x1
        // nor 0x4 set, the value is not used.
        val itemsVisible = if (andLong != 0L) ViewDataBinding.safeUnbox(nonRemoteDyItems) else false

        if (dirtyFlags and 0x4L != 0L) {
            // Attached once per full invalidation; the listener reads mItems at click time.
            viewMoreButton.setOnClickListener(viewMoreListener)
        }

        if (andLong != 0L) {
            ViewBindingAdapter.setVisible(viewMoreButton, itemsVisible, null, null)
        }
    }

    override fun onClick(view: View?, sourceId: Int) {
        val vm = this.mItems
        // Taps are ignored until setItems has supplied a view model.
        if (vm != null) {
            vm.onStylingViewMoreClick(ContentType.BOOK)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.header_layout, 2)
            put(R.id.title_text, 3)
            put(R.id.relative_layout, 4)
            put(R.id.content_layout, 5)
            put(R.id.space, 6)
        }
    }

    init {
        (views[0] as ConstraintLayout).setTag(null)
        // Held here because slot 1 is not passed to ListItemsBinding.
        viewMoreButton = views[1] as Button
        viewMoreButton.setTag(null)

        root.setTag(R.id.dataBinding, this)
        viewMoreListener = ClickHandler(this, 1)
        // Runs after viewMoreListener is assigned, because the 0x4 pass attaches it.
        invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 41 and 207 are the ids routed to the setters; any other id returns false.
        if (41 == variableId) {
            setLoading(variable as Boolean?)
        } else if (207 == variableId) {
            setItems(variable as ProductDetailViewModel2?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
