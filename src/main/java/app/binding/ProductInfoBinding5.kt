/*
 * Binds one user style entry and a styles view model to a row that shows the entry's name, size
 * and height text with its icon and photo, and reports row taps to the view model. setItem and
 * setSizeViewModel each set a dirty bit and ask for a rebind, after which executeBindings
 * refreshes only the views those bits touch. No observable fields are registered, so the row
 * changes only when a setter or invalidateAll runs. The private extensions at the end give the
 * entry's fields the names the row uses.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import app.binding2.ProductImageType
import app.binding2.ViewBindings
import app.listener.ClickListener
import app.product6.UserStyleInfosItem
import app.product.viewmodel.StylesViewModel
import com.dorritor.my.catalogue.R

class ProductInfoBinding5 private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) : ProductBinding(component, root,
    bindings[5] as TextView,
    bindings[4] as TextView,
    bindings[2] as ImageView,
    bindings[1] as ImageView,
    bindings[8] as Space,
    bindings[7] as ConstraintLayout,
    bindings[3] as TextView,
    bindings[6] as TextView,
    bindings[10] as Space), ClickListener.ClickHandler {

    /**
     * Maps 11 view slots from the root; the ids listed in sViewsWithIds fill slots 7 to 10.
     */
    constructor(root: View, component: DataBindingComponent?) : this(component, root,
        ViewDataBinding.mapBindings(component, root, 11, null, sViewsWithIds))

    /**
     * 0x1 marks the item, 0x2 the view model and 0x4 a full rebind; 0x8 and 0x10 carry the
     * placeholder choice within one pass. Every bit starts set until the init block's
     * invalidateAll narrows the value to 0x4.
     */
    var mDirtyFlags: Long = -1L

    val mItemLayout: ConstraintLayout

    val itemClickCallback: ClickListener

    /**
     * The root at slot 0 is kept as mItemLayout to receive row taps; the callback is created
     * before invalidateAll so it exists before the first pass attaches it.
     */
    init {
        image.tag = null
        container.tag = null
        list.tag = null
        row.tag = null
        mItemLayout = bindings[0] as ConstraintLayout
        mItemLayout.tag = null
        subtitle.tag = null
        quantity.tag = null
        root.setTag(R.id.dataBinding, this)
        itemClickCallback = ClickListener(this, 1)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long

        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val item = item
        val sizeViewModel = sizeViewModel
        // Item data is re-read when the item changes or on a full rebind.
        val itemFlags = dirtyFlags and 0x5L
        var displayText: String? = null
        var thumbnailUrl: String? = null
        var title: String? = null
        var secondaryTitle: String? = null
        var iconUrl: String? = null
        var textPadding = 0f

        if (itemFlags != 0L) {
            val styleInfo = item?.styleInfo
            thumbnailUrl = item?.thumbnailUrl
            // Without style info all text and the icon URL stay null, and the text views are given
            // null.
            if (styleInfo != null) {
                secondaryTitle = styleInfo.secondaryTitle
                iconUrl = styleInfo.iconUrl
                displayText = styleInfo.displayText()
                title = styleInfo.title
            }
            // The placeholder is compared by identity with the "-" literal.
            val isPlaceholder = displayText === "-"
            dirtyFlags = dirtyFlags or if (isPlaceholder) 0x10L else 0x8L
            // Example: a "-" placeholder height gives container xxs_spacing padding; any other
            // text, or none, gives no_space.
            textPadding = container.resources.getDimension(if (isPlaceholder) R.dimen.xxs_spacing else R.dimen.no_space)
        }
        val viewModelFlags = dirtyFlags and 0x6L
        // Example: with no view model isActive falls back to false and the image is shown; a
        // SiteConfig2 site hides it.
        val imageVisible = if (viewModelFlags != 0L) !(sizeViewModel?.selection?.isActive() ?: false) else false

        if (viewModelFlags != 0L) {
            ViewBindings.setVisible(image, imageVisible)
        }
        if (dirtyFlags and 0x5L != 0L) {
            TextViewBindingAdapter.setText(container, displayText)
            ViewBindingAdapter.setPadding(container, textPadding)
            ViewBindings.loadImage(list, iconUrl, false, ProductImageType.PRODUCT_DETAIL_CHIP, true, false, null)
            ViewBindings.loadImage(row, thumbnailUrl, false, ProductImageType.THUMBNAIL, false, false, null)
            TextViewBindingAdapter.setText(subtitle, title)
            TextViewBindingAdapter.setText(quantity, secondaryTitle)
        }
        // Attached only on a full rebind; onClick reads the item and view model at tap time.
        if (dirtyFlags and 0x4L != 0L) {
            mItemLayout.setOnClickListener(itemClickCallback)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Nothing is registered through updateRegistration, so no field change needs handling.
     */
    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean = false

    override fun onClick(view: View, sourceId: Int) {
        // localize variables for thread safety
        val item = item
        val sizeViewModel = sizeViewModel
        // With no view model the tap is ignored; otherwise the current item is pushed to
        // actionRelay.
        if (sizeViewModel != null) {
            sizeViewModel.actionRelay.onNext(item!!)
        }
    }

    /**
     * Sets 0x1 so only the item views refresh, and notifies property 103.
     */
    override fun setItem(item: UserStyleInfosItem?) {
        this.item = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(103)
        requestRebind()
    }

    /**
     * Sets 0x2 so only the image visibility refreshes, and notifies property 207.
     */
    override fun setSizeViewModel(sizeViewModel: StylesViewModel?) {
        this.sizeViewModel = sizeViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(207)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Views without binding expressions, placed into slots 7 to 10 of the binding array.
         */
        init {
            sViewsWithIds.put(R.id.model_info_layout, 7)
            sViewsWithIds.put(R.id.left_space, 8)
            sViewsWithIds.put(R.id.size, 9)
            sViewsWithIds.put(R.id.right_space, 10)
        }
    }

    /**
     * Accepts only ids 103 and 207; any other id returns false and sets nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (103 == variableId) {
            setItem(variable as UserStyleInfosItem?)
        } else if (207 == variableId) {
            setSizeViewModel(variable as StylesViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}

// The row's names for the user style's values.
private val UserStyleInfosItem.styleInfo: app.product6.UserInfos get() = userInfo
private val UserStyleInfosItem.thumbnailUrl: String get() = imageUrl
/** The wearer's size, shown beside the height. */
private val app.product6.UserInfos.secondaryTitle: String get() = size
private val app.product6.UserInfos.iconUrl: String get() = image
/** The wearer's height, "-" (or its feet form) when unknown. */
private fun app.product6.UserInfos.displayText(): String = formatHeight()
private val app.product6.UserInfos.title: String get() = name

/**
 * The site the styles are shown for; like the styling hint cell, the row hides its first text on
 * the site of the United States (SiteConfig2), where heights are given in feet and inches.
 */
private val StylesViewModel.selection: app.config.SiteConfig get() = featureFlags

/**
 * Only a SiteConfig2 instance counts as active; every other site config returns false.
 */
private fun app.config.SiteConfig.isActive(): Boolean = this is app.config.SiteConfig2
