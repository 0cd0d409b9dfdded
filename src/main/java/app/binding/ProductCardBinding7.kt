/*
 * Binds a product card. A ProductItem2 fills the image, names, colour chips, flags, price, rating
 * and checked state. A ProductDetailViewModel2 sets the check box's favourite state and receives
 * clicks, a Boolean sets the top padding and steers click handling, and a String sets the image's
 * dimension ratio. Setters write into the base class's fields through the private m-prefixed
 * properties, set a dirty bit and request a rebind, and executeBindings applies only the view
 * groups whose bits are set. The card and check box listeners both feed onClick, which publishes
 * the item, swaps it into the view model's product lists and logs a wishlist event.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.analytics.AnalyticsTracker3
import app.binding2.ProductImageType
import app.binding2.animateVisibility
import app.binding2.loadImage
import app.binding2.setDimensionRatio
import app.listener.ClickHandler
import app.product5.ProductDetailViewModel2
import app.product6.ProductFlag2
import app.product6.ProductItem2
import com.dorritor.ja.catalogue.view.widget.AutoFitChipImagesView
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox
import com.dorritor.ja.catalogue.view.widget.FlagView
import com.dorritor.ja.catalogue.view.widget.PriceView
import com.dorritor.ja.catalogue.view.widget.RatingView
import com.dorritor.my.catalogue.R
import androidx.databinding.adapters.ViewBindingAdapter

/**
 * Slots 1 to 3 and 5 to 8 go to the base's views. Slots 0, 4 and 9 are the container, title and
 * rating view taken in init, and slots 10 and 11 come from sViewsWithIds.
 */
class ProductCardBinding7 private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ProductCardBinding6(bindingComponent, root,  bindings[3] as AutoFitChipImagesView, bindings[2] as FavoriteCheckBox, bindings[8] as FlagView, bindings[6] as FlagView, bindings[7] as PriceView, bindings[1] as ImageView, bindings[5] as TextView), ClickHandler.Listener {
    /**
     * Bits are 0x1 product item, 0x2 name, 0x4 favourite flag, 0x8 view model and 0x10 full pass.
     * Every mask in executeBindings is 16 plus one of these, so the 0x10 pass set by invalidateAll
     * refreshes everything.
     */
    var mDirtyFlags = -1L
    val rootClickListener: ClickHandler
    val titleText: TextView
    val favoriteClickListener: ClickHandler
    val ratingView: RatingView
    val container: ConstraintLayout

    // The bound variables, held in the base's fields.
    private var mViewModel: ProductDetailViewModel2?
        get() = item
        set(value) { item = value }
    private var mName: String?
        get() = name
        set(value) { name = value }
    private var mFavorite: Boolean?
        get() = favorite
        set(value) { favorite = value }
    private var mPriceInfo: ProductItem2?
        get() = priceInfo
        set(value) { priceInfo = value }

    /**
     * 12 slots: 0 to 9 come from the layout's bound views, and 10 and 11 come from the two ids in
     * sViewsWithIds.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds))

    init {
        chipImages.setTag(null)
        favoriteCheckBox.setTag(null)
        flagView.setTag(null)
        saleFlag.setTag(null)
        container = bindings[0] as ConstraintLayout
        container.setTag(null)
        titleText = bindings[4] as TextView
        titleText.setTag(null)
        ratingView = bindings[9] as RatingView
        ratingView.setTag(null)
        priceView.setTag(null)
        imageView.setTag(null)
        nameView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Both handlers share this listener; the 1 and 2 here line up with the modes onClick
        // tests.
        rootClickListener = ClickHandler(this, 1)
        favoriteClickListener = ClickHandler(this, 2)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10
        }
        requestRebind()
    }

    override fun setItem(viewModel: ProductDetailViewModel2?) {
        mViewModel = viewModel
        synchronized(this) {
            // 0x8 is read only by mask 24, which drives the check box's favourite state.
            mDirtyFlags = mDirtyFlags or 0x8
        }
        notifyPropertyChanged(207)
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setName(name: String?) {
        mName = name
        synchronized(this) {
            // 0x2 feeds only mask 18, which sets the image's dimension ratio.
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(67)
        requestRebind()
    }

    override fun setFavorite(favorite: Boolean?) {
        mFavorite = favorite
        synchronized(this) {
            // 0x4 feeds only mask 20, which sets the container's top padding.
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(94)
        requestRebind()
    }

    override fun setPriceInfo(priceInfo: ProductItem2?) {
        mPriceInfo = priceInfo
        synchronized(this) {
            // 0x1 feeds mask 17, the large block that fills most views from the item.
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(103)
        requestRebind()
    }

    override fun executeBindings() {
        var name: String?
        var favorite: Boolean
        var name1: String?
        var price: Float
        var currency: String?
        var productFlagList: List<ProductFlag2>?
        var rateAverage: Float
        var colorChip: List<String>?
        var discounted: Boolean
        var imageUrl: String?
        var ratingCountVisibility: Boolean
        var rateCount: Int
        var name2: String?
        var description: String?
        var dimensionRatio: String?
        var webRepId: String?
        var top: Float
        var isPremiumMember: Boolean
        var dirtyFlags = 0L
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter racing this pass keeps its bit for
            // the next one.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // viewModel2 holds the ProductItem2 from mPriceInfo. Each variable is read once here, so
        // every view in this pass sees the same set of values.
        val viewModel2 = this.mPriceInfo
        val name3 = this.mName
        val favorite2 = mFavorite
        val viewModel = this.mViewModel
        if (dirtyFlags and 17L != 0L) {
            // A null item falls back to null texts and lists, zero price and rating, and an
            // unchecked check box.
            if (viewModel2 != null) {
                colorChip = viewModel2.colorChip
                imageUrl = viewModel2.imageUrl
                discounted = viewModel2.isDiscounted
                currency = viewModel2.currency
                rateAverage = viewModel2.rateAverage
                name2 = viewModel2.name
                // name holds the item's gender and is used only to build the title text.
                name = viewModel2.gender
                productFlagList = viewModel2.flags
                rateCount = viewModel2.rateCount
                price = viewModel2.getPrice()
                favorite = viewModel2.isFavorite
                description = viewModel2.sizeRange
            } else {
                price = 0.0f
                currency = null
                productFlagList = null
                rateAverage = 0.0f
                colorChip = null
                discounted = false
                imageUrl = null
                name = null
                rateCount = 0
                name2 = null
                description = null
                favorite = false
            }
            // The title is the gender, a comma, then the size range: gender Men and size range
            // S-XL give Men, S-XL.
            name1 = "$name,"
            // A zero rate count hides the rating view. A count of 3 shows it, and the text 3
            // reaches setRateCount through dimensionRatio.
            ratingCountVisibility = rateCount > 0
            dimensionRatio = rateCount.toString()
            webRepId = "$name1 $description"
        } else {
            // These defaults never reach the views, because the updates below use the same mask
            // 17.
            productFlagList = null
            dimensionRatio = null
            rateAverage = 0.0f
            webRepId = null
            colorChip = null
            discounted = false
            price = 0.0f
            currency = null
            name2 = null
            imageUrl = null
            ratingCountVisibility = false
            favorite = false
        }
        if (dirtyFlags and 20L != 0L) {
            // safeUnbox treats a null favourite flag as false. When the flag is true the card gets
            // R.dimen.m_spacing as top padding, otherwise R.dimen.no_spacer, and the padding is
            // applied further down under the same mask.
            isPremiumMember = ViewDataBinding.safeUnbox(favorite2)
            if (dirtyFlags and 20L != 0L) {
                dirtyFlags = if (isPremiumMember) dirtyFlags or 64L else dirtyFlags or 32L
            }
            top = if (isPremiumMember) {
                container.resources.getDimension(R.dimen.m_spacing)
            } else {
                container.resources.getDimension(R.dimen.no_spacer)
            }
        } else {
            top = 0.0f
        }
        if (dirtyFlags and 24L != 0L) {
            // The check box's favourite state comes from the view model, not from the item, and is
            // false when no view model is bound.
            isPremiumMember = viewModel?.isPremiumMember() ?: false
        } else {
            isPremiumMember = false
        }
        if (dirtyFlags and 17L != 0L) {
            chipImages.chipList = colorChip
            // The checked state uses the item's isFavorite, separate from the view-model state
            // applied under mask 24.
            CompoundButtonBindingAdapter.setChecked(favoriteCheckBox, favorite)
            // One flag list feeds both flag views, once with true and once with false, and also
            // feeds the price view's discount display.
            FlagView.setFlags(flagView, productFlagList, true)
            FlagView.setFlags(saleFlag, productFlagList, false)
            TextViewBindingAdapter.setText(titleText, webRepId)
            RatingView.setRating(ratingView, rateAverage)
            RatingView.setRateCount(ratingView, dimensionRatio)
            animateVisibility(ratingView, ratingCountVisibility, null, null)
            // Price and currency are passed with every remaining argument set to false or null.
            PriceView.setPrice(this.priceView, price, currency, false, false, null, null, false, false)
            PriceView.setFlagsAndDiscount(priceView, null, productFlagList, discounted)
            // Loads the item image at the small thumbnail size.
            loadImage(imageView, imageUrl, true, ProductImageType.THUMBNAIL_SMALL, false, false, null)
            TextViewBindingAdapter.setText(nameView, name2)
        }
        if (dirtyFlags and 16L != 0L) {
            // Both listeners are attached only on the 0x10 pass.
            favoriteCheckBox.setOnClickListener(favoriteClickListener)
            container.setOnClickListener(rootClickListener)
        }
        if (dirtyFlags and 24L != 0L) {
            FavoriteCheckBox.setFavoriteState(favoriteCheckBox, isPremiumMember)
        }
        if (dirtyFlags and 20L != 0L) {
            ViewBindingAdapter.setPaddingTop(container, top)
        }
        if (dirtyFlags and 18L != 0L) {
            // The bound name string is applied as the image's dimension ratio.
            setDimensionRatio(imageView, name3)
        }
    }

    // mode 1: card click, mode 2: favorite check box click
    override fun onClick(view: View, mode: Int) {
        // The locals hold the item, the favourite flag and the view model; both modes do nothing
        // when no view model is bound.
        val viewModel = mPriceInfo
        val isSetup = mFavorite
        val viewModel2 = mViewModel
        if (mode == 1) {
            if (viewModel2 != null) {
                // When a view model is bound, the favourite flag and the item must be bound too,
                // or the !! throws.
                val booleanValue = isSetup!!
                val item = viewModel!!
                // Mode 1 copies the flag into isPurchasable before handing the item to
                // modeSubject.
                viewModel2.isPurchasable = booleanValue
                viewModel2.modeSubject.accept(item)
            }
        } else if (mode == 2) {
            if (viewModel2 != null) {
                val booleanValue = isSetup!!
                val item = viewModel!!
                // The flag picks the list. If it is false and getProductList2 is non-null, the
                // item replaces in nextModelProduct. If it is true and collectionModelProduct is
                // non-null, it replaces in that. Any other combination changes no list.
                if (viewModel2.getProductList2() != null && !booleanValue) {
                    viewModel2.replaceProductInList(viewModel2.nextModelProduct, item)
                } else {
                    val collectionModelProduct = viewModel2.collectionModelProduct
                    if (collectionModelProduct != null && booleanValue) {
                        viewModel2.replaceProductInList(collectionModelProduct, item)
                    }
                }
                val webRepId = item.webRepId
                // No event is logged when the item has no webRepId. The price is sent twice as a
                // Double, and the list name follows the flag, so false gives
                // product_detail_next_model_products.
                if (webRepId != null) {
                    val price = item.getPrice().toDouble()
                    val string = if (booleanValue) "product_detail_setup_products" else "product_detail_next_model_products"
                    AnalyticsTracker3.trackAddToWishlist(viewModel2.eventTracker, webRepId, item.name, price, price, string, item.productId, item.l1Id)
                }
            }
        }
    }

    companion object {
        /**
         * Maps the image and content container ids to slots 10 and 11.
         */
        val sViewsWithIds = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.product_image_container, 10)
            sViewsWithIds.put(R.id.product_content_container, 11)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Each id is the one its setter passes to notifyPropertyChanged; any other id returns
        // false.
        if (207 == variableId) {
            setItem(variable as ProductDetailViewModel2?)
        } else if (67 == variableId) {
            setName(variable as String?)
        } else if (94 == variableId) {
            setFavorite(variable as Boolean?)
        } else if (103 == variableId) {
            setPriceInfo(variable as ProductItem2?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}

// The card's names for the product item's values.
private val ProductItem2.isDiscounted: Boolean get() = discounted
/**
 * Returns price unchanged; the card shows it as a Float and the wishlist event widens it to
 * Double.
 */
private fun ProductItem2.getPrice(): Float = price
/** The representative SKU's L2 id, which the wishlist event is keyed by. */
private val ProductItem2.webRepId: String? get() = repL2Id
