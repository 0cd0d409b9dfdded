/*
 * Binds one favorites-list row to a FavoriteProductItem (productPrice), a BackInStockViewModel
 * (product) and a ratio string (productCode), and turns the row's clicks into list actions and
 * analytics events. Setters and the view model's isLoading observable OR bits into mDirtyFlags and
 * call requestRebind. executeBindings takes and clears those bits, derives texts, colours and
 * visibilities from the item, and applies each group of views only when its trigger bits are set.
 * The four ClickHandlers built in init carry ids 1 to 4, and onClick picks the row-click,
 * favorite, add-to-cart or remove-button action by that id.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorritor.ja.catalogue.view.widget.FavoriteButton
import com.dorritor.ja.catalogue.view.widget.FlagView
import com.dorritor.ja.catalogue.view.widget.PriceView
import com.dorritor.my.catalogue.R
import app.catalogue.ProductType
import app.catalogue.StockStatus2
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.analytics.CertonaTracker
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import app.binding2.ProductImageType
import app.binding2.animateVisibility
import app.binding2.hasText
import app.binding2.loadImage
import app.binding2.setClickListenerOrDisable
import app.binding2.setDimensionRatio
import app.binding2.setInvisible
import app.listener.ClickHandler
import app.favorites.BackInStockViewModel
import app.productlist3.FavoriteProductItem
import app.product6.ProductFlag2
import app.analytics.logAddToCart
import app.analytics.logEvent

class ProductItemBinding7 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ProductItemBinding6(bindingComponent, root,
        bindings[15] as Button,
        bindings[16] as Button,
        bindings[8] as TextView,
        bindings[2] as FavoriteButton,
        bindings[12] as FlagView,
        bindings[10] as FlagView,
        bindings[9] as LinearLayout,
        bindings[6] as TextView,
        bindings[7] as TextView,
        bindings[5] as TextView,
        bindings[13] as TextView,
        bindings[11] as PriceView,
        bindings[1] as ImageView,
        bindings[4] as TextView,
        bindings[14] as TextView,
        bindings[3] as TextView
    ),
    ClickHandler.Listener {

    /**
     * The array is sized 22 so that slots 0 to 21, including the four id-only views, all fit.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds)
    )

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Slots 18 to 21 are found by view id; init keeps slots 20 and 21 as alterationView
            // and sizeView.
            sViewsWithIds.put(R.id.guideline, 18)
            sViewsWithIds.put(R.id.li1d_colon, 19)
            sViewsWithIds.put(R.id.alteration_view, 20)
            sViewsWithIds.put(R.id.size_view, 21)
        }
    }

    /**
     * Pending work as bits: 1 isLoading changed, 2 productPrice set, 4 productCode set, 8 product
     * set, 16 full rebind. Higher bits appear only in the local copy inside executeBindings, where
     * they record which side of a condition was taken, for example 0x4000 for a valid item and
     * 0x10000 for not loading.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val itemContainer: LinearLayout
    @JvmField
    val divider: View
    @JvmField
    val favoriteListener: ClickHandler
    @JvmField
    val addToCartListener: ClickHandler
    @JvmField
    val removeListener: ClickHandler
    @JvmField
    val itemClickListener: ClickHandler

    // The views in the order the base takes them, under this layout's names.
    private val addToCartButton: Button get() = firstButton
    private val removeButton: Button get() = secondButton
    private val productParamsText: TextView get() = titleText
    private val upperFlagView: FlagView get() = firstFlag
    private val lowerFlagView: FlagView get() = secondFlag
    private val detailsContainer: LinearLayout get() = flagContainer
    private val infoText: TextView get() = priceText
    /**
     * This class redeclares nameText and stockText, so the base views of those names are reached
     * through super; in this row they hold the display code and the label.
     */
    private val displayCodeText: TextView get() = super.nameText
    private val nameText: TextView get() = colorText
    private val stockText: TextView get() = sizeText
    private val productImage: ImageView get() = imageView
    private val labelText: TextView get() = super.stockText
    private val unavailableText: TextView get() = reviewText
    private val statusText: TextView get() = countText

    init {
        alterationView = bindings[20] as View
        sizeView = bindings[21] as View
        addToCartButton.setTag(null)
        removeButton.setTag(null)
        productParamsText.setTag(null)
        favoriteButton.setTag(null)
        upperFlagView.setTag(null)
        lowerFlagView.setTag(null)
        detailsContainer.setTag(null)
        infoText.setTag(null)
        displayCodeText.setTag(null)
        itemContainer = bindings[0] as LinearLayout
        itemContainer.setTag(null)
        // Slot 17 is not in sViewsWithIds, so it is found by its binding tag; it is shown or
        // hidden as the row divider.
        divider = bindings[17] as View
        divider.setTag(null)
        nameText.setTag(null)
        stockText.setTag(null)
        priceView.setTag(null)
        productImage.setTag(null)
        labelText.setTag(null)
        unavailableText.setTag(null)
        statusText.setTag(null)

        root.setTag(R.id.dataBinding, this)

        // Each handler forwards its id to onClick: 2 favorite, 3 add to cart, 4 remove, 1 the
        // whole row. The three button handlers are attached on a full rebind, the row handler
        // whenever the item values are applied.
        favoriteListener = ClickHandler(this, 2)
        addToCartListener = ClickHandler(this, 3)
        removeListener = ClickHandler(this, 4)
        itemClickListener = ClickHandler(this, 1)

        // Sets bit 16, so the first pass applies every group, listeners and image ratio included.
        invalidateAll()
    }

    override fun executeBindings() {
        // Taking and zeroing the mask in one locked step means a bit set while this pass runs is
        // kept for the next pass.
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // Each variable is read once, so the whole pass works on one snapshot even if a setter
        // replaces it meanwhile.
        val item = productPrice
        val imageRatio = productCode
        val viewModel = product
        var isValid = false
        var showRemoveButton = false
        var secondaryPriceCurrency: String? = null
        var price = 0.0f
        var currency: String? = null
        var stockStatus: StockStatus2? = null
        var isPreOrder = false
        var showStock = false
        var priceStyleFlag = false
        var showAddToCart = false
        var notValid = false
        var displayCode: String? = null
        var paramsText: String? = null
        var showStatus = false
        var showLabel = false
        var isFavorite = false
        var flags: List<ProductFlag2>? = null
        var secondaryPrice: Float? = null
        var stockColor = 0
        var nameColor = 0
        var name: String? = null

        // Runs for a new item, a new view model or a full rebind (0x1a). The item-derived row
        // values need bit 2 or 16 (0x12); price, currency and secondary price are read on a view
        // model change too, because bindPrice also runs under 0x1a.
        if ((0x1aL and dirtyFlags) != 0L) {
            val itemFlags = dirtyFlags and 0x12L
            if (itemFlags != 0L) {
                if (item != null) {
                    showRemoveButton = item.isRemovable
                    isValid = item.isValid
                    showLabel = item.showLabel
                    priceStyleFlag = item.priceStyleFlag
                    showStatus = item.showStatusText
                    val context = root.context
                    val colorCode = item.colorCode
                    val hasColorCode = hasText(colorCode)
                    // Built line by line: for colorCode "09", colorName "BLACK", sizeDisplayCode
                    // "M" and sizeName "Medium" it becomes the colour label, colon, " 09 BLACK", a
                    // newline, then the size label, colon, " M Medium". The colour line needs both
                    // a code and a name; without it paramsText stays empty and no newline goes
                    // before the next line.
                    paramsText = ""
                    if (hasColorCode) {
                        val colorName = item.colorName
                        if (hasText(colorName)) {
                            val colorLabel = context.getString(R.string.text_color)
                            val colon = context.getText(R.string.text_symbol_colon)
                            paramsText = "" + colorLabel + colon + " " + colorCode + " " + colorName
                        }
                    }
                    // The size line is skipped for sizeless items, items without a size code, a
                    // blank size name or a hidden size name.
                    if (!item.isSizeless && item.hasSizeSelection) {
                        val sizeName = item.sizeName
                        if (hasText(sizeName) && !item.hideSizeName) {
                            if (hasText(paramsText)) {
                                paramsText = paramsText + "\n"
                            }
                            paramsText = paramsText + context.getString(R.string.text_size) +
                                context.getText(R.string.text_symbol_colon) + " " + item.sizeDisplayCode +
                                " " + sizeName
                        }
                    }
                    // Shown when the length is not hidden and its display code has text, but the
                    // line prints lengthName after the label.
                    if (!item.hideLength && hasText(item.lengthDisplayCode)) {
                        if (hasText(paramsText)) {
                            paramsText = paramsText + "\n"
                        }
                        val lengthLabel = context.getText(R.string.text_length_no_colon)
                        val colon = context.getText(R.string.text_symbol_colon)
                        paramsText = paramsText + lengthLabel + colon + " " + item.lengthName
                    }
                    flags = item.flags
                    displayCode = item.displayCode
                    showAddToCart = item.showAddToCart
                    showStock = item.showStock
                    isFavorite = item.isFavorite
                    name = item.name
                    stockStatus = item.stockStatus
                }
                if (itemFlags != 0L) {
                    // Records the branch taken for later checks: a valid item adds 0x400 and
                    // 0x4000, the latter gating the image URL; an invalid one adds 0x200 and
                    // 0x2000.
                    dirtyFlags = if (isValid) {
                        dirtyFlags or 0x400L or 16384L
                    } else {
                        dirtyFlags or 0x200L or 8192L
                    }
                }
                if ((dirtyFlags and 0x12L) != 0L) {
                    // 64 lets the label visibility be computed below; 32 leaves it false.
                    dirtyFlags = dirtyFlags or if (showLabel) 64L else 32L
                }
                // Invalid items show their name in gray instead of black.
                val nameColorRes = if (isValid) R.color.primary_black else R.color.tertiary_gray_150
                nameColor = ViewDataBinding.getColorFromResource(nameText, nameColorRes)
                notValid = !isValid
                val available: Boolean
                // A null stock status counts as unavailable and not pre-order, so the stock text
                // gets the error colour.
                if (stockStatus != null) {
                    available = stockStatus.isAvailable
                    isPreOrder = stockStatus.isPreOrder
                } else {
                    available = false
                    isPreOrder = false
                }
                if ((dirtyFlags and 0x12L) != 0L) {
                    dirtyFlags = dirtyFlags or if (available) 4096L else 2048L
                }
                if ((dirtyFlags and 0x12L) != 0L) {
                    // Pre-order (0x100) later swaps the stock text for preOrderText; otherwise
                    // 0x80 makes the text come from the status's string resource.
                    dirtyFlags = if (isPreOrder) {
                        dirtyFlags or 0x100L
                    } else {
                        dirtyFlags or 0x80L
                    }
                }
                stockColor = ViewDataBinding.getColorFromResource(
                    stockText,
                    if (available) R.color.tertiary_gray_500 else R.color.error_red
                )
            }
            // If item is null these keep 0 and null, which bindPrice then receives.
            if (item != null) {
                secondaryPrice = item.secondaryPrice
                currency = item.currency
                secondaryPriceCurrency = item.secondaryPriceCurrency
                price = item.price
            }
        }

        val viewModelFlags = dirtyFlags and 0x1bL
        var priceDisplayFlag = false
        var hideDivider = false
        var notLoading = false
        var priceExtraDisplayFlag = false
        if (viewModelFlags != 0L) {
            // The divider is hidden on the first row: with items [A, B], row A matches the first
            // item's id, display code and item code, so hideDivider is true; row B differs in id,
            // so its divider stays visible. A missing view model or an empty list also hides it.
            var differsFromFirst = true
            if ((dirtyFlags and 0x1aL) != 0L) {
                if (viewModel != null) {
                    priceDisplayFlag = viewModel.priceDisplayFlag
                    priceExtraDisplayFlag = viewModel.priceExtraDisplayFlag
                    val items = viewModel.items
                    if (!items.isEmpty()) {
                        val firstItem = items.first()
                        val firstId = firstItem.id
                        val currentId = item?.id
                        if (firstId == currentId) {
                            val currentDisplayCode = item!!.displayCode
                            if (firstItem.displayCode == currentDisplayCode && firstItem.itemCode == item.itemCode) {
                                differsFromFirst = false
                            }
                        }
                    } else {
                        differsFromFirst = false
                    }
                } else {
                    differsFromFirst = false
                }
                hideDivider = !differsFromFirst
            }
            // Registering isLoading as local field 0 makes its later changes arrive in
            // onFieldChange; a null view model gives no observable, and notLoading is then true.
            val loading: ObservableBoolean? = viewModel?.isLoading
            updateRegistration(0, loading)
            notLoading = !(loading?.get() ?: false)
            if (viewModelFlags != 0L) {
                dirtyFlags = if (notLoading) {
                    dirtyFlags or 0x10000L
                } else {
                    dirtyFlags or 0x8000L
                }
            }
        }

        var preOrderText: String? = null
        var imageUrl: String? = null
        var canAddToCart = false
        // 0x4000 (valid), 0x100 (pre-order) and 0x10000 (not loading) decide whether the image
        // URL, pre-order text and addability are read from the item; a null item leaves them null
        // or false.
        if ((dirtyFlags and 0x14100L) != 0L) {
            imageUrl = if ((dirtyFlags and 0x4000L) != 0L && item != null) item.imageUrl else null
            preOrderText = if ((dirtyFlags and 0x100L) != 0L && item != null) item.preOrderText else null
            canAddToCart = if ((dirtyFlags and 0x10000L) != 0L && item != null) item.canAddToCart else false
        }

        var stockTextValue: String? = null
        // Only for items not in pre-order, and only when the item bits ran, since 0x80 is set
        // nowhere else.
        if ((dirtyFlags and 0x80L) != 0L) {
            val resources = root.context.resources
            val stockTextResId = if (stockStatus != null) stockStatus.stockTextResId else 0
            stockTextValue = if (resources != null) resources.getString(stockTextResId) else null
        }

        // The label needs both flags: with showLabel true and showStatus false it is visible; if
        // the status text shows or showLabel is false, it stays hidden.
        var showLabelText = if ((dirtyFlags and 0x40L) != 0L) !showStatus else false
        val itemBindingFlags = dirtyFlags and 0x12L
        if (itemBindingFlags != 0L) {
            if (!showLabel) {
                showLabelText = false
            }
            // A pre-order item shows its arrival text in place of the stock text.
            if (isPreOrder) {
                stockTextValue = preOrderText
            }
            // Invalid items load no image: loadImage receives a null URL.
            if (!isValid) {
                imageUrl = null
            }
        } else {
            // Without item bits these values are not applied below, since every use sits under the
            // same 0x12 check.
            stockTextValue = null
            showLabelText = false
            imageUrl = null
        }
        // The button is enabled only when the item is addable and the view model is not loading. A
        // change to isLoading alone (bit 1) reaches here and re-reads addability through 0x10000
        // without recomputing the rest of the row.
        val enabledFlags = dirtyFlags and 0x1bL
        if (enabledFlags != 0L) {
            if (!notLoading) {
                canAddToCart = false
            }
        } else {
            canAddToCart = false
        }

        // Button listeners are attached only on a full rebind (bit 16), not each time a variable
        // changes.
        if ((dirtyFlags and 0x10L) != 0L) {
            addToCartButton.setOnClickListener(addToCartListener)
            removeButton.setOnClickListener(removeListener)
            val button = favoriteButton
            setClickListenerOrDisable(favoriteListener, button)
        }
        if (enabledFlags != 0L) {
            addToCartButton.setEnabled(canAddToCart)
        }
        if (itemBindingFlags != 0L) {
            animateVisibility(addToCartButton, showAddToCart, null, null)
            animateVisibility(removeButton, showRemoveButton, null, null)
            TextViewBindingAdapter.setText(productParamsText, paramsText)
            animateVisibility(productParamsText, isValid, null, null)
            favoriteButton.setFavorite(isFavorite)
            FlagView.setFlags(upperFlagView, flags, true)
            FlagView.setFlags(lowerFlagView, flags, false)
            animateVisibility(detailsContainer, isValid, null, null)
            animateVisibility(infoText, isValid, null, null)
            TextViewBindingAdapter.setText(displayCodeText, displayCode)
            animateVisibility(displayCodeText, isValid, null, null)
            // Row clicks are wired only when the item is valid; the third argument sets whether
            // the container is clickable.
            ViewBindingAdapter.setOnClick(itemContainer, itemClickListener, isValid)
            TextViewBindingAdapter.setText(nameText, name)
            nameText.setTextColor(nameColor)
            TextViewBindingAdapter.setText(stockText, stockTextValue)
            stockText.setTextColor(stockColor)
            animateVisibility(stockText, showStock, null, null)
            PriceView.bindLabels(priceView, null, flags, priceStyleFlag)
            loadImage(productImage, imageUrl, false, ProductImageType.THUMBNAIL, false, false, null)
            animateVisibility(labelText, showLabelText, null, null)
            animateVisibility(unavailableText, notValid, null, null)
            animateVisibility(statusText, showStatus, null, null)
        }
        // Divider and price are refreshed on a new item, a new view model or a full rebind, since
        // the price display flags come from the view model.
        if ((0x1aL and dirtyFlags) != 0L) {
            setInvisible(divider, hideDivider)
            PriceView.bindPrice(
                priceView, price, currency, false, priceDisplayFlag, secondaryPrice,
                secondaryPriceCurrency, false, priceExtraDisplayFlag
            )
        }
        // productCode is applied as the image's dimension ratio when it or a full rebind is
        // pending (0x14).
        if ((dirtyFlags and 0x14L) != 0L) {
            setDimensionRatio(productImage, imageRatio)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    override fun onClick(view: View?, clickHandlerId: Int) {
        when (clickHandlerId) {
            // Row click: needs a view model and a valid item, then emits the item's list position
            // and the item on removedItemSubject and logs a click event. item must be set whenever
            // product is, since it is dereferenced with !!.
            1 -> {
                val item = productPrice
                val viewModel = product
                if (viewModel != null) {
                    if (item!!.isValid) {
                        // indexOf returns -1 if the item is not in the list, and that value is
                        // emitted as is.
                        val index: Int = viewModel.items.indexOf(item)
                        val pair = Pair(index, item)
                        viewModel.removedItemSubject.onNext(pair)
                        AnalyticsTracker3.logEvent(
                            viewModel.firebaseAnalyticsManager, "wishlist", "click_product", item.itemCode,
                            null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, 1048568
                        )
                    }
                }
            }
            2 -> {
                val item = productPrice
                val viewModel = product
                if (viewModel != null) {
                    // button is null when the click came from another view, and the button calls
                    // below are then skipped.
                    val button: FavoriteButton? = if (view is FavoriteButton) view else null
                    // Flips the stored favorite state first. Unfavoriting shows the button as off
                    // and adds the item to selectedIds before the refresh; favoriting again plays
                    // the button animation and drops the item from selectedIds.
                    val favorite = !item!!.isFavorite
                    item.isFavorite = favorite
                    val selected = viewModel.selectedIds
                    if (!favorite) {
                        button?.setFavorite(favorite)
                        selected.add(item)
                        // The product goes off the list, its count and the server at once.
                        viewModel.fetchFavorites(items = viewModel.pendingChangeItems())
                        AnalyticsTracker3.logEvent(
                            viewModel.firebaseAnalyticsManager, "wishlist", "delete_product", item.itemCode,
                            null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, 1048568
                        )
                    } else {
                        button?.animateFavorite(null)
                        selected.remove(item)
                    }
                }
            }
            3 -> {
                val item = productPrice
                val viewModel = product
                if (viewModel != null) {
                    // isSyncing becomes true only for flower products and false for any other
                    // type.
                    viewModel.isSyncing = item!!.type == ProductType.FLOWER
                    val cartUseCase = viewModel.cartUseCase
                    val itemCurrency = item.currency
                    val itemName = item.name
                    val nameOrEmpty = itemName ?: ""
                    val itemPrice = item.price
                    val itemCode = item.itemCode
                    val categoryName = item.categoryName
                    val id = item.id
                    // The composite code drops one leading "E" from the id, cuts at the first "-"
                    // and appends colour, size and length codes: id "E123456-01", colorCode "09",
                    // sizeCode "003", lengthCode "000" gives "123456-09-003-000". An id with no
                    // "-" is kept whole.
                    cartUseCase.trackPurchase(
                        itemCurrency, nameOrEmpty, id, itemPrice, itemCode, null, null, null, categoryName,
                        id.removePrefix("E").substringBefore("-") + "-" + item.colorCode +
                            "-" + item.sizeCode + "-" + item.lengthCode,
                        item.colorName, item.sizeName, item.lengthName
                    )
                    AnalyticsTracker.sendEvent(
                        viewModel.analyticsManager, "WishlistProducts", "AddToCart", null, 1L, item.itemCode,
                        null, null, null, null, null, null, null, null, null, 130996
                    )
                    CertonaTracker.Defaults.send(
                        viewModel.certonaDataCollectionManager, "APPWISHLIST", "addtocart_op", item.id, null, 8
                    )
                    val tracker = viewModel.firebaseAnalyticsManager
                    val eventItemCode = item.itemCode
                    val eventName = itemName ?: ""
                    val eventPrice = item.price.toDouble()
                    AnalyticsTracker3.logAddToCart(
                        tracker, eventItemCode, eventName, eventPrice, eventPrice, 1, "wishlist", false,
                        item.id, item.displayCode, 64
                    )
                }
            }
            // The remove button hands the item, which may be null, to the view model's notifyItem.
            4 -> {
                val item = productPrice
                val viewModel = product
                if (viewModel != null) {
                    viewModel.notifyItem(item)
                }
            }
        }
    }

    /**
     * Only local field 0, isLoading, is registered, so any other id returns false.
     * ObservableBoolean reports a value change with field id 0; that sets bit 1, and returning
     * true makes the binding rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var changed = false
        if (localFieldId != 0) {
            return false
        }
        val loading = `object` as ObservableBoolean?
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    /**
     * Each setter stores its value, ORs its own bit (productCode 4, productPrice 2, product 8),
     * notifies observers with its property id and requests a rebind; setting the same value again
     * still triggers a pass.
     */
    override fun setProductCode(productCode: String?) {
        this.productCode = productCode
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(67)
        requestRebind()
    }

    override fun setProductPrice(productPrice: FavoriteProductItem?) {
        this.productPrice = productPrice
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(103)
        requestRebind()
    }

    override fun setProduct(product: BackInStockViewModel?) {
        this.product = product
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(207)
        requestRebind()
    }

    /**
     * Routes ids 67, 103 and 207 to the three setters and casts the value to their types; any
     * other id returns false without change.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (67 == variableId) {
            setProductCode(variable as String?)
        } else if (103 == variableId) {
            setProductPrice(variable as FavoriteProductItem?)
        } else if (207 == variableId) {
            setProduct(variable as BackInStockViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}

// The row's names for the favorite item's values: colour, size and length (pld) and their codes.
private val FavoriteProductItem.colorName: String get() = color
private val FavoriteProductItem.sizeName: String? get() = size
private val FavoriteProductItem.hideSizeName: Boolean get() = sizeHidden
private val FavoriteProductItem.hasSizeSelection: Boolean get() = hasSizeCode
private val FavoriteProductItem.lengthName: String get() = pld
private val FavoriteProductItem.lengthCode: String get() = pldCode
private val FavoriteProductItem.lengthDisplayCode: String get() = pldDisplayCode
private val FavoriteProductItem.hideLength: Boolean get() = pldHidden
private val FavoriteProductItem.type: ProductType get() = productType
private val FavoriteProductItem.categoryName: String? get() = genderName
private val FavoriteProductItem.secondaryPriceCurrency: String? get() = dualPriceCurrency
private val FavoriteProductItem.preOrderText: String? get() = arrivalDescription
private val FavoriteProductItem.canAddToCart: Boolean get() = isAddable
private val FavoriteProductItem.stockStatus: StockStatus2 get() = onlineStockStatus
/**
 * isValid drives most of the row: visibility of the params, details, info and display-code views,
 * the name colour, image loading and whether the row is clickable.
 */
private val FavoriteProductItem.isValid: Boolean get() = displayAvailable
private val FavoriteProductItem.priceStyleFlag: Boolean get() = discount
private val FavoriteProductItem.secondaryPrice: Float? get() = dualPrice
// The ids the row's analytics send: the L2 id as the item code (the SKU of an add-to-cart) and the
// L1 id as the code shown to the user.
private val FavoriteProductItem.itemCode: String get() = l2id
private val FavoriteProductItem.displayCode: String get() = l1Id
// The favorite button's state, which survives a reload of the same product (see ListUpdater).
private var FavoriteProductItem.isFavorite: Boolean
    get() = isActive
    set(value) {
        isActive = value
    }
// What the row shows for the item: sizeless (flower) products have no size line; a pinned item
// cannot be removed; the add-to-cart button and stock text belong to a valid item with a chosen size
// (the stock text not for one coming soon); the status text shows when the size can no longer be
// added; the label marks items that can be altered.
private val FavoriteProductItem.isSizeless: Boolean get() = isFlower
private val FavoriteProductItem.isRemovable: Boolean get() = !isPinned
private val FavoriteProductItem.showAddToCart: Boolean get() = displayAvailable && hasSizeCode
/**
 * showStock is exactly isSoldOutSize and controls only the stock text's visibility.
 */
private val FavoriteProductItem.showStock: Boolean get() = isSoldOutSize
private val FavoriteProductItem.showStatusText: Boolean get() = isNotAddable
private val FavoriteProductItem.showLabel: Boolean get() = hasAlterationGroup
