package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.adapter.Helper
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
import h1.f_2
import h1.n_2
import h1.v_2
import app.binding.adapter.i_2

/**
 * Product card with two click sources routed to onClick: id 1 for the whole card and id 2 for the
 * favorite area.
 */
class ProductCardBinding5 private constructor(
        @NonNull root: View,
        bindingComponent: f_2?,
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
     * set by Z(). Every mask in C() includes 0x200, so the first pass binds everything.
     */
    var mDirtyFlags: Long = -1L

    @NonNull
    val rootView: ConstraintLayout

    val favoriteClickListener: OnClickCallback
    val rootClickListener: OnClickCallback

    init {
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
        // These source ids must match the branches in onClick.
        this.rootClickListener = OnClickCallback(this, 1)
        Z()
    }

    constructor(@NonNull view: View, bindingComponent: f_2?) :
            this(view, bindingComponent, v_2.b0(bindingComponent, view, 10, null, null))

    override fun X(): Boolean {
        synchronized(this) {
           return this.mDirtyFlags != 0L
        }
    }

    override fun Z() {
        synchronized(this) {
            mDirtyFlags = 0x200L
        }
        f0()
    }




    public override fun d0(o: Any?, index: Int, fieldId: Int): Boolean {
        when (index) {
            0 -> {
                return onChangeViewModelIsFavorite(o as n_2?, fieldId)
            }
        }
        return false
    }


    private fun onChangeViewModelIsFavorite(ViewModelIsFavorite: n_2?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setTitle(title: String?) {
        mTitleText = title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        o(50)
        f0()
    }

    override fun setSubtitle(subtitle: String?) {
        mSubtitleText = subtitle
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        o(67)
        f0()
    }

    override fun setBadge(badge: ProductCollectionItem2?) {
        mProductCollectionItem = badge
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        o(103)
        f0()
    }

    /**
     * The view model is read only in onClick. Bit 0x8 is in no mask tested by C(), so this setter
     * changes no view.
     */
    override fun setProduct(product: ProductListViewModel2?) {
        mViewModel = product
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        o(211)
        f0()
    }



    public override fun C() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val productCollectionItem = mProductCollectionItem
        val titleText = mTitleText
        val subtitleText = mSubtitleText
        // Price views rebind on item changes. Images, flags and name use 0x204, and the favorite
        // button uses 0x205.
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
        if ((dirtyFlags and 0x207L) != 0L) {
            // A null item leaves every value null, and the views are bound with nulls.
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
                // Slot 0 routes favoriteState changes to onChangeViewModelIsFavorite. That sets
                // 0x1 only, so just the favorite button rebinds.
                k0(0, viewModelIsFavorite)
                if (viewModelIsFavorite != null) {
                    isFavorite = viewModelIsFavorite.b
                }
            }
        }
        val titleChanged = (dirtyFlags and 0x210L) != 0L
        val subtitleFlags = dirtyFlags and 0x220L
        if ((dirtyFlags and 0x204L) != 0L) {
            ChipImagesView.bind(this.images, badgeColorChip, true, null)
            FlagView.bindFlags(this.newBadge, badgeBadgeFlags, true)
            FlagView.bindFlags(this.promotionBadge, badgeBadgeFlags, false)
            PriceView.bindFlags(
                    this.priceLayout, null,
                    badgeBadgeFlags, null)
            Helper.loadImage(this.thumbnailImageview,
                    badgeMainImageUrl, true, ProductImageType.THUMBNAIL_SMALL, false, false, null)
            i_2.c(this.brandName, badgeName)
        }
        if ((dirtyFlags and 0x205L) != 0L) {
            this.favoriteButton.setFavorite(isFavorite)
        }
        if ((dirtyFlags and 0x200L) != 0L) {
            // The favorite callback goes on rootLayout (views[2]) and the card callback on the
            // outer rootView. Both are set only when 0x200 is present.
            Helper.setClickListenerOrDisable(this.favoriteClickListener, this.rootLayout)
            this.rootView.setOnClickListener(this.rootClickListener)
        }
        if (priceFlags != 0L) {
            PriceView.bindPrice(
                    this.priceLayout, badgePrice, badgeCurrency, false, false,
                    badgeDualPrice, badgeDualPriceCurrency, false, false)
        }

        if (subtitleFlags != 0L) {
            // The subtitle is used only as the thumbnail's content description, never as visible
            // text.
            Helper.setImageContentDescription(this.thumbnailImageview, subtitleText)
        }
        if (titleChanged) {
            i_2.c(this.productName, titleText)
        }
    }

    override fun onClick(callbackArg_0: View, sourceId: Int) {
        var viewModel2: ProductListViewModel2? = null
        var favoriteViewModel: ProductListViewModel2? = null
        var badge: ProductCollectionItem2? = null
        var favoriteBadge: ProductCollectionItem2? = null
        // For source 1 the item must be non-null whenever a view model is set, otherwise badge!!
        // throws.
        if (sourceId == 1) {

            viewModel2 = mViewModel
            badge = mProductCollectionItem

            if (viewModel2 != null) {
                viewModel2.productClickEvent.c(badge!!)
            }
        } else if (sourceId == 2) {

            favoriteViewModel = mViewModel
            favoriteBadge = mProductCollectionItem

            if (favoriteViewModel != null) {
                favoriteViewModel.onFavoriteClick(this.favoriteButton, favoriteBadge)
            }
        }
    }

}
