/*
 * Binds a product card view to an Item and a few flags, and turns card and favorite taps into
 * calls on a ProductDetailViewModel2. Each setter stores its value, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views whose inputs changed. Along the way it adds derived bits, such as
 * 0x1000/0x800 for isNew and 0x10000/0x8000 for the tagline, and later steps test those bits. The
 * item's favorite observable is registered in slot 0, and through onFieldChange it sets bit 0x1.
 * The click handlers read the variables at tap time, not as they were at the last bind.
 */
package app.binding

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.analytics.AnalyticsTracker3
import app.binding2.ProductImageType
import app.binding2.ViewBindings as ViewBindingsKt
import app.catalogue.CollectionProductIds
import app.listener.ClickHandler
import app.net.AppBootstrap
import app.product5.ProductDetailViewModel2
import app.product6.Item
import app.product6.ProductFlag2
import com.dorritor.ja.catalogue.view.widget.ChipImagesView
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox
import com.dorritor.ja.catalogue.view.widget.FlagView
import com.dorritor.ja.catalogue.view.widget.PriceView
import com.dorritor.ja.catalogue.view.widget.RatingView
import com.dorritor.my.catalogue.R

/**
 * The private constructor takes the 11-slot array from mapped and passes its views to the base in
 * the base's parameter order; slot 0 (root layout) and slot 10 (rating view) are kept as fields
 * here instead.
 */
class ProductCardBinding17 private constructor(
    view: View, component: DataBindingComponent?, bindings: Array<Any?>,
) : ProductSummaryBinding3(
    component,
    view,
    bindings[3] as ChipImagesView,
    bindings[2] as FavoriteCheckBox,
    bindings[9] as FlagView,
    bindings[7] as FlagView,
    bindings[4] as TextView,
    bindings[8] as PriceView,
    bindings[1] as ImageView,
    bindings[6] as TextView,
    bindings[5] as TextView
), ClickHandler.Listener {

    /**
     * Pending-change bits: 0x1 the favorite observable, 0x2 priceModel, 0x4 title, 0x8
     * stateHolder, 0x10 isSale, 0x20 isNew, 0x80 isFavorite, 0x100 a full rebind. Starting at -1
     * sets every bit until init's invalidateAll replaces it with 0x100.
     */
    private var mDirtyFlags = -1L

    /** The product's title, held in the base's field; it labels the thumbnail. */
    private var currencyLabel: String?
        get() = title
        set(value) { title = value }

    val rootLayout: ConstraintLayout
    val ratingView: RatingView

    /**
     * Handler ids 1 and 2 are how onClick tells a card tap from a favorite tap; both handlers are
     * attached only on a full rebind.
     */
    val containerClickListener: ClickHandler
    val favoriteClickListener: ClickHandler

    constructor(view: View, component: DataBindingComponent?) : this(view, component, mapped(component, view))

    init {
        chipImages.setTag(null)
        favoriteCheckBox.setTag(null)
        primaryFlag.setTag(null)
        secondaryFlag.setTag(null)
        nameText.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        ratingView = bindings[10] as RatingView
        ratingView.setTag(null)
        priceView.setTag(null)
        thumbnail.setTag(null)
        subtitleText.setTag(null)
        descriptionText.setTag(null)
        // Lets the root view be mapped back to this binding.
        view.setTag(R.id.dataBinding, this)
        containerClickListener = ClickHandler(this, 1)
        favoriteClickListener = ClickHandler(this, 2)
        // Sets only bit 0x100, so the first executeBindings takes every branch that depends on it.
        invalidateAll()
    }

    override fun executeBindings() {

        // Takes the pending bits and clears them in one locked step, so a change that arrives
        // during the bind sets fresh bits for the next pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val tmp = mDirtyFlags
            mDirtyFlags = 0L

            tmp
        }

        // The variables are read once into locals, so the whole pass works from one set of values.
        val priceModel = this.priceModel
        val currencyLabel = this.currencyLabel
        val isNew = this.isNew

        var tagline: String? = null
        var flags: List<ProductFlag2>? = null
        var hasTagline = false
        var ratingAverageText: String? = null
        var ratingCountText: String? = null
        var descriptionVisibility = 0
        var secondaryPrice: Float? = null
        var priceFlag: Boolean? = null
        var imageUrl: String? = null
        var priceLabel: String? = null
        var chipImageUrls: List<String>? = null
        var price: Float? = null
        var name: String? = null
        var detail: String? = null
        var secondaryPriceLabel: String? = null

        // The mask holds the priceModel bit 0x2 and the full-rebind bit 0x100; with a null
        // priceModel every value read here stays null.
        if (dirtyFlags and 0x142L != 0L) {
            if (priceModel != null) {
                secondaryPrice = priceModel.secondaryPrice
                priceLabel = priceModel.priceLabel
                secondaryPriceLabel = priceModel.secondaryPriceLabel
                price = priceModel.price
            }

            if (dirtyFlags and 0x102L != 0L) {
                var ratingAverage: Float? = null
                var ratingCount: Int? = null
                if (priceModel != null) {
                    priceFlag = priceModel.priceFlag
                    ratingAverage = priceModel.ratingAverage
                    imageUrl = priceModel.imageUrl
                    flags = priceModel.flags
                    tagline = priceModel.tagline
                    chipImageUrls = priceModel.chipImageUrls
                    ratingCount = priceModel.ratingCount
                    name = priceModel.name
                    detail = priceModel.detail
                }
                val average = ViewDataBinding.safeUnbox(ratingAverage)
                hasTagline = tagline != null
                val count = ViewDataBinding.safeUnbox(ratingCount)
                if (dirtyFlags and 0x102L != 0L) {
                    // Picks the description path: 0x10000 when the item has a tagline (even an
                    // empty one), 0x8000 when it has none.
                    dirtyFlags = if (hasTagline) {
                        dirtyFlags or 0x10000L
                    } else {
                        dirtyFlags or 0x8000L
                    }
                }
                // A null detail counts as not empty and stays visible. An empty detail makes the
                // text INVISIBLE, so it keeps its space in the layout.
                val detailEmpty = detail?.isEmpty() ?: false
                if (dirtyFlags and 0x102L != 0L) {
                    dirtyFlags = if (detailEmpty) {
                        dirtyFlags or 0x400L
                    } else {
                        dirtyFlags or 0x200L
                    }
                }
                // safeUnbox turns a null rating into 0, so a missing average shows "0.0" and a
                // missing count "0"; rateAverage 4.5f and rateCount 12 give "4.5" and "12".
                ratingAverageText = average.toString()
                ratingCountText = count.toString()
                descriptionVisibility = if (detailEmpty) View.INVISIBLE else View.VISIBLE
            }
        }

        var newFlagSet = false
        // The mask holds 0x1, 0x2, 0x20 and 0x100, and a null isNew unboxes to false. isNew true
        // sets 0x1000, so the checkbox reads the item's observable; false sets 0x800, so it reads
        // the item's plain isFavorite.
        if (dirtyFlags and 0x123L != 0L) {
            newFlagSet = ViewDataBinding.safeUnbox(isNew)
            if (dirtyFlags and 0x123L != 0L) {
                dirtyFlags = if (newFlagSet) {
                    dirtyFlags or 0x1000L
                } else {
                    dirtyFlags or 0x800L
                }
            }
        }

        var itemFavorite = false
        var favoriteChecked = false
        if (dirtyFlags and 0x9800L != 0L) {
            if (dirtyFlags and 0x1000L != 0L) {
                val isFavoriteObservable = priceModel?.isFavoriteObservable
                // Registering slot 0 makes later changes to this observable reach onFieldChange,
                // which sets 0x1 and leads back into this block; a null observable leaves the slot
                // empty.
                updateRegistration(0, isFavoriteObservable)
                favoriteChecked = isFavoriteObservable?.get() ?: false
            }
            if (dirtyFlags and 0x800L != 0L) {
                itemFavorite = ViewDataBinding.safeUnbox(priceModel?.isFavorite)
            }
            // Without a tagline the description is the item's detail as it is.
            if (dirtyFlags and 0x8000L != 0L && priceModel != null) {
                detail = priceModel.detail
            }
        }

        var hasTaglineText = false
        // Only reached with a non-null tagline: a non-empty one sets 0x4000 (joined description),
        // an empty one sets 0x2000 (plain detail).
        if (dirtyFlags and 0x10000L != 0L) {
            hasTaglineText = !(tagline?.isEmpty() ?: false)
            if (dirtyFlags and 0x10000L != 0L) {
                dirtyFlags = if (hasTaglineText) {
                    dirtyFlags or 0x4000L
                } else {
                    dirtyFlags or 0x2000L
                }
            }
        }

        // The checkbox follows the observable only while isNew is set
        val favoriteFlags = dirtyFlags and 0x123L
        if (favoriteFlags != 0L) {
            if (!newFlagSet) {
                // With isNew false the checkbox takes itemFavorite, and a null isFavorite on the
                // item counts as unchecked.
                favoriteChecked = itemFavorite
            }
        } else {
            favoriteChecked = false
        }

        var descriptionValue: String? = null
        if (dirtyFlags and 0x6000L != 0L) {
            if (priceModel != null) {
                detail = priceModel.detail
            }
            // With a non-empty tagline the description becomes AppBootstrap.concat(", ", detail).
            descriptionValue = if (dirtyFlags and 0x4000L != 0L) {
                AppBootstrap.concat(", ", detail)
            } else {
                null
            }
        }
        if (dirtyFlags and 0x10000L != 0L) {
            if (!hasTaglineText) {
                descriptionValue = detail
            }
        } else {
            descriptionValue = null
        }

        val textFlags = dirtyFlags and 0x102L
        if (textFlags != 0L) {
            // detail takes the computed description only when a tagline exists; otherwise it keeps
            // the plain detail from the 0x8000 branch. With tagline "" and sizeRange "S-XL" the
            // text is "S-XL", and with a null tagline it is also "S-XL".
            if (hasTagline) {
                detail = descriptionValue
            }
        } else {
            detail = null
        }

        // All item-driven views refresh together on a priceModel change or a full rebind. Both
        // flag views get the same list and differ only in the boolean argument.
        if (textFlags != 0L) {
            ChipImagesView.setChipImages(chipImages, chipImageUrls, true, null)
            FlagView.setFlags(primaryFlag, flags, true)
            FlagView.setFlags(secondaryFlag, flags, false)
            // nameText shows the tagline, and subtitleText shows the item's name.
            TextViewBindingAdapter.setText(nameText, tagline)
            RatingView.setReviewCount(ratingView, ratingCountText)
            val ratingViewRoot: View = ratingView

            // Only the average is shown; the star bar stays hidden
            val findViewById: TextView = ratingViewRoot.findViewById(R.id.singleStarReview)
            findViewById.text = ratingAverageText

            // The bar is gone, so it takes no space.
            ratingViewRoot.findViewById<RatingBar>(R.id.ratingBar).visibility = View.GONE

            PriceView.setPriceFlags(priceView, null, flags, priceFlag)

            ViewBindingsKt.loadImage(
                thumbnail, imageUrl, true, ProductImageType.THUMBNAIL_SMALL, false, false,
                null
            )

            TextViewBindingAdapter.setText(subtitleText, name)
            // An empty detail gives INVISIBLE here, while a missing priceModel leaves the text
            // visible with null content.
            descriptionText.visibility = descriptionVisibility
            TextViewBindingAdapter.setText(descriptionText, detail)
        }

        // favoriteChecked is false whenever these bits are clear, but the checkbox is then left
        // untouched.
        if (favoriteFlags != 0L) {
            CompoundButtonBindingAdapter.setChecked(favoriteCheckBox, favoriteChecked)
        }

        // Listeners are attached, and the checkbox animation turned off, only on a full rebind,
        // not on each data change.
        if (dirtyFlags and 0x100L != 0L) {
            favoriteCheckBox.setOnClickListener(favoriteClickListener)
            rootLayout.setOnClickListener(containerClickListener)
        }

        if (dirtyFlags and 0x140L != 0L) {
            FavoriteCheckBox.setAnimationEnabled(favoriteCheckBox, false)
        }

        if (dirtyFlags and 0x142L != 0L) {
            // A null priceModel passes nulls for both prices and labels.
            PriceView.setPrice(priceView, price, priceLabel, false, false, secondaryPrice, secondaryPriceLabel, false, false)
        }

        if (dirtyFlags and 0x104L != 0L) {
            // The title (bit 0x4) becomes the thumbnail's image description.
            ViewBindingsKt.setImageDescription(thumbnail, currencyLabel)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Replaces the bits rather than ORing them. 0x100 alone reaches every refresh in
     * executeBindings, either directly or through the bits derived from it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100L
        }
        requestRebind()
    }

    /**
     * Handler 1 is the card tap and handler 2 the favorite tap; any other id does nothing. Both
     * paths act only when isNew is false and a stateHolder is set. isNew, isSale, isFavorite and
     * priceModel must then be non-null, because the !! operators throw on null.
     */
    override fun onClick(view: View, value: Int) {
        if (value != 1) {
            if (value == 2) {
                val item = priceModel
                val isFavorite = this.isFavorite
                val stateHolder = this.stateHolder
                val isSale = this.isSale

                if (!isNew!! && stateHolder != null) {
                    val fromSetup = isSale!!
                    val frequentlyBought = isFavorite!!
                    item!!

                    // A premium member's tap doesn't toggle the favorite. It emits the productId
                    // with its price group, or "00" when that is missing, and does nothing without
                    // a productId.
                    if (stateHolder.isPremiumMember()) {
                        val productId = item.productId
                        if (productId != null) {
                            val priceGroup = item.priceGroup
                            val code = priceGroup ?: "00"
                            stateHolder.itemPairStream.onNext(Pair(productId, code))
                        }
                    } else {
                        val wasFavorite = item.isFavorite
                        // A null isFavorite counts as not favorite, so a tap turns null into true
                        // and true into false.
                        val favorite = !(wasFavorite ?: false)

                        // isSale picks the list that holds the card: the view model's itemsList or
                        // the recommendation items. The item is found by equality; if it is
                        // absent, the tap returns before any change, so no favorite or tracking
                        // call is made.
                        if (fromSetup) {
                            val favoriteItems = stateHolder.itemsList

                            val oldIndex = favoriteItems.indexOf(item)
                            if (oldIndex < 0) {
                                return
                            }
                            // The copy replaces the old entry at the same index, so the list keeps
                            // its order.
                            val newItem = Item.copyWithFavorite(item, favorite)
                            favoriteItems.removeAt(oldIndex)
                            favoriteItems.add(oldIndex, newItem)
                        } else {
                            val oldIndex = stateHolder.recommendationItem.items.indexOf(item)
                            if (oldIndex < 0) {
                                return
                            }
                            val newItem = Item.copyWithFavorite(item, favorite)
                            val newItems = stateHolder.recommendationItem.items
                            newItems.removeAt(oldIndex)
                            newItems.add(oldIndex, newItem)
                        }

                        val l1Id = item.l1Id
                        val colorCode = item.colorCode

                        if (favorite) {
                            val favoriteListUseCase = stateHolder.favoriteListUseCase

                            val productId = item.productId
                            val productIdText = productId ?: ""
                            val productName = item.name
                            val productNameText = productName ?: ""
                            // A missing id or name is sent as an empty string; l1Id and colorCode
                            // must be non-null here.
                            favoriteListUseCase.addToBasket(
                                productIdText,
                                productNameText,
                                l1Id!!,
                                colorCode!!,
                                null,
                                null,
                                item.skuId,
                                true
                            )
                            // Tracking happens only with a skuId (l2Id). The price, or 0.0 when it
                            // is null, is sent as both amounts; 29.9f widens to
                            // 29.899999618530273.
                            if (item.skuId != null) {
                                val itemPrice = item.price
                                val amount: Double = if (itemPrice != null) {
                                    itemPrice.toDouble()
                                } else {
                                    0.0
                                }
                                AnalyticsTracker3.trackAddToWishlist(
                                    stateHolder.eventTracker,
                                    item.skuId!!,
                                    productName ?: "",
                                    amount,
                                    amount,
                                    when {
                                        // isSale takes precedence over isFavorite for the label,
                                        // and with both false the label is similar_items.
                                        fromSetup -> "product_detail_setup_products"
                                        frequentlyBought -> "frequently_bought_together"
                                        else -> "similar_items"
                                    },
                                    productId ?: "",
                                    l1Id
                                )
                            }
                        } else {
                            val skuId = item.skuId
                            // Removal identifies the entry by l1Id, colorCode and skuId, with the
                            // two middle ids left null.
                            val collectionProductIds = CollectionProductIds(
                                l1Id!!,
                                colorCode!!,
                                null,
                                null,
                                skuId
                            )
                            stateHolder.favoriteListUseCase.removeFavorite(collectionProductIds)
                        }
                    }
                }
            }
        } else {
            val item = priceModel
            val isFavorite = this.isFavorite
            val stateHolder = this.stateHolder
            val isSale = this.isSale
            if (!isNew!! && stateHolder != null) {
                val fromSetup = isSale!!
                val frequentlyBought = isFavorite!!
                item!!
                // A card tap stores isSale on the view model, then emits the item paired with
                // isFavorite on selectionStream.
                stateHolder.isStoreAvailable = fromSetup
                stateHolder.selectionStream.onNext(Pair(item, frequentlyBought))
            }
        }
    }

    /**
     * Only slot 0, the item's favorite observable, is registered. A field id 0 change sets bit 0x1
     * and returns true, so a rebind follows; any other field returns false.
     */
    override fun onFieldChange(switchPart: Int, variableSetter: Any?, field: Int): Boolean {
        var dataChanged = false
        if (switchPart != 0) {
            return false
        }
        if (field == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                dataChanged = true
            }
        }
        return dataChanged
    }

    /**
     * Each setter stores its value, ORs its own bit, notifies its property id and requests a
     * rebind. setFavoriteState fills isNew, and setNewFlag fills isFavorite.
     */
    override fun setFavoriteState(isNew: Boolean?) {
        this.isNew = isNew
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(47)
        requestRebind()
    }

    override fun setTitle(label: String?) {
        this.currencyLabel = label
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(67)
        requestRebind()
    }

    override fun setNewFlag(isFavorite: Boolean?) {
        this.isFavorite = isFavorite
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x80L
        }
        notifyPropertyChanged(92)
        requestRebind()
    }

    /**
     * Bits 0x8, 0x10 and 0x80 appear in no executeBindings mask: stateHolder, isSale and
     * isFavorite are read only by onClick.
     */
    override fun setSaleFlag(isSale: Boolean?) {
        this.isSale = isSale
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(94)
        requestRebind()
    }

    override fun setPriceModelValue(item: Item?) {
        this.priceModel = item
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(103)
        requestRebind()
    }

    override fun setStateHolderValue(stateHolder: ProductDetailViewModel2?) {
        this.stateHolder = stateHolder
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(149)
        requestRebind()
    }

    companion object {

        private fun mapped(
            component: DataBindingComponent?,
            view: View,
        ): Array<Any?> {
            // Walks the inflated tree into an 11-slot array, with no included layouts or extra id
            // map.
            val bindings = ViewDataBinding.mapBindings(component, view, 11, null, null)
            return bindings
        }
    }

    /**
     * Routes a variable id to its setter; an unknown id sets nothing and returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (47 == variableId) {
            setFavoriteState(variable as Boolean?)
        } else if (67 == variableId) {
            setTitle(variable as String?)
        } else if (92 == variableId) {
            setNewFlag(variable as Boolean?)
        } else if (94 == variableId) {
            setSaleFlag(variable as Boolean?)
        } else if (103 == variableId) {
            setPriceModelValue(variable as Item?)
        } else if (149 == variableId) {
            setStateHolderValue(variable as ProductDetailViewModel2?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}

// The card's names for the recommended item's values.
private val Item.secondaryPrice: Float? get() = dualPrice
private val Item.priceLabel: String? get() = currency
private val Item.secondaryPriceLabel: String? get() = dualPriceCurrency
private val Item.priceFlag: Boolean? get() = discounted
private val Item.ratingAverage: Float? get() = rateAverage
private val Item.ratingCount: Int? get() = rateCount
private val Item.imageUrl: String? get() = mainImageUrl
private val Item.chipImageUrls: List<String>? get() = colorChip
private val Item.priceGroup: String? get() = priceGroupSequence
private val Item.skuId: String? get() = l2Id
/**
 * The observable that drives the checkbox while isNew is true.
 */
private val Item.isFavoriteObservable: androidx.databinding.ObservableBoolean? get() = extraInfo
/** The card's tagline and detail: the gender and the size range, which the description joins. */
private val Item.tagline: String? get() = gender
/**
 * Non-null, so the description's detail is null only when there is no priceModel.
 */
private val Item.detail: String get() = sizeRange

/** The lists the card's favorite toggle updates in place (their models build them mutable). */
private fun List<Item>.removeAt(index: Int): Item = (this as MutableList<Item>).removeAt(index)
/**
 * Both casts need the list to be a MutableList at runtime; otherwise they throw
 * ClassCastException.
 */
private fun List<Item>.add(index: Int, element: Item) = (this as MutableList<Item>).add(index, element)
