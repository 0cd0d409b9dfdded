/*
 * Binds one image thumbnail. It loads the item's imageUrl as a THUMBNAIL image and, on a tap,
 * pushes the item into the view model's chatItems stream. setImageModel marks bit 0x1,
 * setImageSource marks 0x2, and invalidateAll sets 0x4 for the full pass made at construction.
 * executeBindings copies and clears the bits under the lock, reloads the image for 0x1 or 0x4, and
 * wires the click listener only on a full pass.
 */
package app.binding

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.binding2.ProductImageType
import app.binding2.setSrc
import app.listener.OnClickCallback
import app.product6.DefaultStyleItem2
import app.product.viewmodel.IqChatViewModel
import com.dorritor.my.catalogue.R

class ThumbnailItemBinding private constructor(
    containingBinding: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ImageBinding7(containingBinding, root, bindings[1] as ImageView), OnClickCallback.Listener {
    /**
     * Bits: 0x1 item, 0x2 view model, 0x4 everything.
     */
    var dirtyFlags: Long = -1

    val mboundView0: ConstraintLayout

    constructor(root: View, containingBinding: DataBindingComponent?) : this(
        containingBinding,
        root,
        ViewDataBinding.mapBindings(containingBinding, root, 2, null, null)
    )

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var androidSrcLoadImageG2: String? = null
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val item = this.imageModel
        // 0x5 is item or a full pass; a null item hands setSrc a null URL.
        if (dirtyFlags and 0x5L != 0L) {
            if (item != null) {
                androidSrcLoadImageG2 = item.imageUrl
            }
        }
        if (dirtyFlags and 0x5L != 0L) {
            setSrc(
                imageView,
                androidSrcLoadImageG2,
                false,
                ProductImageType.THUMBNAIL,

                false,
                false,
                null
            )
        }
        // The listener never changes, so it is set only on a full pass.
        if (dirtyFlags and 0x4L != 0L) {
            mboundView0.setOnClickListener(this.clickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun onClick(view: View, viewId: Int) {
        val data = imageModel
        val model = imageSource
        // A tap needs both the item and the view model; if either is missing, nothing happens.
        if (model != null && data != null) {
            model.chatItems.onNext(data)
        }
    }

    override fun setImageModel(model: DefaultStyleItem2?) {
        this.imageModel = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
        }
        notifyPropertyChanged(103)
        super.requestRebind()
    }

    /**
     * Bit 0x2 matches no mask in executeBindings, so the source is read only on a tap.
     */
    override fun setImageSource(Source: IqChatViewModel?) {
        this.imageSource = Source
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2
        }
        notifyPropertyChanged(207)
        super.requestRebind()
    }

    val clickListener: OnClickCallback

    init {
        this.imageView.tag = null
        this.mboundView0 = bindings[0] as ConstraintLayout
        this.mboundView0.tag = null
        root.setTag(R.id.dataBinding, this)
        clickListener = OnClickCallback(this, 1)
        invalidateAll()
    }

    /**
     * Returns false for an id that is not 103 or 207.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (103 == variableId) {
            setImageModel(variable as DefaultStyleItem2?)
        } else if (207 == variableId) {
            setImageSource(variable as IqChatViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
