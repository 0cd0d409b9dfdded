/*
 * Binds one product row: a thumbnail, the wearer's image, name, size and height, and a label that
 * shows only for one site configuration. A tap on the row becomes a product click event. The two
 * setters and invalidateAll record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views that
 * depend on them. Bit 0x1 marks the product, 0x2 the view model and 0x4 a full rebind, which is
 * also the only case that attaches the click listener.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.setTopMargin
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding2.ProductImageType
import app.binding2.loadImage
import app.binding2.setDisplayed
import app.listener.OnClickCallback
import app.product.viewmodel.RenleRiaFilterStore
import app.product6.UserStyleItem2
import com.quamenix.data.product.entity.UserInfo
import com.dorritor.my.catalogue.R
import app.config.SiteConfig2
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * Each view is cast from the slot mapBindings filled for it. Slots 1 to 8 and 10 go to the base as
 * its views, and slot 0 is kept below as the root layout.
 */
class ProductInfoBinding3 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ProductBindingBase(
    bindingComponent,
    view,
    bindings[5] as TextView,
    bindings[4] as TextView,
    bindings[2] as ImageView,
    bindings[1] as ImageView,
    bindings[8] as Space,
    bindings[7] as ConstraintLayout,
    bindings[3] as TextView,
    bindings[6] as TextView,
    bindings[10] as Space
), OnClickCallback.Listener {
    /**
     * Starts with every bit set. The init block then narrows it to 0x4 through invalidateAll, so
     * the first executeBindings runs every branch.
     */
    var mDirtyFlags = -1L
    val rootLayout: ConstraintLayout = bindings[0] as ConstraintLayout
    val clickCallback: OnClickCallback

    /**
     * Public entry point: mapBindings walks the view tree into an array of 11 slots, using
     * sViewsWithIds for views that are found by id.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds)
    )

    /**
     * Clearing the tags drops the markers the layout used to map views to slots, and tagging the
     * root with R.id.dataBinding ties this binding to its view. clickCallback is assigned before
     * invalidateAll because the rebind it requests attaches the callback.
     */
    init {
        labelTextView.tag = null
        heightTextView.tag = null
        userImageView.tag = null
        thumbnailImageView.tag = null
        rootLayout.tag = null
        nameTextView.tag = null
        sizeTextView.tag = null
        view.setTag(R.id.dataBinding, this)
        clickCallback = OnClickCallback(this, 1)
        invalidateAll()
    }

    /**
     * Stores the view model and marks bit 0x2 under the lock, so a concurrent executeBindings
     * cannot clear it halfway. It then notifies observers of property 207 and schedules a rebind.
     */
    public override fun setViewModel(viewModel: RenleRiaFilterStore?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(207)
        super.requestRebind()
    }

    /**
     * Same pattern for the product, with bit 0x1 and property 103. A product change refreshes the
     * texts, images and margin, but not the label visibility.
     */
    public override fun setProduct(product: UserStyleItem2?) {
        this.product = product
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(103)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the flags rather than ORing them in. Bit 0x4 alone satisfies every mask in
     * executeBindings, so all views are refreshed and the click listener is set.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        super.requestRebind()
    }

    /**
     * No observable fields are registered by this binding, so a field change never marks it dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Snapshots and clears the flags in one locked step. A setter called while views are being
     * updated marks a new pass instead of being lost.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val product = this.product
        val viewModel = this.viewModel
        var formattedHeight: String? = null
        var topMargin = 0.0f
        var imageUrl: String? = null
        var isSiteConfig = false
        var name: String? = null
        var size: String? = null
        var image: String? = null
        // Any pending bit recomputes the values. Product-derived values are recomputed only when
        // the product or a full rebind is pending (mask 0x5).
        if (dirtyFlags and 0x7L != 0L) {
            val productFlags = dirtyFlags and 0x5L
            if (productFlags != 0L) {
                var userInfo: UserInfo? = null
                if (product != null) {
                    imageUrl = product.imageUrl
                    userInfo = product.userInfo
                }
                var height = 0
                if (userInfo != null) {
                    height = userInfo.height
                    size = userInfo.size
                    image = userInfo.image
                    name = userInfo.name
                }
                // A height of 0 counts as missing, and the height text then gets the xxs_spacing
                // top margin. For example, height 0 gives xxs_spacing and height 170 gives
                // no_space. A null product or userInfo leaves height at 0.
                val isEmptyHeight = height == 0
                if (productFlags != 0L) {
                    if (isEmptyHeight) {
                        dirtyFlags = dirtyFlags or 0x10L
                    } else {
                        dirtyFlags = dirtyFlags or 0x8L
                    }
                }
                topMargin = heightTextView.resources.getDimension(
                    if (isEmptyHeight) R.dimen.xxs_spacing else R.dimen.no_space
                )
            }
            // isSiteConfig stays false without a view model. It decides whether the label shows
            // and is also passed to formatHeight, so the height text is reformatted when either
            // variable changes.
            if (viewModel != null) {
                isSiteConfig = viewModel.featureFlags is SiteConfig2
            }
            if (product != null) {
                formattedHeight = product.formatHeight(isSiteConfig)
            }
        }
        // Label visibility depends only on the view model, hence mask 0x6: the view model or a
        // full rebind.
        if (dirtyFlags and 0x6L != 0L) {
            setDisplayed(labelTextView, isSiteConfig)
        }
        if (dirtyFlags and 0x7L != 0L) {
            TextViewBindingAdapter.setText(heightTextView, formattedHeight)
        }
        if (dirtyFlags and 0x5L != 0L) {
            setTopMargin(heightTextView, topMargin)
            // Both images reload on every product change. A missing product or user info passes a
            // null source on to loadImage.
            loadImage(
                userImageView,
                image,
                false,
                ProductImageType.PRODUCT_DETAIL_CHIP,
                true,
                false,
                null
            )
            loadImage(
                thumbnailImageView,
                imageUrl,
                false,
                ProductImageType.THUMBNAIL,
                false,
                false,
                null
            )
            TextViewBindingAdapter.setText(nameTextView, name)
            TextViewBindingAdapter.setText(sizeTextView, size)
        }
        if (dirtyFlags and 0x4L != 0L) {
            rootLayout.setOnClickListener(clickCallback)
        }
    }

    /**
     * The single callback id 1 leads here. Nothing happens while no view model is bound; otherwise
     * the bound product is pushed to productClickEvents.
     */
    override fun onClick(view: View?, sourceId: Int) {
        val product = this.product
        val viewModel = this.viewModel
        if (viewModel != null) {
            viewModel.productClickEvents.onNext(product!!)
        }
    }

    companion object {
        // Views without a binding expression, looked up by id
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Filled once when the class loads, before any constructor hands the map to mapBindings.
         */
        init {
            sViewsWithIds.put(R.id.model_info_layout, 7)
            sViewsWithIds.put(R.id.left_space, 8)
            sViewsWithIds.put(R.id.size, 9)
            sViewsWithIds.put(R.id.right_space, 10)
        }
    }

    /**
     * Routes a variable id to its setter. Returning false tells the caller this layout has no such
     * variable, and a value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (207 == variableId) {
            setViewModel(variable as RenleRiaFilterStore?)
        } else if (103 == variableId) {
            setProduct(variable as UserStyleItem2?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
