/*
 * Binds a product card. The bound item supplies images, flags, name, price and favourite state,
 * while the title and subtitle strings fill the product name and the thumbnail's content
 * description. Setters keep their values in the base class's fields and mark one bit each.
 * executeBindings() tests masks that combine those bits with the invalidate bit 0x200, so one
 * change rewrites only its own views. The item's favoriteState observable is registered as field
 * 0. Two click listeners reach onClick with different source ids: the card click emits the item on
 * the view model, and the favourite click hands the item to the view model's favourite handler.
 */
package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.ViewBindings as Helper
import app.binding2.ProductImageType
import app.listener.OnClickCallback
import app.product6.ProductCollectionItem2
import app.product6.ProductFlag2
import app.search3.ProductListViewModel2
import com.dorritor.ja.catalogue.view.widget.ChipImagesView
import com.dorritor.ja.catalogue.view.widget.FavoriteButton
import com.dorritor.ja.catalogue.view.widget.FlagView
import com.dorritor.ja.catalogue.view.widget.PriceView
import com.dorritor.my.catalogue.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * The ten views from mapBindings go to the base in a fixed order. Index 0 is the root layout,
 * which is kept here.
 */
class ProductCardBinding5 private constructor(
        @NonNull root: View,
        bindingComponent: DataBindingComponent?,
        views: Array<Any?>
) : ProductCardBinding3(
        bindingComponent,
        root,
        views[4] as ChipImagesView?,
        views[3] as FavoriteButton?,
        views[2] as ConstraintLayout?,
        views[9] as FlagView?,
        views[7] as FlagView?,
        views[8] as PriceView?,
        views[1] as ImageView?,
        views[6] as TextView?,
        views[5] as TextView?), OnClickCallback.ClickHandler {

    /**
     * Bits: 0x1 favoriteState field 0, 0x4 item, 0x8 view model, 0x10 title, 0x20 subtitle, 0x200
     * set by invalidateAll(). Every mask in executeBindings() includes 0x200, so the first pass binds everything.
     */
    var mDirtyFlags: Long = -1L

    @NonNull
    val rootView: ConstraintLayout

    /**
     * Source id 2 marks favourite clicks in onClick, and rootClickListener uses source id 1.
     */
    val favoriteClickListener: OnClickCallback
    val rootClickListener: OnClickCallback

    // The bound variables, held in the base's fields.
    private var mTitleText: String?
        get() = title
        set(value) { title = value }
    private var mSubtitleText: String?
        get() = subtitle
        set(value) { subtitle = value }
    private var mProductCollectionItem: ProductCollectionItem2?
        get() = badge
        set(value) { badge = value }
    private var mViewModel: ProductListViewModel2?
        get() = product
        set(value) { product = value }

    // The views, under the base's field names.
    private val images: ChipImagesView get() = chipImages
    /**
     * These are read-only aliases that rename the base class's view fields.
     */
    private val rootLayout: ConstraintLayout get() = container
    private val newBadge: FlagView get() = firstFlag
    private val promotionBadge: FlagView get() = secondFlag
    private val priceLayout: PriceView get() = price
    private val thumbnailImageview: ImageView get() = image
    private val brandName: TextView get() = name
    private val productName: TextView get() = secondaryText

    init {
        // Clearing the tags removes the markers mapBindings used to find these views. The root
        // then carries this binding under R.id.dataBinding.
        this.images.setTag(null)
        this.favoriteButton.setTag(null)
        this.rootLayout.setTag(null)
        this.newBadge.setTag(null)
        this.promotionBadge.setTag(null)
        this.rootView = views[0] as ConstraintLayout
        this.rootView.setTag(null)
        this.priceLayout.setTag(null)
        this.thumbnailImageview.setTag(null)
        this.brandName.setTag(null)
        this.productName.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // listeners
        this.favoriteClickListener = OnClickCallback(this, 2)
        this.rootClickListener = OnClickCallback(this, 1)
        // This replaces the initial -1 with 0x200, so the first pass binds every view and attaches
        // both listeners.
        invalidateAll()
    }

    /**
     * mapBindings collects 10 views under the root.
     */
    constructor(@NonNull view: View, bindingComponent: DataBindingComponent?) :
            this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, null))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
           return this.mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L
        }
        requestRebind()
    }




    /**
     * Index 0 is the favoriteState slot registered in executeBindings(). Any other index is
     * ignored.
     */
    public override fun onFieldChange(index: Int, o: Any?, fieldId: Int): Boolean {
        when (index) {
            0 -> {
                return onChangeViewModelIsFavorite(o as ObservableBoolean?, fieldId)
            }
        }
        return false
    }


    private fun onChangeViewModelIsFavorite(ViewModelIsFavorite: ObservableBoolean?, fieldId: Int): Boolean {
        // Any change of the observable's value sets 0x1. Returning true reports it, so a rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x10 appears only in mask 0x210, so a new title rewrites the product name and nothing
     * else.
     */
    override fun setTitle(title: String?) {
        mTitleText = title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(50)
        requestRebind()
    }

    /**
     * Bit 0x20 appears only in mask 0x220, so a new subtitle updates only the thumbnail's content
     * description.
     */
    override fun setSubtitle(subtitle: String?) {
        mSubtitleText = subtitle
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(67)
        requestRebind()
    }

    /**
     * Bit 0x4 is in the masks 0x204, 0x205, 0x206 and 0x207. A new item therefore rereads and
     * rebinds images, flags, brand name, favourite state and price.
     */
    override fun setBadge(badge: ProductCollectionItem2?) {
        mProductCollectionItem = badge
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(103)
        requestRebind()
    }

    /**
     * The view model is read only in onClick. Bit 0x8 is in no mask tested by executeBindings(), so this setter
     * changes no view.
     */
    override fun setProduct(product: ProductListViewModel2?) {
        mViewModel = product
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(211)
        requestRebind()
    }



    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Reading and clearing the bits together under the lock makes a setter that runs
            // during this pass mark the next one.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val productCollectionItem = mProductCollectionItem
        val titleText = mTitleText
        val subtitleText = mSubtitleText
        // Price fields are read and bound under this mask, which includes both the item bit and
        // the invalidate bit.
        val priceFlags = dirtyFlags and 0x206L
        var isFavorite = false
        var badgeColorChip: List<String>? = null
        var badgeBadgeFlags: List<ProductFlag2>? = null
        var badgePrice: Float? = null
        var badgeCurrency: String? = null
        var badgeName: String? = null
        var badgeDualPriceCurrency: String? = null
        var badgeDualPrice: Float? = null
        var badgeMainImageUrl: String? = null
        // Example: favoriteState flips, so the dirty value is 0x1. Masks 0x207 and 0x205 match,
        // while 0x204 and 0x206 do not. Only the favourite state is reread, and only setFavorite
        // runs.
        if ((dirtyFlags and 0x207L) != 0L) {
            // With a null item these values stay null and reach the widgets as null.
            if ((dirtyFlags and 0x204L) != 0L && productCollectionItem != null) {
                // read badge.flags
                badgeBadgeFlags = productCollectionItem.flags
                // read badge.colorChip
                badgeColorChip = productCollectionItem.colorChip
                // read badge.name
                badgeName = productCollectionItem.name
                // read badge.mainImageUrl
                badgeMainImageUrl = productCollectionItem.mainImageUrl
            }
            if (priceFlags != 0L && productCollectionItem != null) {
                // read badge.dualPriceCurrency
                badgeDualPriceCurrency = productCollectionItem.dualPriceCurrency
                // read badge.dualPrice
                badgeDualPrice = productCollectionItem.dualPrice
                // read badge.currency
                badgeCurrency = productCollectionItem.currency
                // read badge.price
                badgePrice = productCollectionItem.price
            }
            if ((dirtyFlags and 0x205L) != 0L) {
                // read badge.favoriteState
                val viewModelIsFavorite = productCollectionItem?.favoriteState
                // This points slot 0 at the current item's favoriteState, or at none when the item
                // is null, so changes on a replaced item no longer reach this binding.
                updateRegistration(0, viewModelIsFavorite)
                if (viewModelIsFavorite != null) {
                    isFavorite = viewModelIsFavorite.get()
                }
            }
        }
        val titleChanged = (dirtyFlags and 0x210L) != 0L
        val subtitleFlags = dirtyFlags and 0x220L
        if ((dirtyFlags and 0x204L) != 0L) {
            // The same flags list feeds both flag views, with true for the first and false for the
            // second, and feeds the price view's flag binding.
            ChipImagesView.setChipImages(this.images, badgeColorChip, true, null)
            FlagView.bindFlags(this.newBadge, badgeBadgeFlags, true)
            FlagView.bindFlags(this.promotionBadge, badgeBadgeFlags, false)
            PriceView.bindFlags(
                    this.priceLayout, null,
                    badgeBadgeFlags, null)
            Helper.loadImage(this.thumbnailImageview,
                    badgeMainImageUrl, true, ProductImageType.THUMBNAIL_SMALL, false, false, null)
            TextViewBindingAdapter.setText(this.brandName, badgeName)
        }
        if ((dirtyFlags and 0x205L) != 0L) {
            // isFavorite stays false when the item or its favoriteState is null.
            this.favoriteButton.setFavorite(isFavorite)
        }
        if ((dirtyFlags and 0x200L) != 0L) {
            // Listeners are set only on the invalidate pass. The favourite listener goes to the
            // helper together with the container, and the root listener goes on the root layout.
            Helper.setClickListenerOrDisable(this.favoriteClickListener, this.rootLayout)
            this.rootView.setOnClickListener(this.rootClickListener)
        }
        if (priceFlags != 0L) {
            // Main price and currency are passed along with the dual price and its currency, any
            // of which may be null.
            PriceView.bindPrice(
                    this.priceLayout, badgePrice, badgeCurrency, false, false,
                    badgeDualPrice, badgeDualPriceCurrency, false, false)
        }

        if (subtitleFlags != 0L) {
            Helper.setImageContentDescription(this.thumbnailImageview, subtitleText)
        }
        if (titleChanged) {
            TextViewBindingAdapter.setText(this.productName, titleText)
        }
    }

    /**
     * Source id 1 is the card click and source id 2 is the favourite click. With no view model,
     * neither does anything. With a view model and a null item, the !! throws.
     */
    override fun onClick(callbackArg_0: View, sourceId: Int) {
        var viewModel2: ProductListViewModel2? = null
        var favoriteViewModel: ProductListViewModel2? = null
        var badge: ProductCollectionItem2? = null
        var favoriteBadge: ProductCollectionItem2? = null
        if (sourceId == 1) {

            viewModel2 = mViewModel
            badge = mProductCollectionItem

            if (viewModel2 != null) {
                viewModel2.itemClicks.onNext(badge!!)
            }
        } else if (sourceId == 2) {

            favoriteViewModel = mViewModel
            favoriteBadge = mProductCollectionItem

            if (favoriteViewModel != null) {
                favoriteViewModel.onFavoriteClicked(this.favoriteButton, favoriteBadge!!)
            }
        }
    }

    /**
     * These ids match the setters' notifyPropertyChanged calls. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (50 == variableId) {
            setTitle(variable as String?)
        } else if (67 == variableId) {
            setSubtitle(variable as String?)
        } else if (103 == variableId) {
            setBadge(variable as ProductCollectionItem2?)
        } else if (211 == variableId) {
            setProduct(variable as ProductListViewModel2?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
