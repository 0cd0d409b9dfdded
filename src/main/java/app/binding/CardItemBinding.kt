/*
 * Binds one scanned product item into a card and forwards taps on its select button to the
 * handler's selectionSubject. Each setter stores its variable, ORs a bit into dirtyFlags and
 * requests a rebind. executeBindings takes and clears those bits under the lock and updates only
 * the views whose mask matches. Bit 0x1 is item, 0x2 is handler and 0x4 is the full refresh from
 * invalidateAll; handler is read only at click time.
 */
package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.dorritor.my.catalogue.R
import app.binding2.ProductImageType
import app.binding2.ViewBindings
import app.listener.OnClickCallback
import app.checkout2.CheckoutViewModel
import app.checkout2.ScanProductItem

/**
 * The bindings array has fixed slots: 0 is the card, 1 and 2 are the images and 3 to 6 are the
 * text views, so a layout in another order fails these casts.
 */
class CardItemBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : BaseCardItemBinding(bindingComponent, root, bindings[6] as TextView, bindings[0] as CardView, bindings[1] as ImageView, bindings[4] as TextView, bindings[5] as TextView, bindings[2] as ImageView, bindings[3] as TextView), OnClickCallback.ClickHandler {
    var dirtyFlags: Long = -1
    val clickCallback: OnClickCallback

    constructor(view: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null))

    init {
        quantityText.setTag(null)
        cardView.setTag(null)
        selectButton.setTag(null)
        displayNameText.setTag(null)
        searchKeyText.setTag(null)
        productImage.setTag(null)
        nameText.setTag(null)
        setRootTag(root)
        clickCallback = OnClickCallback(this, 1)
        // Replaces the initial -1 with 0x4 alone, so the first pass fills every view and attaches
        // the click listener.
        invalidateAll()
    }

    override fun setItem(item: ScanProductItem?) {
        this.item = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(103)
        requestRebind()
    }

    override fun setHandler(handler: CheckoutViewModel?) {
        this.handler = handler
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(211)
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public override fun executeBindings() {
        var dv: Long = 0
        var i: Int
        var imageUrl: String?
        var displayName: String?
        var searchKey: String?
        var name: String?
        var quantity: String?
        synchronized(this) {
            // Taking and clearing the bits together means that a setter called during the view
            // updates leaves its bit for the next pass.
            dv = dirtyFlags
            dirtyFlags = 0
        }
        val item = this.item
        // Mask 0x5 matches an item change or a full refresh.
        if (dv and 0x5L != 0L) {
            if (item != null) {
                imageUrl = item.imageUrl
                i = item.amount
                displayName = item.displayName
                searchKey = item.searchKey
                name = item.name
            } else {
                // With no item, the views are cleared and the amount shows as 0.
                imageUrl = null
                i = 0
                displayName = null
                searchKey = null
                name = null
            }
            val quantityString = Integer.toString(i)
            // Example: amount 3 gives the text_quantity_colon string followed directly by "3"; no
            // separator is added here.
            quantity = StringBuilder().append(quantityText.resources.getString(R.string.text_quantity_colon))
                    .append(quantityString).toString()
        } else {
            // These nulls are never written, because the setter block below checks the same 0x5
            // mask.
            displayName = null
            imageUrl = displayName
            quantity = displayName
            name = quantity
            searchKey = name
        }
        if (dv and 0x5L != 0L) {
            TextViewBindingAdapter.setText(quantityText, quantity)
            TextViewBindingAdapter.setText(displayNameText, displayName)
            TextViewBindingAdapter.setText(searchKeyText, searchKey)
            ViewBindings.loadImage(this.productImage, imageUrl, false, ProductImageType.THUMBNAIL_SMALL, false, false, null)
            TextViewBindingAdapter.setText(nameText, name)
        }
        // Attached only on a full refresh, because onClick reads item and handler when the tap
        // happens rather than capturing them here.
        if (dv and 0x4L != 0L) {
            selectButton.setOnClickListener(clickCallback)
        }
    }

    /**
     * Emits the current item on selectionSubject. Nothing happens while handler is null.
     */
    override fun onClick(view: View?, index: Int) {
        // item must be non-null as well; index is ignored because this binding creates only one
        // callback.
        val handler = this.handler
        val item = this.item
        if (handler != null && item != null) {
            handler.selectionSubject.onNext(item)
        }
    }

    /**
     * Ids 103 and 211 match those the setters pass to notifyPropertyChanged; any other id returns
     * false so the caller knows this binding lacks that variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (103 == variableId) {
            setItem(variable as ScanProductItem?)
        } else if (211 == variableId) {
            setHandler(variable as CheckoutViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
