/*
 * Binds a scan-history product card made of a wishlist checkbox, three text views, a thumbnail and
 * a clickable container. setTitle, setPrice and setStock store a title, a BarcodeHistoryItem and a
 * BarcodeScanViewModel, OR bits 1, 2 and 4 into dirtyFlags and request a rebind. executeBindings
 * copies and clears the flags under a lock and refreshes only the view groups whose masks match,
 * with bit 8 from invalidateAll forcing the first full pass. A container click publishes the
 * item's list index and the item through the view model's scanResultSubject. A checkbox toggle
 * replaces the item in productsSubject with a copy that carries the new favorite flag, then adds
 * or removes the favorite and sends tracking events.
 */
package app.binding

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorritor.my.catalogue.R
import app.catalogue.CollectionProductIds
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.analytics.CertonaTracker
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding2.ProductImageType
import app.binding2.bindImageTitle
import app.binding2.loadImage
import app.binding2.setClickOrHaptic
import app.listener.CheckedChangeListener
import app.listener.ClickHandler
import app.favorites.FavoritesView as FavoriteListUseCase
import app.barcode.BarcodeHistoryItem
import app.barcode.BarcodeScanViewModel
import kotlin.Pair

// The view lookup runs once; its result feeds both the superclass and the init block.
class WishlistItemBinding private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : ProductCardBinding10(component, view,
    bindings[0] as CardView, bindings[3] as CheckBox,
    bindings[5] as TextView, bindings[6] as TextView, bindings[2] as ImageView, bindings[4] as TextView), ClickHandler.Listener, CheckedChangeListener.Listener {
    /**
     * The bits are 1 title, 2 price, 4 stock and 8 full refresh. No mask in executeBindings tests
     * 4, since stock is read only inside the listeners.
     */
    public var dirtyFlags: Long = -1
    val container: ConstraintLayout

    val clickCallback: ClickHandler
    val checkCallback: CheckedChangeListener

    constructor(view: View, component: DataBindingComponent?) : this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, null))

init {
        this.cardView.tag = null
        this.checkBox.tag = null
        this.container = (bindings[1] as ConstraintLayout).apply {
            tag = null
        }
        this.nameText.tag = null
        this.priceText.tag = null
        this.imageView.tag = null
        this.badgeText.tag = null
        view.setTag(R.id.dataBinding, this)
        this.clickCallback = ClickHandler(this, 1)
        this.checkCallback = CheckedChangeListener(this, 2)
        invalidateAll()
    }

    protected override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val titleText = this.title
        val item = this.price
        var imageUrl: String? = null
        var repSizeCode: String? = null
        var itemName: String? = null
        var colorLabel: String? = null
        var isFavorite: Boolean = false
        // Mask 10 is price (2) plus full refresh (8). Example: after setPrice alone the flags are
        // 2, and 2 and 10 gives 2, so this block runs, while the mask-8 listener block and the
        // mask-9 title block are skipped.
        if ((dirtyFlags and 10L) != 0L && item != null) {
            imageUrl = item.imageUrl
            repSizeCode = item.repSizeDisplayCode
            colorLabel = item.repColorLabel
            isFavorite = item.isFavorite
            itemName = item.name

        }

        // Runs for a null item too, unchecking the box and clearing the texts. nameText gets the
        // color label, priceText the size display code and badgeText the name.
        if ((dirtyFlags and 10L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, isFavorite)
            TextViewBindingAdapter.setText(this.nameText, colorLabel)
            TextViewBindingAdapter.setText(this.priceText, repSizeCode)
            loadImage(this.imageView, imageUrl, false, ProductImageType.THUMBNAIL_SMALL, false, false, null)
            TextViewBindingAdapter.setText(this.badgeText, itemName)
        }

        if ((dirtyFlags and 8L) != 0L) {
            // Listeners are attached only on a full refresh, because the callbacks are created
            // once in init.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, this.checkCallback, null)
            this.container.setOnClickListener(this.clickCallback)
        }

        // Mask 9 is title (1) plus full refresh (8); a null title is passed through as well.
        if ((dirtyFlags and 9L) != 0L) {
            bindImageTitle(this.imageView, titleText)
        }
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
        return this.dirtyFlags != 0L
    }
    }

    public override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8
        }
        this.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, variable: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun onClick(view: View, i: Int) {
        val stock = this.stock
        val item = this.price
        // Does nothing without a view model; with one, price must be set or the !! below throws.
        if (stock != null) {
            val item = item!!
            val list = stock.productsSubject.value
            if (list != null) {
                // indexOf gives -1 when no element equals the item, and that -1 is still published
                // with the item.
                val indexOf = list.indexOf(item)
                stock.scanResultSubject.onNext(Pair(indexOf, item))
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val stock = this.stock
        val item = this.price
        if (stock != null) {
            val item = item!!
            // setClickOrHaptic runs before the state comparison, even when nothing else changes.
            if (buttonView != null) {
                setClickOrHaptic(null, buttonView)
            }

            // When binding re-applies the stored favorite state and the listener fires, isChecked
            // equals isFavorite and nothing happens.
            if (item.isFavorite != isChecked) {
                val subject = stock.productsSubject
                val list = subject.value
                if (list != null) {
                    val indexOf = list.indexOf(item)
                    // An item missing from the list triggers no replacement, no favorite call and
                    // no tracking.
                    if (indexOf >= 0) {
                        // The list is copied so that the subject emits a new list rather than
                        // mutating the one it holds.
                        val newArrayList = ArrayList(list)
                        // The copy repeats the item's fields except the favorite flag, which takes
                        // isChecked.
                        newArrayList[indexOf] = BarcodeHistoryItem(item.productId, item.l1Id, item.l2Id, item.repL2Id, item.name, item.repColorDisplayCode, item.imageUrl, isChecked, item.colors, item.sizes, item.plds, item.priceGroupSequence, item.price)
                        subject.onNext(newArrayList)
                        val firstOrNull = item.colors.firstOrNull()
                        // With no colors, the code passed to both add and remove is an empty
                        // string.
                        val firstColorCode = firstOrNull?.code ?: ""
                        val l2Id = item.l2Id
                        if (isChecked) {
                            // Adding reports to three trackers; the removal branch below calls
                            // only two and sends no AnalyticsTracker3 event.
                            FavoriteListUseCase.Defaults.addToBasket(stock.favoriteListUseCase, item.productId, item.name, item.l1Id, firstColorCode, null, null, l2Id)
                            AnalyticsTracker.sendEvent(stock.analyticsManager, "ScanHistory", "Add_WishlistProduct", null, 0L, l2Id ?: "", null,
                                null, null, null, null, null, null, null, null, 131004)
                            AnalyticsTracker3.trackAddToWishlist(stock.firebaseAnalyticsManager, item.l1Id, item.name, item.price, item.price, "scan_product", item.productId, item.l1Id)
                            CertonaTracker.Defaults.send(stock.certonaDataCollectionManager, "APPPRODUCTBARCODE", "wishlist_op", item.productId, null, 8)
                        } else {
                            // The ids use l1Id, the first color code and l2Id, the same values
                            // addToBasket receives.
                            stock.favoriteListUseCase.removeFavorite(CollectionProductIds(item.l1Id, firstColorCode, null, null, l2Id))
                            AnalyticsTracker.sendEvent(stock.analyticsManager, "ScanHistory", "Delete_WishlistProduct", null, 0L, l2Id ?: "",
                                null, null, null, null, null, null, null, null, null, 131004)
                            CertonaTracker.Defaults.send(stock.certonaDataCollectionManager, "APPPRODUCTBARCODE", "wishlistremove_op", item.productId, null, 8)
                        }
                    }
                }

            }

        }

    }

    public override fun setTitle(variable: String?) {
        this.title = variable
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1
        }
        // 67, 103 and 211 are the ids that setVariable maps to title, price and stock.
        this.notifyPropertyChanged(67)
        this.requestRebind()
    }

    public override fun setPrice(variable: BarcodeHistoryItem?) {
        this.price = variable
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2
        }
        this.notifyPropertyChanged(103)
        this.requestRebind()
    }

    public override fun setStock(variable: BarcodeScanViewModel?) {
        this.stock = variable
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 4
        }
        this.notifyPropertyChanged(211)
        this.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (67 == variableId) {
            setTitle(variable as String?)
        } else if (103 == variableId) {
            setPrice(variable as BarcodeHistoryItem?)
        } else if (211 == variableId) {
            setStock(variable as BarcodeScanViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
