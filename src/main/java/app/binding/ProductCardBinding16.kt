/*
 * Binds a product card (image, title, color chips, two flag views, price and favorite checkbox) to
 * a ProductItem2 and a ProductListViewModel2. It also holds a query label and a row count, which
 * are read only on click. Setters and onFieldChange set bits in dirtyFlags under the lock, and
 * executeBindings takes and clears them, rebinding only the matching view groups. The item's
 * favorite ObservableBoolean is registered as field 0, so flipping it re-checks the box without
 * reloading the image. Taps on the checkbox or the card reach onClick, which edits the view
 * model's cached query-relaxation lists or emits click and tracking events.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.AnalyticsTracker3
import app.binding2.ProductImageType
import app.binding2.ViewBindings as ViewBindingsKt
import app.catalogue.CollectionProductIds
import com.dorritor.ja.catalogue.view.widget.AutoFitChipImagesView
import com.dorritor.ja.catalogue.view.widget.FavoriteCheckBox
import com.dorritor.ja.catalogue.view.widget.FlagView
import com.dorritor.ja.catalogue.view.widget.PriceView
import com.dorritor.my.catalogue.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.listener.OnClickCallback
import app.product6.ProductFlag2
import app.product6.toProductFlags
import app.search3.ProductItem2
import app.search3.ProductListViewModel2
import app.search3.QueryRelaxationProductListItem
import support.InAppMessagingHelper

class ProductCardBinding16 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    objArr: Array<Any?>
) : ProductCardBindingBase(
    bindingComponent,
    view,
    objArr[3] as AutoFitChipImagesView,
    objArr[2] as FavoriteCheckBox,
    objArr[7] as FlagView,
    objArr[5] as FlagView,
    objArr[6] as PriceView,
    objArr[4] as TextView,
    objArr[1] as ImageView
), OnClickCallback.ClickHandler {

    /**
     * Pending-change bits are 1 for the favorite observable, 2 for pricing, 4 for label, 8 for
     * product, 16 for count and 32 for everything. invalidateAll in init replaces the -1 start
     * value.
     */
    var dirtyFlags: Long = -1L

    val rootLayout: ConstraintLayout

    val callback2: OnClickCallback

    val callback1: OnClickCallback

    /**
     * Nine slots are mapped. viewsWithIds puts the view with id product_content_container into
     * slot 8.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewsWithIds))

    init {
        this.chipImagesView.setTag(null)
        this.favoriteCheckBox.setTag(null)
        this.primaryFlag.setTag(null)
        this.secondaryFlag.setTag(null)
        this.rootLayout = objArr[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.priceView.setTag(null)
        this.titleView.setTag(null)
        this.imageView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // In onClick, id 2 identifies the favorite checkbox and id 1 the whole card.
        this.callback2 = OnClickCallback(this, 2)
        this.callback1 = OnClickCallback(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 32
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            } else {
                return false
            }
        }
    }

    override fun setPricing(product_item: ProductItem2?) {
        this.pricing = product_item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        super.notifyPropertyChanged(103)
        super.requestRebind()
    }

    override fun setProduct(product_list_view_model: ProductListViewModel2?) {
        this.product = product_list_view_model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8
        }
        super.notifyPropertyChanged(147)
        super.requestRebind()
    }

    /**
     * Bit 4, like bit 16 from setCount, is in no mask of executeBindings. The label and count
     * change no view.
     */
    override fun setLabel(str: String?) {
        this.label = str
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        super.notifyPropertyChanged(152)
        super.requestRebind()
    }

    override fun setCount(num: Int?) {
        this.count = num
        synchronized(this) {
            dirtyFlags = dirtyFlags or 16
        }
        super.notifyPropertyChanged(160)
        super.requestRebind()
    }

    /**
     * Only field 0 with i2 == 0 counts as a change. That field is the favourite observable
     * registered by updateRegistration(0, ...) in C.
     */
    public override fun onFieldChange(i: Int, observable: Any?, i2: Int): Boolean {
        if (i != 0) {
            return false
        }
        if (i2 != 0) {
            return false
        }
        // Bit 1 belongs only to masks 43 and 35, so only the favorite lookup and the checkbox are
        // redone.
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        return true
    }

    public override fun executeBindings() {
        // Clearing under the lock keeps any setter that runs during this pass for the next one.
        val dirty: Long = synchronized(this) {
            val pending = dirtyFlags
            this.dirtyFlags = 0L
            pending
        }
        val product_item = this.pricing
        val product_list_view_model = this.product
        var price = 0.0f
        var imageUrl: String? = null
        var flags: List<ProductFlag2>? = null
        var discounted = false
        var colorList: List<String>? = null
        var name: String? = null
        var currency: String? = null
        var favorite = false
        // Mask 43 is the union of 34 (pricing or full), 42 (adds product) and 35 (adds favorite).
        // With a null item, every value keeps its default.
        if ((dirty and 43L) != 0L) {
            if ((dirty and 34L) != 0L && product_item != null) {
                imageUrl = product_item.imageUrl
                flags = product_item.flags.toProductFlags()
                discounted = product_item.discounted
                colorList = product_item.colorChip
                name = product_item.name
            }
            if ((dirty and 42L) != 0L && product_item != null) {
                currency = product_item.currency
                price = product_item.price
            }
            // Re-registering slot 0 swaps the observed flag to the current item's flag. For
            // example, if only the flag flips, dirty is 1: masks 34 and 42 miss, and only the
            // checkbox is set from get().
            if ((dirty and 35L) != 0L) {
                val isFavoriteObservable: ObservableBoolean? = product_item?.isFavoriteObservable
                updateRegistration(0, isFavoriteObservable)
                favorite = if (isFavoriteObservable != null) isFavoriteObservable.get() else false
            }
        }
        val priceDirty = dirty and 42L
        var specialMode = false
        var searchEnabled = false
        if (priceDirty != 0L) {
            // specialMode is read only when product or full bits are set (mask 40). searchEnabled
            // is read on any price rebind.
            specialMode = if ((dirty and 40L) != 0L && product_list_view_model != null) product_list_view_model.isSpecialMode() else false
            searchEnabled = if (product_list_view_model != null) product_list_view_model.isSearchEnabled else false
        }
        if ((dirty and 34L) != 0L) {
            this.chipImagesView.chipList = colorList
            FlagView.bindFlags(this.primaryFlag, flags, true)
            FlagView.bindFlags(this.secondaryFlag, flags, false)
            PriceView.bindDiscount(this.priceView, null, flags, discounted)
            TextViewBindingAdapter.setText(this.titleView, name)
            ViewBindingsKt.loadImage(this.imageView, imageUrl, true, ProductImageType.THUMBNAIL_SMALL, false, false, null)
        }
        if ((dirty and 35L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.favoriteCheckBox, favorite)
        }
        // Listeners are attached only on a full rebind, because the callback objects never change.
        if ((dirty and 32L) != 0L) {
            this.favoriteCheckBox.setOnClickListener(this.callback2)
            this.rootLayout.setOnClickListener(this.callback1)
        }
        if ((dirty and 40L) != 0L) {
            FavoriteCheckBox.setFavorite(this.favoriteCheckBox, specialMode)
        }
        if (priceDirty != 0L) {
            PriceView.bindPrice(this.priceView, price, currency, false, false, null, null, false, searchEnabled)
        }
    }

    /**
     * Both cases do nothing without a view model. With one set, label and pricing must be
     * non-null, and count too for a card tap, or the !! throws.
     */
    override fun onClick(view: View, i: Int) {
        when (i) {
            2 -> {
                val product_item = this.pricing
                val product_list_view_model = this.product
                val str = this.label
                if (product_list_view_model != null) {
                    val query: String = str!!
                    val item: ProductItem2 = product_item!!
                    // In special mode, the tap emits the product id with its price group, or "00"
                    // when that is null, and leaves favorites untouched.
                    if (product_list_view_model.isSpecialMode()) {
                        product_list_view_model.trackingEvents.onNext(Pair(item.productId, item.priceGroupSequence ?: "00"))
                        return
                    }
                    val newFavorite = !item.isFavorite
                    val applyOrNull = product_list_view_model.selectedFacets
                    if (applyOrNull != null) {
                        // The lists are the second value of selectedFacets. The one whose query
                        // equals the label is used, and first throws NoSuchElementException if
                        // none matches.
                        val productLists = applyOrNull.second as List<QueryRelaxationProductListItem>?
                        if (productLists != null) {
                            val product_list_list_item2 = productLists.first({ it.query == query })
                            val listOfProducts = product_list_list_item2.productList as MutableList<ProductItem2>
                            // The item is found by equality. A copy with the new favorite replaces
                            // it at the same index, the whole list set is re-emitted, and only
                            // then is the favorite added or removed. If the item is absent,
                            // nothing changes.
                            val indexOf = listOfProducts.indexOf(item)
                            if (indexOf >= 0) {
                                val updatedItem = ProductItem2.withFavorite(item, newFavorite)
                                listOfProducts.removeAt(indexOf)
                                listOfProducts.add(indexOf, updatedItem)
                                product_list_view_model.categoryListSubject.onNext(productLists)
                                if (newFavorite) {
                                    product_list_view_model.favoriteListUseCase.addFavorite(item.productId, item.name, item.l1Id, item.repColorCode, null, null, item.repL2Id, true)
                                } else {
                                    product_list_view_model.favoriteListUseCase.removeFavorite(CollectionProductIds(item.l1Id, item.repColorCode, null, null, item.repL2Id))
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                val product_item = this.pricing
                val product_list_view_model = this.product
                val str = this.label
                val num = this.count
                if (product_list_view_model != null) {
                    val intValue: Int = num!!
                    val query: String = str!!
                    val item: ProductItem2 = product_item!!
                    val applyOrNull = product_list_view_model.selectedFacets
                    if (applyOrNull != null) {
                        val productLists = applyOrNull.second as List<QueryRelaxationProductListItem>?
                        if (productLists != null) {
                            val listOfProducts = productLists.first({ it.query == query }).productList
                            // first throws if no product shares the tapped item's productId.
                            // Otherwise the index is that of the first element equal to the match.
                            val indexOf = listOfProducts.indexOf(listOfProducts.first({ it.productId == item.productId }))
                            if (indexOf >= 0) {
                                product_list_view_model.itemClickEvents.onNext(Pair(view, item))
                                // Row and carousel numbers are one-based. For example, count 0 and
                                // index 2 send row_1 and carousel 3.
                                AnalyticsTracker3.sendUaEvent(product_list_view_model.firebaseAnalyticsManager, "queryrelaxation", "click_product", item.l1Id, clickRow = "row_" + (intValue + 1), carouselNumber = indexOf + 1, researchTerm = product_list_view_model.searchQuery)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Pairs ids of views that have no binding tag with the objArr slot mapBindings must put
         * them in.
         */
        @JvmField
        val viewsWithIds = SparseIntArray()

        init {
            viewsWithIds.put(R.id.product_content_container, 8)
        }
    }

    /**
     * These ids match the setters' notifyPropertyChanged ids. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (103 == variableId) {
            setPricing(variable as ProductItem2?)
        } else if (147 == variableId) {
            setProduct(variable as ProductListViewModel2?)
        } else if (152 == variableId) {
            setLabel(variable as String?)
        } else if (160 == variableId) {
            setCount(variable as Int?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}

/** The card's favorite check state. */
private val ProductItem2.isFavoriteObservable: ObservableBoolean?
    get() = selectionState

/** Whether taps on the card select it rather than toggle its favorite. */
private fun ProductListViewModel2.isSpecialMode(): Boolean = isSpecialMode

/** Adds the product to the favorites (the use case's add call, with the back-in-stock flag). */
private fun app.favorites.FavoritesView.addFavorite(productId: String, productName: String, l1Id: String, colorCode: String,
                                                     colorDisplayCode: String?, sizeDisplayCode: String?, startDate: String?, isFromBIS: Boolean) =
    addToBasket(productId, productName, l1Id, colorCode, colorDisplayCode, sizeDisplayCode, startDate, isFromBIS)
