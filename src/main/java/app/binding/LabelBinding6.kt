/*
 * Binds a text-layout content model to a title TextView inside a ConstraintLayout, and makes a tap
 * on the image forward a promotional message to the product detail view model. Each setter records
 * which input changed as a bit in dirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object's lock and updates only the views those bits touch. Only
 * the content bit and the first-binding bit change views; the detail state and product item are
 * read only when a click arrives.
 */
package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.cms.layout.TextLayoutData
import app.listener.OnClickCallback
import app.product5.ProductDetailViewModel2
import app.product6.CmsPromotionalMessage2
import app.theme.color.HorizontalAlignment
import com.dorritor.my.catalogue.R

/**
 * The mapped views are taken from index 2 (image), index 1 (title text) and index 0 (root layout).
 */
class LabelBinding6 private constructor(
    view: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<Any?>
) : ImageTextBinding4(view, bindings[2] as ImageView, bindings[1] as TextView, bindingComponent), OnClickCallback.ClickHandler {

    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        view,
        bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null)
    )

    // 1 = content, 2 = detail state, 4 = product item, 8 = first binding
    var dirtyFlags: Long = -1
    /**
     * Handler 1 routes image taps back into onClick. It is created once in init and attached only
     * on the first binding pass.
     */
    val clickListener: OnClickCallback

    /**
     * Returns false because this binding registers no observable fields, so only the setters and
     * invalidateAll can mark it dirty.
     */
    override fun onFieldChange(mLocalFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * Sends the current detail state into the product item's modal event stream. With no product
     * item the tap does nothing; with one, the detail state must also be set, since it is
     * unwrapped with !!.
     */
    override fun onClick(view: View, index: Int) {
        val viewModel = this.productItem
        val modal = this.detailState
        if (viewModel != null) {
            viewModel.modalEvents.onNext(modal!!)
        }
    }

    init {
        this.imageView.tag = null
        this.titleView.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        view.setTag(R.id.dataBinding, this)
        this.clickListener = OnClickCallback(this, 1)
        // Sets dirtyFlags to 8, so the first executeBindings attaches the click listener and also
        // writes the title from whatever content is set.
        this.invalidateAll()
    }

    override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter running meanwhile adds its
            // bit for the next pass instead of having it lost.
            flags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val content = this.contentViewModel
        // 9 masks the content bit (1) and the first-binding bit (8). The first pass gives 8 and a
        // later setContentViewModel gives 1, both nonzero. A change to only the detail state (2)
        // or product item (4) gives 0 and leaves the title untouched.
        val contentFlags = 9L and flags
        var gravity = 0
        var alignment: HorizontalAlignment? = null
        var text: String? = null
        val color: Int
        if (contentFlags != 0L) {
            var colorRes: Int? = null
            if (content != null) {
                alignment = content.textAlign
                text = content.children
                colorRes = content.color
            }
            // With no content or no alignment, the gravity stays 0.
            if (alignment != null) {
                gravity = alignment.gravity
            }
            // safeUnbox turns a null color resource into 0; with 0 the current text colour is kept.
            val colorId = ViewDataBinding.safeUnbox(colorRes)
            color = if (colorId != 0) ContextCompat.getColor(root.context, colorId) else this.titleView.currentTextColor
        } else {
            // This colour is only used inside the matching contentFlags branch below, so the 0
            // here never reaches the view.
            color = 0
        }
        // The click listener never changes, so it is attached only when the first-binding bit is
        // set.
        if ((flags and 8L) != 0L) {
            this.imageView.setOnClickListener(this.clickListener)
        }
        if (contentFlags != 0L) {
            this.titleView.setGravity(gravity)
            TextViewBindingAdapter.setText(this.titleView, text)
            this.titleView.setTextColor(color)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.dirtyFlags != 0L) true else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8
        }
        this.requestRebind()
    }

    /**
     * Each setter follows the same steps: store the value, OR in its dirty bit, notify listeners
     * of its property id, then schedule a rebind.
     */
    override fun setContentViewModel(viewModel: TextLayoutData?) {
        this.contentViewModel = viewModel
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(103)
        requestRebind()
    }

    override fun setDetailState(viewModel: CmsPromotionalMessage2?) {
        this.detailState = viewModel
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(124)
        requestRebind()
    }

    override fun setProductItem(viewModel: ProductDetailViewModel2?) {
        this.productItem = viewModel
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(207)
        requestRebind()
    }

    /**
     * Returns false for any id other than 103, 124 or 207, and leaves every variable unchanged in
     * that case.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (103 == variableId) {
            setContentViewModel(variable as TextLayoutData?)
        } else if (124 == variableId) {
            setDetailState(variable as CmsPromotionalMessage2?)
        } else if (207 == variableId) {
            setProductItem(variable as ProductDetailViewModel2?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
