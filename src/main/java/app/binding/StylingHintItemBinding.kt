/*
 * Binds a styling hint card to a UserStyleItem2 and a ProductDetailViewModel2. It shows a height
 * badge text with its start padding, userInfo's image, name and size, and a thumbnail that is
 * shown and clickable only when the item has an image url. setProductModel, setPriceModel and
 * invalidateAll set bits 0x1, 0x2 and 0x4. executeBindings snapshots and clears them, recomputing
 * the product values or the screen check as the masks require. A thumbnail click logs two tracker
 * events and emits the item with ContentType.HINT on stylingClickSubject; the private extensions
 * at the end pass those event arguments on.
 */
package app.binding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import app.binding2.ProductImageType
import app.binding2.loadImage
import app.binding2.setInvisible
import app.config.SiteConfig2
import app.listener.OnClickListener
import app.product5.ProductDetailViewModel2
import app.product6.ContentType
import app.product6.UserStyleItem2
import com.quamenix.data.product.entity.UserInfo
import com.dorritor.my.catalogue.R

class StylingHintItemBinding private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ProductCardBinding13(
    component,
    root,
    bindings[5] as TextView,
    bindings[4] as TextView,
    bindings[2] as ImageView,
    bindings[1] as ImageView,
    bindings[7] as ConstraintLayout,
    bindings[3] as TextView,
    bindings[6] as TextView
), OnClickListener.Listener {
    /**
     * Bits: 0x1 product model, 0x2 price model and 0x4 full refresh. Bits 0x8 to 0x40 are added
     * only within one pass.
     */
    var dirtyFlags: Long = -1
    val mCallback3: OnClickListener

    // The bound variables, held in the base's fields.
    @set:JvmName("assignProductModel")
    private var productModel: UserStyleItem2?
        get() = mProductModel
        set(value) { mProductModel = value }
    @set:JvmName("assignPriceModel")
    private var priceModel: ProductDetailViewModel2?
        get() = mPriceModel
        set(value) { mPriceModel = value }

    // The views in the order the base takes them, under this layout's names (the container is
    // the root's child and bound by no expression).
    private val mboundView1: View get() = titleView
    private val mboundView5: TextView get() = subtitleView
    private val mboundView6: ImageView get() = imageView
    private val mboundView7: ImageView get() = secondaryImageView
    private val mboundView8: TextView get() = priceView
    private val mboundView9: TextView get() = countView

    /**
     * Nine slots; sViewsWithIds fills slots 7 and 8 with the views found by the model_info_layout
     * and size ids.
     */
    constructor(root: View, component: DataBindingComponent?) :
        this(component, root, mapBindings(component, root, 9, null, sViewsWithIds))

    init {
        mboundView1.setTag(null)
        mboundView5.setTag(null)
        mboundView6.setTag(null)
        mboundView7.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        mboundView8.setTag(null)
        mboundView9.setTag(null)
        root.setTag(R.id.dataBinding, this)
        mCallback3 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val productModel = productModel
        val priceModel = priceModel
        var badgeText: String? = null
        var badgePaddingStart = 0f
        var nameText: String? = null
        var thumbnailUrlImageUrl: String? = null
        var isSiteConfig = false
        var imageBind = false
        var sizeText: String? = null
        var imageUrlImageUrl: String? = null
        var thumbnailVisibility = 0
        if (dirtyFlags and 0x7L != 0L) {
            // The product-derived values need 0x1 or a full refresh, so a price model change alone
            // skips them.
            val productFlags = dirtyFlags and 0x5L
            if (productFlags != 0L) {
                var userInfo: UserInfo? = null
                if (productModel != null) {
                    thumbnailUrlImageUrl = productModel.imageUrl
                    userInfo = productModel.userInfo
                }
                // TextUtils.isEmpty is true for both a null url and an empty one. A missing
                // product or url therefore hides the thumbnail and leaves it not clickable.
                val thumbnailEmpty = TextUtils.isEmpty(thumbnailUrlImageUrl)
                if (productFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (thumbnailEmpty) 0x10L else 0x8L)
                }
                var height = 0
                if (userInfo != null) {
                    height = userInfo.height
                    sizeText = userInfo.size
                    imageUrlImageUrl = userInfo.image
                    nameText = userInfo.name
                }
                thumbnailVisibility = if (thumbnailEmpty) View.INVISIBLE else View.VISIBLE
                var noHeight = true
                imageBind = !thumbnailEmpty
                // A missing userInfo leaves height at 0, so it counts as no height.
                if (height != 0) {
                    noHeight = false
                }
                if (dirtyFlags and 0x5L != 0L) {
                    dirtyFlags = dirtyFlags or (if (noHeight) 0x40L else 0x20L)
                }
                // For example, a height of 0 gives xxs_spacing before the badge text, and any
                // other height gives no_space.
                badgePaddingStart = mboundView5.getResources().getDimension(
                    if (noHeight) R.dimen.xxs_spacing else R.dimen.no_space
                )
            }
            // Computed on any dirty bit, because the badge text depends on both models. A price
            // model change alone still reformats the badge through formatHeight.
            isSiteConfig = priceModel != null && priceModel.screen is SiteConfig2
            if (productModel != null) {
                // With no product bound, the badge text stays null and the text view is cleared.
                badgeText = productModel.formatHeight(isSiteConfig)
            }
        }
        if (dirtyFlags and 0x6L != 0L) {
            // mboundView1 is hidden while the screen is a SiteConfig2 and shown otherwise.
            setInvisible(mboundView1, isSiteConfig)
        }
        if (dirtyFlags and 0x7L != 0L) {
            TextViewBindingAdapter.setText(mboundView5, badgeText)
        }
        if (dirtyFlags and 0x5L != 0L) {
            ViewBindingAdapter.setPaddingStart(mboundView5, badgePaddingStart)
            // userInfo's image goes into mboundView6 as a PRODUCT_DETAIL_CHIP and the item's
            // imageUrl into mboundView7 as a THUMBNAIL. Neither changes on a price model change
            // alone.
            loadImage(mboundView6, imageUrlImageUrl, false, ProductImageType.PRODUCT_DETAIL_CHIP, true, false, null)
            mboundView7.setVisibility(thumbnailVisibility)
            loadImage(mboundView7, thumbnailUrlImageUrl, false, ProductImageType.THUMBNAIL, false, false, null)
            // The clickable flag follows imageBind, so the thumbnail takes clicks only when it has
            // a url.
            ViewBindingAdapter.setOnClick(mboundView7, mCallback3, imageBind)
            TextViewBindingAdapter.setText(mboundView8, nameText)
            TextViewBindingAdapter.setText(mboundView9, sizeText)
        }
    }

    /**
     * Overwrites pending bits with 0x4, which falls inside 0x5, 0x6 and 0x7, so every view is
     * refreshed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return if (dirtyFlags != 0L) { true } else false }
    }

    override fun setProductModel(productModel: UserStyleItem2?) {
        this.productModel = productModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
        }
        notifyPropertyChanged(103)
        super.requestRebind()
    }

    override fun setPriceModel(priceModel: ProductDetailViewModel2?) {
        this.priceModel = priceModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2
        }
        notifyPropertyChanged(207)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, aObject: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Needs productModel set whenever priceModel is set, because !! throws on a null item. With no
     * price model bound, the click does nothing.
     */
    override fun onClick(sourceView: View?, clickedViewId: Int) {
        val userStyleItem = productModel
        val priceModel = priceModel
        if (priceModel != null) {
            val item = userStyleItem!!
            val styleId = item.styleId
            // Sends category Styling, action Click_Styling, label RenleRia, value 0 and the
            // product code as dimension7. The style id fills the dimension18 slot, and every other
            // slot is null.
            priceModel.analytics.logEvent(
                "Styling", "Click_Styling", "RenleRia", 0L, priceModel.screenName,
                null, null, null, null, null, null, styleId, null, null
            )
            // In this event the style id is the label, and the current noticeState value fills the
            // productId slot.
            priceModel.tracker.sendEvent(
                "renleria", "click_styling", item.styleId, null, null, priceModel.noticeState.get(),
                null, null, null, null, null, null, null, null, null, null, null, null, null
            )
            // Emitted last, after both tracker calls.
            priceModel.stylingClickSubject.onNext(Pair(item, ContentType.HINT))
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.model_info_layout, 7)
            sViewsWithIds.put(R.id.size, 8)
        }
    }

    /**
     * Returns true only for ids 103 and 207, the ids the two setters notify.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (103 == variableId) {
            setProductModel(variable as UserStyleItem2?)
        } else if (207 == variableId) {
            setPriceModel(variable as ProductDetailViewModel2?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}

// The page's product code, which the styling events carry as dimension 7 (as onStylingItemClick does).
private val ProductDetailViewModel2.screenName: String? get() = productCode

// The event calls of the styling click in the form this binding makes them, every argument in place.
@Suppress("LongParameterList")
private fun app.analytics.AnalyticsTracker.logEvent(
    category: String, action: String, label: String?, value: Long, dimension7: String?, dimension8: String?,
    dimension9: String?, dimension10: String?, webData: app.analytics.AnalyticsTracker.AnalyticsWebData?,
    dimension13: String?, dimension17: String?, dimension18: String?, dimension15: String?, dimension16: String?
) = sendEvent(
    category, action, label, value, dimension7, dimension8, dimension9, dimension10, webData, dimension13,
    dimension17, dimension18, dimension15, dimension16
)

/**
 * Passes all nineteen arguments unchanged and in order to AnalyticsTracker3.sendUaEvent, with the
 * receiver as its first argument. The parameter names only label each slot.
 */
@Suppress("LongParameterList")
private fun app.analytics.AnalyticsTracker3.sendEvent(
    category: String, action: String, label: String?, inventoryFilter: Int?, gender: String?, productId: String?,
    storeId: Long?, l2Id: String?, quantity: Int?, inventoryStatus: Long?, registrationStatus: Int?,
    searchTerm: String?, pageGroup: String?, clickRow: String?, carouselNumber: Int?, researchTerm: String?,
    deliveryIdType: String?, eventName: String?, screenName: String?
) = app.analytics.AnalyticsTracker3.sendUaEvent(
    this, category, action, label, inventoryFilter, gender, productId, storeId, l2Id, quantity, inventoryStatus,
    registrationStatus, searchTerm, pageGroup, clickRow, carouselNumber, researchTerm, deliveryIdType, eventName,
    screenName
)
