/*
 * Binds a recommendation item, its view model and an image URL to a product card with color chips,
 * a favorite checkbox, two flag views, a price, an image, a title and a subtitle. Each of the
 * three setters stores its value, sets one bit in dirtyFlags (0x1 item, 0x2 model, 0x4 image URL)
 * and schedules a rebind, and invalidateAll sets 0x10. executeBindings takes the bits and rebinds
 * only the views they can affect. Clicks on the card and the checkbox come back through onClick
 * with ids 1 and 2, which open the item or add or remove a favorite, sending analytics.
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
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.binding2.ProductImageType
import app.binding2.loadImage
import app.binding2.setDimensionRatio
import app.catalogue.CollectionProductIds
import app.config.ApiVersion
import app.listener.ClickHandler
import app.product6.Item
import app.product6.ProductFlag2
import com.appsflyer.R as AppsFlyerR
import com.dorritor.ja.catalogue.view.widget.ChipImagesView
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox
import com.dorritor.ja.catalogue.view.widget.FlagView
import com.dorritor.ja.catalogue.view.widget.PriceView
import com.dorritor.my.catalogue.R
import recommendation.RecommendationViewModel

/**
 * Slot 0, the root container, is kept here as itemContainer rather than passed to the base.
 */
class RecommendationItemBinding private constructor(
    view: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<Any?>
) : ProductItemBinding10(bindingComponent, view,
        bindings[2] as ChipImagesView,
        bindings[3] as FavoriteCheckBox,
        bindings[8] as FlagView,
        bindings[6] as FlagView,
        bindings[7] as PriceView,
        bindings[1] as ImageView,
        bindings[5] as TextView,
        bindings[4] as TextView), ClickHandler.Listener {

    /**
     * Bits: 0x1 item, 0x2 view model, 0x4 image URL, 0x10 full invalidation; -1 keeps
     * hasPendingBindings true until init replaces it.
     */
    @JvmField
    var dirtyFlags = -1L

    @JvmField
    val itemContainer: ConstraintLayout

    /**
     * Handler ids 1 and 2 are the values onClick switches on.
     */
    @JvmField
    val itemClickListener: ClickHandler

    @JvmField
    val favoriteClickListener: ClickHandler

    // The views are looked up once and handed to the primary constructor
    constructor(view: View, bindingComponent: DataBindingComponent?)
        : this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds))

    /**
     * Clearing the tags drops the markers used to locate bound views, and the root is tagged with
     * this binding. Both handlers exist before invalidateAll, so the first pass can attach them.
     */
    init {
        chipImages.setTag(null)
        favoriteCheckBox.setTag(null)
        flagSale.setTag(null)
        flagNew.setTag(null)
        itemContainer = bindings[0] as ConstraintLayout
        itemContainer.setTag(null)
        priceView.setTag(null)
        imageView.setTag(null)
        titleView.setTag(null)
        subtitleView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        itemClickListener = ClickHandler(this, 1)
        favoriteClickListener = ClickHandler(this, 2)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        dirtyFlags != 0L
    }

    /**
     * 16 (0x10) is part of every mask in executeBindings, so the next pass rebinds everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * No observable is registered through updateRegistration here, so field changes never dirty
     * this binding; updates arrive only through the setters.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setFavorite(variable: Boolean?) {
    }

    /**
     * Bit 0x1 rebinds every item-derived view and the price; id 103 is announced to property
     * observers.
     */
    override fun setPrice(variable: Item?) {
        this.mPrice = variable
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(103)
        requestRebind()
    }

    /**
     * Bit 0x2 reaches only the checkbox's enabled state and the price's cart argument.
     */
    override fun setProduct(variable: RecommendationViewModel?) {
        this.mProduct = variable
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(155)
        requestRebind()
    }

    /**
     * Bit 0x4 only recomputes the image's dimension ratio.
     */
    override fun setImageUrl(variable: String?) {
        this.mImageUrl = variable
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(67)
        requestRebind()
    }

    /**
     * Masks used below: 0x11 item views, 0x12 favorite enablement, 0x13 price, 0x14 image ratio,
     * and 0x10 click listeners. The flags are taken and cleared under the lock, as in the setters.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val priceItem: Item? = mPrice
        val productModel: RecommendationViewModel? = mProduct
        val imageUrlValue: String? = mImageUrl

        var flags: List<ProductFlag2>? = null
        var isDiscounted: Boolean? = null
        var colorChips: List<String>? = null
        var name: String? = null
        var favoriteEnabled = false
        var currency: String? = null
        var subtitleVisibility = 0
        var dualCurrency: String? = null
        var mainImageUrl: String? = null
        var dualPrice: Float? = null
        var sizeSummary: String? = null
        var isFavorite = false
        var priceValue: Float? = null
        var cartEnabled = false
        if ((dirtyFlags and 0x13L) != 0L) {
            val itemDirtyFlags = dirtyFlags and 0x11L
            if (itemDirtyFlags != 0L) {
                var hasSizeInfo = false
                var favorite: Boolean? = null
                if (priceItem != null) {
                    flags = priceItem.flags
                    hasSizeInfo = priceItem.hasSizeInfo
                    sizeSummary = priceItem.sizeSummary
                    isDiscounted = priceItem.isDiscounted
                    colorChips = priceItem.colorChips
                    favorite = priceItem.isFavorite
                    name = priceItem.name
                    mainImageUrl = priceItem.mainImageUrl
                }
                if (itemDirtyFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (hasSizeInfo) 64L else 32L
                }
                // INVISIBLE rather than GONE, so the subtitle keeps its space when there is no
                // size info.
                subtitleVisibility = if (hasSizeInfo) View.VISIBLE else View.INVISIBLE
                // A null favorite flag becomes false.
                isFavorite = ViewDataBinding.safeUnbox(favorite)
            }
            // Price fields are read whenever 0x13 matches, even when only the model changed,
            // because bindPrice takes the price and the cart state in one call.
            if (priceItem != null) {
                dualCurrency = priceItem.dualCurrency
                dualPrice = priceItem.dualPrice
                currency = priceItem.currency
                priceValue = priceItem.price
            }
            if (productModel != null) {
                cartEnabled = productModel.isCartEnabled
            }
            // Example: a model whose apiVersion is V2 gives true, while a null model or any other
            // version gives false. A pass started only by 0x1 also gives false, but that value is
            // unused because bindEnabled needs 0x12.
            favoriteEnabled = (dirtyFlags and 0x12L) != 0L && productModel != null && productModel.siteConfig.apiVersion() == ApiVersion.V2
        }
        val imageUrlDirtyFlags = dirtyFlags and 0x14L
        if ((dirtyFlags and 0x11L) != 0L) {
            // All item views rebind together; with a null item they receive null lists and text
            // and an unchecked box.
            ChipImagesView.setChipImages(chipImages, colorChips, true, 4)
            CompoundButtonBindingAdapter.setChecked(favoriteCheckBox, isFavorite)
            FlagView.bindFlags(flagSale, flags, true)
            // Both flag views get the same list and differ only in the boolean passed.
            FlagView.bindFlags(flagNew, flags, false)
            PriceView.bindFlags(priceView, null, flags, isDiscounted)
            loadImage(imageView, mainImageUrl, true, ProductImageType.THUMBNAIL_SMALL, false, false, null)
            TextViewBindingAdapter.setText(titleView, name)
            subtitleView.setVisibility(subtitleVisibility)
            TextViewBindingAdapter.setText(subtitleView, sizeSummary)
        }
        if ((dirtyFlags and 0x10L) != 0L) {
            favoriteCheckBox.setOnClickListener(favoriteClickListener)
            itemContainer.setOnClickListener(itemClickListener)
        }
        if ((dirtyFlags and 0x12L) != 0L) {
            FavoriteCheckBox.bindEnabled(favoriteCheckBox, favoriteEnabled)
        }
        if ((dirtyFlags and 0x13L) != 0L) {
            // With a null item every price argument is null, while cartEnabled still reflects the
            // model.
            PriceView.bindPrice(priceView, priceValue, currency, false, false, dualPrice, dualCurrency, false, cartEnabled)
        }
        if (imageUrlDirtyFlags != 0L) {
            setDimensionRatio(imageView, imageUrlValue)
        }
    }

    /**
     * i is the id given to ClickHandler: 1 for the card, 2 for the checkbox, and any other value
     * does nothing. Both paths need a non-null model and then expect the item to be set, since
     * item!! throws when mPrice is null.
     */
    override fun onClick(handler: View, i: Int) {
        if (i != 1) {
            if (i == 2) {
                val viewModel: RecommendationViewModel? = mProduct
                val item: Item? = mPrice
                if (viewModel != null) {
                    val clickedItem: Item = item!!
                    // Only true counts as an existing favorite; null or false takes the add path.
                    val alreadyFavorite = clickedItem.isFavorite == true
                    val colorCode = clickedItem.colorCode
                    val l1Id = clickedItem.l1Id
                    if (!alreadyFavorite) {
                        val favoriteUseCase = viewModel.favoriteUseCase
                        val productId = clickedItem.productId
                        // Null ids and names become empty strings before addToBasket.
                        val productIdText = productId ?: ""
                        val itemName = clickedItem.name
                        val itemNameText = itemName ?: ""
                        val l1IdText = l1Id ?: ""
                        val colorCodeText = colorCode ?: ""
                        favoriteUseCase.addToBasket(productIdText, itemNameText, l1IdText, colorCodeText, null, null, clickedItem.l2Id, true)
                        // Wishlist analytics is sent only when l2Id is present; a null price is
                        // reported as 0.0 and passed in both price positions.
                        if (clickedItem.l2Id != null) {
                            val itemPrice: Float? = clickedItem.price
                            val priceAmount: Double = if (itemPrice != null) {
                                itemPrice.toDouble()
                            } else {
                                0.0
                            }
                            val analyticsTracker = viewModel.eventTracker
                            val l2Id = clickedItem.l2Id
                            val nameText = itemName ?: ""
                            AnalyticsTracker3.trackAddToWishlist(analyticsTracker, l2Id, nameText, priceAmount, priceAmount, viewModel.recommendationPageType.gaCategory, productId ?: "", l1Id ?: "")
                        }
                    } else {
                        // Removal identifies the favorite by l1Id, color code and l2Id, with empty
                        // strings for missing ids.
                        val collectionProductIds = CollectionProductIds(l1Id ?: "", colorCode ?: "", null, null, clickedItem.l2Id)
                        viewModel.favoriteUseCase.removeFavorite(collectionProductIds)
                    }
                }
            }
        } else {
            // Card click: sends two analytics events built from the page type's category and
            // action, then emits the item on itemsSubject for its subscribers.
            val viewModel: RecommendationViewModel? = mProduct
            val item: Item? = mPrice
            if (viewModel != null) {
                val clickedItem: Item = item!!
                val eventTracker = viewModel.eventTracker
                val gaCategory = viewModel.recommendationPageType.gaCategory
                AnalyticsTracker3.sendUaEvent(eventTracker, gaCategory, viewModel.recommendationPageType.gaAction, clickedItem.l1Id,
                        l2Id = clickedItem.l2Id)
                val analyticsTracker = viewModel.analyticsTracker
                val gaCategory1 = viewModel.recommendationPageType.gaCategory
                AnalyticsTracker.sendEvent(analyticsTracker, gaCategory1, viewModel.recommendationPageType.gaAction,
                        clickedItem.l1Id)
                viewModel.itemsSubject.onNext(clickedItem)
            }
        }
    }

    /**
     * Slots 9 and 10 hold untagged views found by id; the second id comes from a different R class
     * than the layout's own.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.product_content_container, 9)
            sViewsWithIds.put(AppsFlyerR.id.barrier, 10)
        }
    }

    /**
     * Ids 103, 155 and 67 route to setPrice, setProduct and setImageUrl; any other id returns
     * false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (103 == variableId) {
            setPrice(variable as Item?)
        } else if (155 == variableId) {
            setProduct(variable as RecommendationViewModel?)
        } else if (67 == variableId) {
            setImageUrl(variable as String?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}

// The card's names for the recommended item's values.
private val Item.isDiscounted: Boolean? get() = discounted
/**
 * Gives executeBindings its name for colorChip, which feeds ChipImagesView.
 */
private val Item.colorChips: List<String>? get() = colorChip
/**
 * Read together with dualPrice and passed to PriceView.bindPrice.
 */
private val Item.dualCurrency: String? get() = dualPriceCurrency
