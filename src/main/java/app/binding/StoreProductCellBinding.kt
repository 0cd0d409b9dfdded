/*
 * Binds a store product cell to a ProductDetailViewModel held as sizeGuide. Its six observable
 * fields fill the price, sale and subtitle texts, the image and two invisibility flags, while
 * title sets the image's dimension ratio. Each observable is registered under a local field id
 * from 0 to 5, and when one changes, onFieldChange ORs in bit 1 shl id so that only its block
 * reruns. Bits 0x80 (title), 0x100 (sizeGuide) and 0x200 (full refresh from invalidateAll)
 * complete the set, and the masks in executeBindings pair these with the field bit each view
 * depends on. A button tap logs an analytics event and signals productSubject.
 */
package app.binding

import app.config.Signal
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.dorritor.my.catalogue.R
import app.binding2.ViewBindings
import app.listener.OnClickCallback
import product.detail.ProductDetailViewModel

/**
 * Slot 0 is the root layout, slot 5 is the button, and slots 1 to 4 are the image and the three
 * text views.
 */
class StoreProductCellBinding private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ProductInfoBinding7(bindingComponent, root, bindings[5] as Button, bindings[2] as TextView, bindings[3] as TextView, bindings[1] as ImageView, bindings[4] as TextView), OnClickCallback.ClickHandler {
    var dirtyFlags: Long = -1
    val clickCallback: OnClickCallback

    constructor(view: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null))

    init {
        (bindings[0] as ConstraintLayout).setTag(null)
        this.button.setTag(null)
        this.priceView.setTag(null)
        this.saleView.setTag(null)
        this.image.setTag(null)
        this.subtitle.setTag(null)
        setRootTag(root)
        clickCallback = OnClickCallback(this, 1)
        invalidateAll()
    }

    override fun setTitle(title: String?) {
        this.title = title
        synchronized(this) {
            // Bit 0x80 feeds only the dimension-ratio mask 0x280.
            dirtyFlags = dirtyFlags or 0x80L
        }
        notifyPropertyChanged(67)
        requestRebind()
    }

    override fun setSizeGuide(sizeGuide: ProductDetailViewModel?) {
        this.sizeGuide = sizeGuide
        synchronized(this) {
            // Bit 0x100 is in every field mask, so replacing sizeGuide rereads all six fields and
            // moves each registration to the new model's observables.
            dirtyFlags = dirtyFlags or 0x100L
        }
        notifyPropertyChanged(148)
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
            // Assigns rather than ORs, which drops nothing because 0x200 is part of every mask.
            dirtyFlags = 0x200L
        }
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local ids 0 to 5 are sizeText, imageUrl, isSizeEmpty, isPldEmpty, pldText and priceText,
        // as registered in executeBindings. Example: when pldText changes with fieldId 0, bit 0x10
        // is set and only the 0x310 block reruns to rewrite subtitle.
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4L
                    }
                    return true
                }
                return false
            }
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x8L
                    }
                    return true
                }
                return false
            }
            4 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10L
                    }
                    return true
                }
                return false
            }
            5 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    public override fun executeBindings() {
        var i: Int
        var localizedString: String?
        var sizeText: String?
        var isSizeEmpty: Boolean
        var isPldEmpty: Boolean
        var pldText: String?
        var priceText: String?
        var dv: Long = 0
        synchronized(this) {
            // Copy and clear under the lock, so that a field change arriving in the meantime is
            // kept.
            dv = dirtyFlags
            dirtyFlags = 0
        }
        val title = this.title
        val sizeGuide = this.sizeGuide
        // Mask 0x240 includes the full-refresh bit, so the button visibility is computed at least
        // once.
        if (dv and 0x240L != 0L) {
            // The visibility expression unboxes a constant null, so the button stays visible
            val sizeEmpty = ViewDataBinding.safeUnbox(null as Boolean?)
            if (dv and 0x240L != 0L) {
                if (sizeEmpty) {
                    dv = dv or 0x800L
                } else {
                    dv = dv or 0x400L
                }
            }
            i = if (sizeEmpty) View.GONE else View.VISIBLE
        } else {
            i = 0
        }
        if (dv and 0x301L != 0L) {
            val sizeText_field = if (sizeGuide != null) sizeGuide.sizeText else null
            // updateRegistration attaches a listener under local id 0 to the current observable,
            // replacing any earlier one, so that later changes come back through onFieldChange;
            // with no model the registration is dropped.
            updateRegistration(0, sizeText_field)
            // A null field yields null text, which clears saleView.
            sizeText = if (sizeText_field != null) sizeText_field.get() else null
        } else {
            sizeText = null
        }
        if (dv and 0x302L != 0L) {
            val imageUrl_field = if (sizeGuide != null) sizeGuide.imageUrl else null
            updateRegistration(1, imageUrl_field)
            localizedString = if (imageUrl_field != null) imageUrl_field.get() else null
        } else {
            localizedString = null
        }
        if (dv and 0x304L != 0L) {
            val isSizeEmpty_field = if (sizeGuide != null) sizeGuide.isSizeEmpty else null
            updateRegistration(2, isSizeEmpty_field)
            // A null field and a null value both give false for setInvisible.
            isSizeEmpty = if (isSizeEmpty_field != null) ViewDataBinding.safeUnbox(isSizeEmpty_field.get()) else false
        } else {
            isSizeEmpty = false
        }
        if (dv and 0x308L != 0L) {
            val isPldEmpty_field = if (sizeGuide != null) sizeGuide.isPldEmpty else null
            updateRegistration(3, isPldEmpty_field)
            isPldEmpty = if (isPldEmpty_field != null) ViewDataBinding.safeUnbox(isPldEmpty_field.get()) else false
        } else {
            isPldEmpty = false
        }
        if (dv and 0x310L != 0L) {
            val pldText_field = if (sizeGuide != null) sizeGuide.pldText else null
            updateRegistration(4, pldText_field)
            pldText = if (pldText_field != null) pldText_field.get() else null
            // Example: a value of "42" becomes the text_length_no_colon string, a space and "42";
            // a null value stays null and clears subtitle.
            pldText = if (pldText != null) subtitle.resources.getString(R.string.text_length_no_colon) + " " + pldText else null
        } else {
            pldText = null
        }
        if (dv and 0x320L != 0L) {
            val priceText_field = if (sizeGuide != null) sizeGuide.priceText else null
            updateRegistration(5, priceText_field)
            priceText = if (priceText_field != null) priceText_field.get() else null
        } else {
            priceText = null
        }
        // The click listener is attached only on a full refresh, because onClick reads sizeGuide
        // at tap time.
        if (dv and 0x200L != 0L) {
            this.button.setOnClickListener(clickCallback)
        }
        if (dv and 0x240L != 0L) {
            this.button.setVisibility(i)
        }
        if (dv and 0x320L != 0L) {
            TextViewBindingAdapter.setText(priceView, priceText)
        }
        if (dv and 0x301L != 0L) {
            TextViewBindingAdapter.setText(saleView, sizeText)
        }
        if (dv and 0x304L != 0L) {
            ViewBindings.setInvisible(saleView, isSizeEmpty)
        }
        if (dv and 0x280L != 0L) {
            // title goes to setDimensionRatio and is not shown in any text view.
            ViewBindings.setDimensionRatio(image, title)
        }
        if (dv and 0x302L != 0L) {
            // The image is loaded from the imageUrl field with a null image type.
            ViewBindings.loadImage(image, localizedString, false, null, false, false, null)
        }
        if (dv and 0x310L != 0L) {
            TextViewBindingAdapter.setText(subtitle, pldText)
        }
        if (dv and 0x308L != 0L) {
            ViewBindings.setInvisible(subtitle, isPldEmpty)
        }
    }

    /**
     * index is ignored because there is only one callback. Nothing happens while sizeGuide is
     * null; otherwise the event is logged before productSubject emits.
     */
    override fun onClick(view: View?, index: Int) {
        val handler = sizeGuide
        if (handler != null) {
            handler.firebaseAnalyticsManager.sendUaEvent("find_in_store", "click_change_color_size", handler.storeProduct.l1Id)
            handler.productSubject.onNext(Signal)
        }
    }

    /**
     * Ids 67 and 148 match the setters' notifyPropertyChanged ids; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (67 == variableId) {
            setTitle(variable as String?)
        } else if (148 == variableId) {
            setSizeGuide(variable as ProductDetailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
