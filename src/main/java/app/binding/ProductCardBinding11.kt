/*
 * Binds a product card to five variables: a list view model, title, subtitle, a collection item
 * held under the name price, and a favorite flag. Taps on the card and on the favorite area are
 * forwarded to the view model. Each setter stores its value, ORs its bit into dirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears the mask and refreshes only the
 * view groups whose bits are set. The item's favoriteState is observed through registration slot
 * 0, so a change there sets 0x1 and re-renders just the favorite button. invalidateAll's 0x40 is
 * included in every guard, so it forces a full refresh.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorritor.ja.catalogue.view.widget.ChipImagesView
import com.dorritor.ja.catalogue.view.widget.FavoriteButton
import com.dorritor.ja.catalogue.view.widget.FlagView
import com.dorritor.ja.catalogue.view.widget.PriceView
import com.dorritor.ja.catalogue.view.widget.RatingView
import com.dorritor.my.catalogue.R
import app.binding2.ViewBindings as ViewBindingAdapter
import app.listener.ClickHandler
import app.product6.ProductFlag2
import app.search3.ProductListViewModel2
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Slots 2 to 11 feed the ProductCardBinding9 constructor. Slot 1 is kept here as contentLayout,
 * and slot 12, the info container, is not read in this class.
 */
class ProductCardBinding11 private constructor(
    root: View,
    bindingComponent: DataBindingComponent?,
    views: Array<Any?>
) : ProductCardBinding9(
    bindingComponent,
    root,
    views[5] as TextView?,
    views[2] as ImageView?,
    views[3] as ChipImagesView?,
    views[11] as FavoriteButton?,
    views[10] as ConstraintLayout?,
    views[8] as FlagView?,
    views[7] as FlagView?,
    views[6] as PriceView?,
    views[9] as RatingView?,
    views[4] as TextView?
),
    ClickHandler.Listener {

    /**
     * Maps 13 view slots; only slot 12 is located by id through sViewsWithIds.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds))

    /**
     * Starts all set, but init's invalidateAll replaces it with 0x40.
     */
    var dirtyFlags: Long = -0x1L
    /**
     * Slot 1, which receives rootClickListener (source 1), so a tap on it emits the item on
     * itemClicks.
     */
    val contentLayout: ConstraintLayout
    val rootClickListener: ClickHandler

    /**
     * Source 2, attached to favoriteLayout, which leads to onFavoriteClicked.
     */
    val layoutClickListener: ClickHandler

    // The bound variables, held in the base's fields.
    @set:JvmName("assignProduct")
    private var product: ProductListViewModel2?
        get() = mProduct
        set(value) { mProduct = value }
    @set:JvmName("assignTitle")
    private var title: String?
        get() = mTitle
        set(value) { mTitle = value }
    @set:JvmName("assignSubtitle")
    private var subtitle: String?
        get() = mSubtitle
        set(value) { mSubtitle = value }
    /**
     * Under the name price this holds the whole collection item: name, image, chips, flags, prices
     * and rating all come from it.
     */
    @set:JvmName("assignPrice")
    private var price: app.product6.ProductCollectionItem2?
        get() = mPrice
        set(value) { mPrice = value }
    /**
     * Controls only the chip images' visibility. The favorite button follows the item's
     * favoriteState instead.
     */
    @set:JvmName("assignFavorite")
    private var favorite: Boolean?
        get() = mFavorite
        set(value) { mFavorite = value }

    // The views, under the base's field names.
    private val nameText: TextView get() = badge
    private val productImage: ImageView get() = image
    private val chipImages: ChipImagesView get() = chips
    private val favoriteLayout: ConstraintLayout get() = productCard
    private val primaryFlagView: FlagView get() = productFlag
    private val secondaryFlagView: FlagView get() = productHiddenFlag
    private val priceView: PriceView get() = productPrice
    private val ratingView: RatingView get() = productRating
    /**
     * This is the base's reviewCount view, but it shows the title variable; the review-count text
     * goes to ratingView.
     */
    private val titleText: TextView get() = reviewCount

    // Dirty flag bits:
    // 0x0001 price.isFavorite
    // 0x0002 price
    // 0x0004 product
    // 0x0008 subtitle
    // 0x0010 title
    // 0x0020 favorite
    // 0x0040 invalidate all

    override fun setProduct(vm: ProductListViewModel2?) {
        this.product = vm
        synchronized(this) {
            // product is read only by onClick, and no guard in executeBindings tests 0x4, so this
            // mark updates no view.
            this.dirtyFlags = this.dirtyFlags or 0x4L
        }
        // 211 is the id that setVariable routes here.
        this.notifyPropertyChanged(211)
        this.requestRebind()
    }

    override fun setTitle(title: String?) {
        this.title = title
        synchronized(this) {
            // 0x10 is tested only by the 0x50 guard, which sets titleText.
            this.dirtyFlags = this.dirtyFlags or 0x10L
        }
        this.notifyPropertyChanged(50)
        this.requestRebind()
    }

    override fun setSubtitle(subtitle: String?) {
        this.subtitle = subtitle
        synchronized(this) {
            // 0x8 reaches only the 0x48 guard, where the subtitle becomes the product image's
            // description.
            this.dirtyFlags = this.dirtyFlags or 0x8L
        }
        this.notifyPropertyChanged(67)
        this.requestRebind()
    }

    override fun setPrice(price: app.product6.ProductCollectionItem2?) {
        this.price = price
        synchronized(this) {
            // 0x2 refreshes every item-derived view and re-registers the observed favoriteState.
            this.dirtyFlags = this.dirtyFlags or 0x2L
        }
        this.notifyPropertyChanged(103)
        this.requestRebind()
    }

    override fun setFavorite(favorite: Boolean?) {
        this.favorite = favorite
        synchronized(this) {
            // 0x20 only affects chip-image visibility.
            this.dirtyFlags = this.dirtyFlags or 0x20L
        }
        this.notifyPropertyChanged(166)
        this.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x40
        }
        this.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, changed: Any?, fieldId: Int): Boolean {
        // Slot 0 is the favoriteState observable registered in executeBindings; any other slot
        // returns false.
        when (localFieldId) {
            0 -> return onChangeFavorite(changed as ObservableBoolean?, fieldId)
        }
        return false
    }

    private fun onChangeFavorite(favorite: ObservableBoolean?, fieldId: Int): Boolean {
        // fieldId 0 is the whole-object change that ObservableBoolean reports when its value is
        // set. Marking 0x1 re-runs only the favorite part, not the item fields.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // Each variable is read once, so a single pass renders consistent values; a setter running
        // meanwhile leaves its own mark for the next pass.
        val item = this.price
        val subtitleValue = this.subtitle
        val titleValue = this.title
        val favoriteValue = this.favorite
        // These defaults stand when the item is null: no texts, images or flags, rating 0, and
        // ratingView hidden.
        var rating = 0.0f
        var name: String? = null
        var imageUrl: String? = null
        var chipImageUrls: List<String>? = null
        var flags: List<ProductFlag2>? = null
        var itemPrice: Float? = null
        var priceUnit: String? = null
        var secondaryPrice: Float? = null
        var secondaryPriceUnit: String? = null
        var reviewCountText: String? = null
        var ratingVisible = false
        var isFavorite = false
        var chipImagesVisible = false

        // 0x43 covers a favoriteState change (0x1), a new item (0x2) and invalidation (0x40).
        if (dirtyFlags and 0x43L != 0L) {
            // The item's fields are copied only for a new item or full invalidation; a
            // favorite-only change skips this block.
            if (dirtyFlags and 0x42L != 0L) {
                var ratingValue: Float? = null
                var reviewCount: Int? = null
                if (item != null) {
                    reviewCountText = item.reviewCountText
                    secondaryPrice = item.secondaryPrice
                    priceUnit = item.priceUnit
                    ratingValue = item.rating
                    imageUrl = item.imageUrl
                    flags = item.flags
                    secondaryPriceUnit = item.secondaryPriceUnit
                    chipImageUrls = item.chipImageUrls
                    reviewCount = item.reviewCount
                    name = item.name
                    itemPrice = item.price
                }
                // safeUnbox turns a null rating into 0f and a null count into 0.
                rating = ViewDataBinding.safeUnbox(ratingValue)
                // Example: a reviewCount of 0 or null makes noReviews true and hides ratingView; a
                // count of 12 shows it.
                val noReviews = ViewDataBinding.safeUnbox(reviewCount) == 0

                if (dirtyFlags and 0x42L != 0L) {
                    dirtyFlags = dirtyFlags or if (noReviews) 0x100L else 0x80L
                }
                ratingVisible = !noReviews
            }

            // Re-registering slot 0 on every such pass moves the observation to the current item's
            // favoriteState, or drops it when there is none.
            val favoriteState = item?.favoriteState
            updateRegistration(0, favoriteState)
            // A missing item or state shows the button as not favorite.
            isFavorite = favoriteState?.get() ?: false
        }

        // Null unboxes to false, which hides the chip images.
        if (dirtyFlags and 0x60L != 0L) {
            chipImagesVisible = ViewDataBinding.safeUnbox(favoriteValue)
        }
        // All item-derived views are set together; with a null item they receive the null and zero
        // defaults.
        if (dirtyFlags and 0x42L != 0L) {
            TextViewBindingAdapter.setText(nameText, name)

            ViewBindingAdapter.loadImage(
                productImage,
                imageUrl,
                false,
                null,
                false,
                false,
                null
            )
            ChipImagesView.setChipImages(chipImages, chipImageUrls, true, null)
            // Both flag views get the same list and differ only in the boolean argument.
            FlagView.setFlags(primaryFlagView, flags, true)
            FlagView.setFlags(secondaryFlagView, flags, false)
            PriceView.setPrice(
                priceView,
                itemPrice,
                priceUnit,
                false,
                false,
                secondaryPrice,
                secondaryPriceUnit,
                false,
                false
            )
            PriceView.setPriceFlags(priceView, null, flags, null)
            RatingView.setRating(ratingView, rating)
            RatingView.setReviewCountText(ratingView, reviewCountText)
            ViewBindingAdapter.setVisible(ratingView, ratingVisible, null, null)
        }
        if (dirtyFlags and 0x48L != 0L) {
            ViewBindingAdapter.setImageDescription(productImage, subtitleValue)
        }
        if (dirtyFlags and 0x60L != 0L) {
            ViewBindingAdapter.setVisible(chipImages, chipImagesVisible, null, null)
        }
        if (dirtyFlags and 0x43L != 0L) {
            // This also runs on a favoriteState change alone, so the button tracks the observable
            // without the rest of the card being rebound.
            favoriteButton.setFavorite(isFavorite)
        }
        // Listeners are attached only on full invalidation, which init triggers. They read the
        // current variables at click time, so later setters need not reattach them.
        if (dirtyFlags and 0x40L != 0L) {
            ViewBindingAdapter.setClickListener(layoutClickListener, favoriteLayout)
            contentLayout.setOnClickListener(rootClickListener)
        }
        if (dirtyFlags and 0x50L != 0L) {
            TextViewBindingAdapter.setText(titleText, titleValue)
        }
    }

    override fun onClick(view: View?, sourceId: Int) {
        // Clicks are ignored until a view model is set.
        when (sourceId) {
            1 -> {
                val viewModel = this.product
                val item = this.price

                if (viewModel != null) {
                    // Expects the item to be set whenever the view model is; the !! throws
                    // NullPointerException if it is null.
                    viewModel.itemClicks.onNext(item!!)
                }
            }

            2 -> {
                val viewModel = this.product
                val item = this.price
                if (viewModel != null) {
                    // Hands the favorite button to the view model together with the item.
                    viewModel.onFavoriteClicked(favoriteButton, item!!)
                }
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.text_info_container, 12)
        }
    }

    init {
        this.nameText.setTag(null)
        this.productImage.setTag(null)
        this.chipImages.setTag(null)
        this.favoriteButton.setTag(null)
        this.favoriteLayout.setTag(null)
        this.primaryFlagView.setTag(null)
        this.secondaryFlagView.setTag(null)
        (views[0] as ConstraintLayout).setTag(null)
        // Assigned here because slot 1 is not passed to the base class.
        this.contentLayout = views[1] as ConstraintLayout
        this.contentLayout.setTag(null)
        this.priceView.setTag(null)
        this.ratingView.setTag(null)
        this.titleText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        rootClickListener = ClickHandler(this, 1)
        layoutClickListener = ClickHandler(this, 2)
        // Must follow the listener assignments, because the full pass it requests attaches them.
        this.invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Returns false for any id not listed, so callers can tell this layout lacks the variable.
        var variableSet = true
        if (211 == variableId) {
            setProduct(variable as ProductListViewModel2?)
        } else if (50 == variableId) {
            setTitle(variable as String?)
        } else if (67 == variableId) {
            setSubtitle(variable as String?)
        } else if (103 == variableId) {
            setPrice(variable as app.product6.ProductCollectionItem2?)
        } else if (166 == variableId) {
            setFavorite(variable as Boolean?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}

// The card's names for the collection item's values.
private val app.product6.ProductCollectionItem.reviewCountText: String get() = rateCountText
/**
 * The dual price and its currency go to PriceView alongside the main price.
 */
private val app.product6.ProductCollectionItem.secondaryPrice: Float? get() = dualPrice
private val app.product6.ProductCollectionItem.priceUnit: String? get() = currency
private val app.product6.ProductCollectionItem.rating: Float? get() = rateAverage
private val app.product6.ProductCollectionItem.imageUrl: String? get() = mainImageUrl
private val app.product6.ProductCollectionItem.secondaryPriceUnit: String? get() = dualPriceCurrency
private val app.product6.ProductCollectionItem.chipImageUrls: List<String>? get() = colorChip
/**
 * A null rateCount counts as zero reviews and hides the rating.
 */
private val app.product6.ProductCollectionItem.reviewCount: Int? get() = rateCount
