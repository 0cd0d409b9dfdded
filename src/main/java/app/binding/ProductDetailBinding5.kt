/*
 * Binds a product detail view model's observable fields to a cart row and turns view clicks into
 * calls on the model's event streams. Setting the model or invalidating sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings then snapshots and clears those bits, reads only the
 * fields whose bits are set, registers for their changes and updates the matching views. Each
 * registered field reports back through onFieldChange, which sets its bit so the next pass
 * refreshes just that part. Four ClickListener callbacks carry source ids that pick the action in
 * onClick.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bindingadapter.StringUtil
import app.binding2.ViewBindings
import app.catalogue.StockStatus2 as StockStatus
import app.product2.ProductDividerItem
import app.product2.ProductUrlItem
import app.listener.ClickListener
import app.product5.ProductDetailViewModel2 as ProductDetailViewModel
import app.product6.colorStyle
import com.dorritor.ja.catalogue.view.widget.QuantityView
import com.dorritor.my.catalogue.R

/**
 * Each view is cast from the mapped array by index and handed to the base in its parameter order,
 * so moving a view in the layout means keeping these indices and casts in step.
 */
class ProductDetailBinding5 private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) : CartItemBinding(component, root,
    bindings[6] as ImageView,
    bindings[5] as ConstraintLayout,
    bindings[14] as RecyclerView,
    bindings[10] as ConstraintLayout,
    bindings[3] as TextView,
    bindings[9] as ImageView,
    bindings[8] as TextView,
    bindings[1] as QuantityView,
    bindings[2] as TextView,
    bindings[7] as ConstraintLayout,
    bindings[11] as TextView,
    bindings[4] as TextView), ClickListener.ClickHandler {

    /**
     * Maps 15 view slots from the root; the ids listed in sViewsWithIds fill slots 12 to 14.
     */
    constructor(root: View, component: DataBindingComponent?) : this(component, root,
        ViewDataBinding.mapBindings(component, root, 15, null, sViewsWithIds))

    /**
     * Bits 0 to 9 mark observed fields, 0x400 a new view model and 0x800 a full rebind; higher
     * bits are set only inside executeBindings to carry derived choices. Every bit starts set
     * until the second init block's invalidateAll narrows the value to 0x800.
     */
    var mDirtyFlags: Long = -1L

    /** The bound view model, held in the base's field. */
    private var viewModel: ProductDetailViewModel?
        get() = mItems
        set(value) { mItems = value }
    /**
     * Alias for the base's actions view; its visibility follows the combined stock and subtitle
     * result in executeBindings.
     */
    private val statusLayout: ConstraintLayout get() = actions

    /**
     * Clears each bound view's tag once mapping is done and tags the root with R.id.dataBinding
     * pointing at this binding, so the binding can be looked up from its view.
     */
    init {
        image.tag = null
        container.tag = null
        row.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        title.tag = null
        thumbnail.tag = null
        subtitle.tag = null
        quantity.tag = null
        priceText.tag = null
        statusLayout.tag = null
        footerText.tag = null
        footerLabel.tag = null
        root.setTag(R.id.dataBinding, this)
    }

    /**
     * Source ids tie each view to a branch of onClick: image 2, thumbnail 3, footerText 4,
     * footerLabel 1.
     */
    val imageClickCallback = ClickListener(this, 2)
    val thumbnailClickCallback = ClickListener(this, 3)
    val footerTextClickCallback = ClickListener(this, 4)
    val footerLabelClickCallback = ClickListener(this, 1)

    /**
     * Placed after the callback fields so they are set before any binding pass reads them.
     */
    init {
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long

        // Copies and clears the flags under the lock, so a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        // Read once so the whole pass and its registrations use one view model even if setItems
        // runs meanwhile.
        val productDetailViewModel = viewModel
        var subtitleText: String? = null
        var stockMissing = false
        var footerLabelVisible = false
        var stockStatus: StockStatus? = null
        var titleVisible = false
        var quantityValue: Int? = null
        var rowVisibility = View.VISIBLE
        var titleText: String? = null
        var containerVisible = false
        var quantityOptions: ObservableArrayList<Int>? = null
        var stockTextColor = 0
        var subtitleVisibleField: ObservableBoolean? = null
        var subtitleVisible = false
        var stockVisible = false

        // 0xfff covers the ten field bits plus 0x400 and 0x800; each block below tests its own
        // field bit together with 0xc00, so a new model or a full rebind refreshes every field.
        if (dirtyFlags and 0xfffL != 0L) {
            if (dirtyFlags and 0xc01L != 0L) {
                val rowVisibleField = productDetailViewModel?.isRowVisible
                // Registers a listener on this field under local id 0 so its changes reach
                // onFieldChange; with no view model the value is null and the registration for
                // that id is dropped.
                updateRegistration(0, rowVisibleField)
                val rowVisible = rowVisibleField?.get() ?: false
                dirtyFlags = dirtyFlags or if (rowVisible) 0x2000L else 0x1000L
                // A false or missing value gives GONE, so the row stays hidden until the model
                // says otherwise.
                rowVisibility = if (!rowVisible) View.GONE else View.VISIBLE
            }
            if (dirtyFlags and 0xc02L != 0L) {
                val containerVisibleField = productDetailViewModel?.isContainerVisible
                updateRegistration(1, containerVisibleField)
                containerVisible = containerVisibleField?.get() ?: false
            }
            // The mask also holds the subtitle bit 0x80, so a subtitle visibility change
            // re-evaluates the status layout as well.
            if (dirtyFlags and 0xc84L != 0L) {
                val stockVisibleField = productDetailViewModel?.isStockVisible
                updateRegistration(2, stockVisibleField)
                stockVisible = stockVisibleField?.get() ?: false
                // 0x10000 marks a hidden stock line, which makes the block after the main reads
                // fetch the subtitle flag too.
                dirtyFlags = dirtyFlags or if (stockVisible) 0x20000L else 0x10000L
            }
            if (dirtyFlags and 0xc08L != 0L) {
                val selectedQuantityField = productDetailViewModel?.selectedQuantity
                updateRegistration(3, selectedQuantityField)
                quantityValue = selectedQuantityField?.get()
            }
            if (dirtyFlags and 0xc10L != 0L) {
                val titleTextField = productDetailViewModel?.titleText
                updateRegistration(4, titleTextField)
                titleText = titleTextField?.get()
                // Only an empty title hides the view; a null title yields null from isEmpty, falls
                // back to false and keeps the view visible.
                titleVisible = !(titleText?.isEmpty() ?: false)
            }
            if (dirtyFlags and 0xc20L != 0L) {
                val stockStatusField = productDetailViewModel?.stockStatus
                updateRegistration(5, stockStatusField)
                stockStatus = stockStatusField?.get()
                val available = stockStatus?.isAvailable ?: false
                dirtyFlags = dirtyFlags or if (available) 0x80000L else 0x40000L
                // A null status sets 0x8000 and selects the fallback text below; a present one
                // sets 0x4000 so its own text resource is loaded.
                stockMissing = stockStatus == null
                dirtyFlags = dirtyFlags or if (stockMissing) 0x8000L else 0x4000L
                // Example: an available status colours priceText tertiary_gray_500, while an
                // unavailable or null status colours it error_red.
                stockTextColor = if (available) {
                    ViewDataBinding.getColorFromResource(priceText, R.color.tertiary_gray_500)
                } else {
                    ViewDataBinding.getColorFromResource(priceText, R.color.error_red)
                }
            }
            if (dirtyFlags and 0xc40L != 0L) {
                val footerLabelVisibleField = productDetailViewModel?.isFooterLabelVisible
                updateRegistration(6, footerLabelVisibleField)
                footerLabelVisible = footerLabelVisibleField?.get() ?: false
            }
            if (dirtyFlags and 0xc80L != 0L) {
                subtitleVisibleField = productDetailViewModel?.isSubtitleVisible
                updateRegistration(7, subtitleVisibleField)
                subtitleVisible = subtitleVisibleField?.get() ?: false
            }
            if (dirtyFlags and 0xd00L != 0L) {
                val subtitleTextField = productDetailViewModel?.subtitleText
                updateRegistration(8, subtitleTextField)
                subtitleText = subtitleTextField?.get()
            }
            if (dirtyFlags and 0xe00L != 0L) {
                val quantityOptionsList = productDetailViewModel?.quantityOptions
                updateRegistration(9, quantityOptionsList)
                quantityOptions = quantityOptionsList
            }
        }

        var stockText: String? = null
        if (dirtyFlags and 0x4000L != 0L) {
            // Reached only when a status is present, so the text comes from that status's resource
            // id.
            val stockTextResId = stockStatus?.stockTextResId ?: 0
            stockText = root.context.getString(stockTextResId)
        }
        // The status layout also depends on the subtitle flag when the stock is hidden.
        if (dirtyFlags and 0x10000L != 0L) {
            // Needed because the 0xc80 block runs only when the subtitle bit is dirty; if only the
            // stock bit changed and stock is hidden, subtitleVisible would still hold false. When
            // stock is visible the OR below is already true without it.
            if (productDetailViewModel != null) {
                subtitleVisibleField = productDetailViewModel.isSubtitleVisible
            }
            updateRegistration(7, subtitleVisibleField)
            if (subtitleVisibleField != null) {
                subtitleVisible = subtitleVisibleField.get()
            }
        }
        // Zero means nothing stock-related changed; stockText is then cleared but never applied,
        // since the text update below uses the same test.
        val stockFlags = dirtyFlags and 0xc20L
        if (stockFlags != 0L) {
            // Without a stock status the "not available" text is shown.
            if (stockMissing) {
                stockText = priceText.resources.getString(R.string.ng_product)
            }
        } else {
            stockText = null
        }
        val stockVisibilityFlags = dirtyFlags and 0xc84L
        // Example: stock hidden with the subtitle shown keeps the status layout visible; both
        // hidden hides it.
        val statusLayoutVisible = if (stockVisibilityFlags != 0L) (stockVisible || subtitleVisible) else false

        // Listeners are attached only on a full rebind; a new view model needs no rebinding here
        // because onClick reads the model at click time.
        if (dirtyFlags and 0x800L != 0L) {
            image.setOnClickListener(imageClickCallback)
            thumbnail.setOnClickListener(thumbnailClickCallback)
            footerText.setOnClickListener(footerTextClickCallback)
            footerLabel.setOnClickListener(footerLabelClickCallback)
        }
        if (dirtyFlags and 0xc02L != 0L) {
            ViewBindings.animateVisibility(container, containerVisible, null, null)
        }
        if (dirtyFlags and 0xc01L != 0L) {
            row.visibility = rowVisibility
        }
        if (dirtyFlags and 0xc10L != 0L) {
            TextViewBindingAdapter.setText(title, titleText)
            ViewBindings.animateVisibility(title, titleVisible, null, null)
        }
        if (dirtyFlags and 0xc80L != 0L) {
            ViewBindings.animateVisibility(thumbnail, subtitleVisible, null, null)
            ViewBindings.animateVisibility(subtitle, subtitleVisible, null, null)
        }
        if (dirtyFlags and 0xd00L != 0L) {
            TextViewBindingAdapter.setText(subtitle, subtitleText)
        }
        // quantityAction and includeFontPadding are not observed fields, so they are read only
        // when the model is set or everything is invalidated; a null action leaves the quantity
        // view's previous action in place.
        if (dirtyFlags and 0xc00L != 0L) {
            val quantityAction = productDetailViewModel?.quantityAction
            val includeFontPadding = productDetailViewModel?.includeFontPadding ?: false
            val quantityView = quantity
            if (quantityAction != null) {
                quantityView.action = quantityAction
            }
            footerLabel.setIncludeFontPadding(includeFontPadding)
        }
        if (dirtyFlags and 0xe00L != 0L) {
            val quantityView = quantity
            // Null or empty options leave the limits unchanged; options [1, 2, 5] give a max of 5
            // and a min of 1.
            if (quantityOptions != null && !quantityOptions.isEmpty()) {
                quantityView.maxLimit.set(quantityOptions.max())
                quantityView.minLimit.set(quantityOptions.min())
            }
        }
        if (dirtyFlags and 0xc08L != 0L) {
            quantity.value.set(quantityValue)
        }
        if (stockFlags != 0L) {
            TextViewBindingAdapter.setText(priceText, stockText)
            priceText.setTextColor(stockTextColor)
        }
        if (dirtyFlags and 0xc04L != 0L) {
            ViewBindings.animateVisibility(priceText, stockVisible, null, null)
        }
        if (stockVisibilityFlags != 0L) {
            ViewBindings.animateVisibility(statusLayout, statusLayoutVisible, null, null)
        }
        if (dirtyFlags and 0xc40L != 0L) {
            ViewBindings.animateVisibility(footerLabel, footerLabelVisible, null, null)
        }
    }

    /**
     * True while any dirty bit remains, including the all-ones start value.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Sets only 0x800 rather than OR-ing, which is enough because every block's mask includes it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x800L
        }
        requestRebind()
    }

    // Each observed field id (0..9) owns the dirty bit 1 shl id.
    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        // Ids outside 0..9 belong to no registered field and are reported unhandled.
        if (localFieldId !in 0..9) {
            return false
        }
        // Only a change with field id 0 marks the bit; any other field id is ignored and reported
        // unhandled.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or (1L shl localFieldId)
        }
        return true
    }

    override fun onClick(view: View, sourceId: Int) {
        // localize variables for thread safety
        val productDetailViewModel = viewModel
        // With no view model every branch does nothing.
        when (sourceId) {
            // Source 1 forwards the multibuy colorStyle as a ProductUrlItem only when
            // StringUtil.isValid accepts it.
            1 -> {
                if (productDetailViewModel != null) {
                    val colorStyle = productDetailViewModel.product?.multibuy?.colorStyle
                    if (StringUtil.isValid(colorStyle)) {
                        val query = productDetailViewModel.product!!.multibuy!!.colorStyle
                        productDetailViewModel.addToCartEvents.call(ProductUrlItem(query))
                    }
                }
            }
            2 -> {
                if (productDetailViewModel != null) {
                    productDetailViewModel.orderStream.call(Unit)
                }
            }
            3 -> {
                if (productDetailViewModel != null) {
                    productDetailViewModel.discountStream.call(Unit)
                }
            }
            // Source 4 sends a new ProductDividerItem through the same addToCartEvents stream as
            // source 1.
            4 -> {
                if (productDetailViewModel != null) {
                    val addActionParameter = ProductDividerItem()
                    productDetailViewModel.addToCartEvents.call(addActionParameter)
                }
            }
        }
    }

    /**
     * Stores the model in the base's field, sets 0x400 so every field block re-reads and
     * re-registers against the new model, and notifies property 207, the id setVariable accepts.
     */
    override fun setItems(viewModel: ProductDetailViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(207)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Views without binding expressions, placed into slots 12 to 14 of the binding array.
         */
        init {
            sViewsWithIds.put(R.id.space, 12)
            sViewsWithIds.put(R.id.bis_notice, 13)
            sViewsWithIds.put(R.id.flowerAboutRecyclerView, 14)
        }
    }

    /**
     * Returns false for any id other than 207 and leaves the variable unset; the cast throws if
     * the value is neither a ProductDetailViewModel nor null.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (207 == variableId) {
            setItems(variable as ProductDetailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
