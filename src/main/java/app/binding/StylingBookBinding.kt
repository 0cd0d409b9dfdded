/*
 * Binds one styling-book image to a DefaultStyleItem2 and opens that item through
 * ProductDetailViewModel2 when tapped. setItem and setViewModel set bits in dirtyFlags under the
 * lock. executeBindings takes and clears them, and when the item or a full rebind is pending it
 * sets the image's visibility, loads its URL and sets whether it is clickable.
 */
package app.binding

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.binding2.ProductImageType
import app.binding2.ViewBindings as ViewBindingsKt
import com.dorritor.my.catalogue.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ViewBindingAdapter
import app.listener.OnClickCallback
import app.product5.ProductDetailViewModel2
import app.product6.ContentType
import app.product6.DefaultStyleItem2

class StylingBookBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    objArr: Array<Any?>
) : StylingBookBindingBase(bindingComponent, view, objArr[1] as ImageView), OnClickCallback.ClickHandler {

    /**
     * Pending-change bits are 1 for item, 2 for viewModel and 4 for everything. invalidateAll in
     * init replaces the -1 start value with 4.
     */
    var dirtyFlags: Long = -1L

    val callback: OnClickCallback

    /**
     * Two slots are mapped: 0 is the root ConstraintLayout and 1 is the image.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null))

    init {
        this.image.setTag(null)
        (objArr[0] as ConstraintLayout).setTag(null)
        view.setTag(R.id.dataBinding, this)
        this.callback = OnClickCallback(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4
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

    override fun setItem(defaultStyleItem2: DefaultStyleItem2?) {
        this.item = defaultStyleItem2
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }

        super.notifyPropertyChanged(103)
        super.requestRebind()
    }

    override fun setViewModel(productDetailViewModel2: ProductDetailViewModel2?) {
        this.viewModel = productDetailViewModel2
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }

        // Bit 2 is in no mask of executeBindings, so the view model is read only in onClick.
        super.notifyPropertyChanged(207)
        super.requestRebind()
    }

    public override fun onFieldChange(i: Int, observable: Any?, i2: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dirty: Long = synchronized(this) {
            val pending = dirtyFlags
            this.dirtyFlags = 0L
            pending
        }
        val defaultStyleItem2 = this.item
        val itemDirty = dirty and 5L
        var visibility = 0
        var imageUrl: String? = null
        val clickable: Boolean
        // Mask 5 means item or full rebind. A null item or empty URL makes the image INVISIBLE,
        // keeping its space, and not clickable. Any other URL leaves visibility 0, which is
        // View.VISIBLE, and allows clicks.
        if (itemDirty != 0L) {
            if (defaultStyleItem2 != null) {
                imageUrl = defaultStyleItem2.imageUrl
            }
            val empty = TextUtils.isEmpty(imageUrl)
            if (itemDirty != 0L) {
                dirty = dirty or (if (empty) 16L else 8L)
            }
            if (empty) {
                visibility = View.INVISIBLE
            }
            clickable = !empty
        } else {
            clickable = false
        }
        if ((dirty and 5L) != 0L) {
            this.image.setVisibility(visibility)
            // The load is requested even for an empty URL, with the view already hidden.
            ViewBindingsKt.loadImage(this.image, imageUrl, false, ProductImageType.THUMBNAIL, false, false, null)
            ViewBindingAdapter.setOnClick(this.image, this.callback, clickable)
        }
    }

    /**
     * There is a single callback, so the id is ignored. With a view model set, the item must be
     * non-null or the !! throws, and it is opened as ContentType.BOOK.
     */
    override fun onClick(view: View, i: Int) {
        val defaultStyleItem2 = this.item
        val productDetailViewModel2 = this.viewModel
        if (productDetailViewModel2 != null) {
            val item = defaultStyleItem2!!

            productDetailViewModel2.onStylingItemClick(item, ContentType.BOOK)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (103 == variableId) {
            setItem(variable as DefaultStyleItem2?)
        } else if (207 == variableId) {
            setViewModel(variable as ProductDetailViewModel2?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
