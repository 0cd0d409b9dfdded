/*
 * Binds one styling thumbnail. The item's title is passed to loadImage as a THUMBNAIL image, and a
 * click on the container sends the item to the view model's actionRelay. Setters set bits in
 * dirtyFlags and request a rebind. executeBindings clears the bits and redraws only what they
 * cover. The view model is read only at click time, so setting it never redraws.
 */
package app.binding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.constraintlayout.widget.ConstraintLayout
import app.listener.ClickHandler
import app.binding2.loadImage
import app.binding2.ProductImageType
import app.product6.StylingItem
import app.product.viewmodel.StylesViewModel
import com.dorritor.my.catalogue.R

class ThumbnailItemBinding2 private constructor(
    view: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<Any?>
) : ImageItemBinding3(bindingComponent, view, bindings[1] as ImageView), ClickHandler.Listener {
    /**
     * Bits: 1 item, 2 view model, 4 full rebind set by invalidateAll.
     */
    var dirtyFlags: Long = -1L

    val container: ConstraintLayout
    val clickCallback: ClickHandler

    init {
        this.image.setTag(null)
        this.container = bindings[0] as ConstraintLayout
        this.container.setTag(null)
        view.setTag(R.id.dataBinding, this)
        this.clickCallback = ClickHandler(this, 1)
        invalidateAll()
    }

    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        view,
        bindingComponent,
        mapBindings(bindingComponent, view, 2, null, null)
    )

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
            this.dirtyFlags = 4
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setViewModel(stylesViewModel: StylesViewModel?) {
        this.viewModel = stylesViewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2
        }
        notifyPropertyChanged(207)
        requestRebind()
    }

    override fun setItem(stylingItem: StylingItem?) {
        this.item = stylingItem
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1
        }
        notifyPropertyChanged(103)
        requestRebind()
    }

    override fun executeBindings() {
        var currentDirtyFlags: Long
        synchronized(this) {
            currentDirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val stylingItem = item
        // Mask 5 is a new item or a full rebind. With a null item, the title, and so the loadImage
        // argument, is null.
        val title = if (currentDirtyFlags and 5 != 0L && stylingItem != null) {
            stylingItem.title
        } else {
            null
        }
        if (currentDirtyFlags and 5 != 0L) {
            this.image.loadImage(title, false
, ProductImageType.THUMBNAIL, false, false, null)
        }
        // The container, not the image, receives clicks; it gets the listener only on a full
        // rebind.
        if (currentDirtyFlags and 4 != 0L) {
            this.container.setOnClickListener(this.clickCallback)
        }
    }

    override fun onClick(clickId: View?, v: Int) {
        val stylingItem = item
        val stylesViewModel = viewModel
        // Only the view model must be set; the current item is emitted even when it is null.
        if (stylesViewModel != null) {
            stylesViewModel.actionRelay.onNext(stylingItem)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Ids 207 and 103 match the setters' notifyPropertyChanged ids; any other id returns
        // false.
        if (207 == variableId) {
            setViewModel(variable as StylesViewModel?)
        } else if (103 == variableId) {
            setItem(variable as StylingItem?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
